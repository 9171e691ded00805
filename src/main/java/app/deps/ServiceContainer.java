/*
 * Builds one object for each app service and exposes them as public final fields, so the rest of
 * the code reaches them through the shared INSTANCE that is made when the class loads. All the
 * work happens in the constructor, which makes the objects one after another in a fixed order. The
 * one choice it makes is which PlatformBridge subclass to build, based on the device's SDK level.
 * Any further container built through the public constructor gets its own new services. The only
 * exception is colorPalette, which always points at the existing ColorPalette.INSTANCE.
 */
package app.deps;

import ab.SessionManager;

import app.service.DataStore;
import app.service.ServiceWarmup;

import n5.ColorPalette;

import q4.ImageLoader;

import r4.FileCache;
import r4.LocaleResolver;
import r4.NetworkClient;
import r4.PlatformBridge;
import r4.PlatformBridgeApi24;
import r4.PlatformBridgeApi26;
import r4.PlatformBridgeApi28;
import r4.PlatformBridgeApi30;
import r4.RequestHelper;
import r4.RetryPolicy;
import r4.Settings;

import r5.AccountStore;
import r5.AnalyticsTracker;
import r5.AppLogger;
import r5.Clock;
import r5.Encoder;
import r5.FileStore;
import r5.FlowRouter;
import r5.Gateway;
import r5.Notifier;
import r5.PermissionChecker;
import r5.Scheduler;
import r5.TextFormatter;
import r5.ThemeProvider;

/**
 * Holds one shared instance of each service object.
 */
public final class ServiceContainer {

    // Singleton instance
    public static final ServiceContainer INSTANCE = new ServiceContainer();

    /**
     * Each field is assigned exactly once in the constructor and never changes after that. So a
     * reference taken from INSTANCE stays valid for the life of the process.
     */
    public final q4.AppState appState;
    public final DataStore dataStore;
    public final NetworkClient networkClient;
    public final Scheduler scheduler;
    public final PlatformBridge platformBridge;
    public final FlowRouter flowRouter;
    public final PermissionChecker permissionChecker;
    public final RequestHelper requestHelper;
    public final AppLogger logger;
    public final ColorPalette colorPalette;
    public final ProviderCache providerCache;
    public final Encoder encoder;
    public final Settings settings;
    public final FileStore fileStore;
    public final ThemeProvider themeProvider;
    public final Clock clock;
    public final FileCache fileCache;
    public final ImageLoader imageLoader;
    public final SessionManager sessionManager;
    public final TextFormatter textFormatter;
    public final RetryPolicy retryPolicy;
    public final Notifier notifier;
    public final Gateway gateway;
    public final LocaleResolver localeResolver;
    public final AccountStore accountStore;
    public final AnalyticsTracker analyticsTracker;

    /**
     * Runs during class initialisation for INSTANCE. Any constructor here that reads
     * ServiceContainer.INSTANCE would therefore see null, because the assignment has not finished
     * yet.
     */
    public ServiceContainer() {
        this.appState = new q4.AppState();
        this.dataStore = new DataStore();
        this.networkClient = new NetworkClient();
        this.scheduler = new Scheduler();

        // Create appropriate PlatformBridge based on SDK version
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        // The checks go from the highest API level down, so the first match wins. For example, SDK
        // 29 fails the R (30) check and passes the P (28) check, so it gets PlatformBridgeApi28.
        // Below N (24), the plain PlatformBridge is used.
        if (sdkInt >= android.os.Build.VERSION_CODES.R) {
            this.platformBridge = new PlatformBridgeApi30();
        } else if (sdkInt >= android.os.Build.VERSION_CODES.P) {
            this.platformBridge = new PlatformBridgeApi28();
        } else if (sdkInt >= android.os.Build.VERSION_CODES.O) {
            this.platformBridge = new PlatformBridgeApi26();
        } else if (sdkInt >= android.os.Build.VERSION_CODES.N) {
            this.platformBridge = new PlatformBridgeApi24();
        } else {
            this.platformBridge = new PlatformBridge();
        }

        this.flowRouter = new FlowRouter();
        this.permissionChecker = new PermissionChecker();
        this.requestHelper = new RequestHelper();
        this.logger = new AppLogger();
        // This reuses the existing singleton rather than making a new palette. Every container
        // therefore shares the same ColorPalette object.
        this.colorPalette = ColorPalette.INSTANCE;
        this.providerCache = new ProviderCache();
        this.encoder = new Encoder();
        this.settings = new Settings();
        this.fileStore = new FileStore();
        this.themeProvider = new ThemeProvider();
        this.clock = new Clock();
        // fileCache is a FileCache and is created after imageLoader; keep both in this order if
        // either reads the other while being built.
        this.imageLoader = new ImageLoader();
        this.fileCache = new FileCache();
        this.sessionManager = new SessionManager();
        // created but not kept
        new ServiceWarmup();
        this.textFormatter = new TextFormatter();
        this.retryPolicy = new RetryPolicy(0);
        this.notifier = new Notifier();
        // created but not kept
        new Encoder();
        this.gateway = new Gateway();
        this.localeResolver = new LocaleResolver();
        this.accountStore = new AccountStore();
        this.analyticsTracker = new AnalyticsTracker();
    }
}
