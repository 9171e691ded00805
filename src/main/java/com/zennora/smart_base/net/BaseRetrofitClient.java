package com.zennora.smart_base.net;

import com.google.gson.Gson;

import config.DebugFlags;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.ServiceProxyHandler;
import retrofit2.converter.gson.GsonConverterFactory;

import service.LazyFactory;

/**
 * Subclasses add their own settings through handleBuilder. One OkHttpClient is built per instance,
 * on first use, and shared by every service made from it.
 */
public abstract class BaseRetrofitClient {
    private final Lazy clientDelegate;
    private static final int TIME_OUT = 20;
    public static final CLIENT CLIENT = new CLIENT(null);

    /**
     * Called once, after the logging interceptor and timeout are set, so a subclass sees those
     * values and can change them.
     */
    public abstract void handleBuilder(OkHttpClient.Builder builder);

    public BaseRetrofitClient() {
        final class ClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
            public ClientFactory() {
                super(0);
            }

            @Override
            public final OkHttpClient invoke() {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                HttpLoggingInterceptor interceptor = getHttpLoggingInterceptor();
                Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                builder.interceptors.add(interceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                // 20 seconds becomes 20000 ms; the value must fit in an int and must not be zero,
                // or the build throws.
                long timeoutMillis = unit.toMillis(TIME_OUT);
                if (timeoutMillis > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException(Intrinsics.stringPlus(" too large.", "timeout").toString());
                }
                if (timeoutMillis == 0L) {
                    throw new IllegalArgumentException(Intrinsics.stringPlus(" too small.", "timeout").toString());
                }
                builder.timeoutMillis = (int) timeoutMillis;
                handleBuilder(builder);
                return new OkHttpClient(builder);
            }
        }
        // Deferring the build keeps handleBuilder from running inside this constructor, before
        // subclass fields have been assigned.
        this.clientDelegate = LazyFactory.create(new ClientFactory());
    }

    private final HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        Boolean isDebug = DebugFlags.isDebug;
        Intrinsics.checkNotNullExpressionValue(isDebug, "isDebug");
        // The log level depends only on DebugFlags.isDebug; a null flag fails the check and throws.
        if (isDebug) {
            interceptor.level = 4;
        } else {
            interceptor.level = 2;
        }
        return interceptor;
    }

    /**
     * Builds a new Retrofit, Gson and proxy on every call; only the OkHttpClient is shared.
     * baseUrl must end in a slash, and serviceClass must be an interface with no type parameters
     * on it or on any inherited interface.
     */
    public <Service> Service getService(Class<Service> serviceClass, String baseUrl) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList();
        ArrayList adapterFactories = new ArrayList();
        OkHttpClient client = getClient();
        Objects.requireNonNull(client, "client == null");
        Gson gson = new Gson();
        converterFactories.add(new GsonConverterFactory(gson));
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.parse(null, baseUrl);
        HttpUrl url = builder.build();
        List<String> pathSegments = url.pathSegments;
        // A trailing slash leaves an empty last segment: path /api/ gives [api, ""], while /api
        // gives [api] and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList callAdapters = new ArrayList(adapterFactories);
        DefaultCallAdapterFactory defaultAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        callAdapters.addAll(platform.hasJava8Types ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        // Capacity counts the added factories plus built-ins plus the optional one: 1 + 1 + 1 = 3
        // on Java 8 platforms.
        ArrayList converters = new ArrayList(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // Order matters: built-in converters are tried first, then Gson, then Optional.
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        Retrofit retrofit = new Retrofit(client, url, Collections.unmodifiableList(converters), Collections.unmodifiableList(callAdapters), callbackExecutor);
        if (!serviceClass.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the service and every superinterface; an interface reached by two paths is simply
        // checked again.
        ArrayDeque pending = new ArrayDeque(1);
        pending.add(serviceClass);
        while (!pending.isEmpty()) {
            Class type = (Class) pending.removeFirst();
            if (type.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(type.getName());
                if (type != serviceClass) {
                    sb.append(" which is an interface of ");
                    sb.append(serviceClass.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(pending, type.getInterfaces());
        }
        // When set, every method except static ones and Java 8 defaults is parsed now, so a bad
        // declaration fails here rather than on first call.
        if (retrofit.validateEagerly) {
            Platform config = Platform.PLATFORM;
            for (Method it : serviceClass.getDeclaredMethods()) {
                if (!(config.hasJava8Types && it.isDefault()) && !Modifier.isStatic(it.getModifiers())) {
                    retrofit.loadServiceMethod(it);
                }
            }
        }
        return (Service) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new ServiceProxyHandler(retrofit, serviceClass));
    }

    private final OkHttpClient getClient() {
        return (OkHttpClient) this.clientDelegate.getValue();
    }


    public static final class CLIENT {
        private CLIENT() {
        }

        public CLIENT(DefaultConstructorMarker marker) {
            this();
        }
    }
}
