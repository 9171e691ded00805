/*
 * Main screen that hosts three fragments in a ViewPager2 with swiping disabled and drives it from
 * a bottom navigation bar. initView fills fragmentList and the pager adapter, and initData
 * installs a listener that logs a Firebase event for each tab and moves the pager. That listener
 * refuses any switch while VpnStatusHolder.isConnectedFlag is set. onNewIntent forwards a
 * needConnectVpn extra into VpnStateLiveData and returns to the first tab. onPause clears the
 * foreground flag, and onResume starts SpeedService when it is not already running.
 */
package com.zennora.smartwifi;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsHolder;

import base.BaseApplication;
import base.BaseActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.normalspeed.vpnbooster.R;

import vpn.VpnStateLiveData;

import config.DebugFlags;

import databinding.MainBinding;

import app.wifi.fragment.FunFragment;
import app.wifi.fragment.MeFragment;
import app.wifi.fragment.WifiFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.strongswan.android.service.SpeedService;

import prefs.AppPrefs;

import app.service.ViewBindingUtil;

import vpn.VpnStatusHolder;

public final class MainActivity extends BaseActivity<MainBinding> {
    /**
     * Last value read from the needConnectVpn extra; it stays false until an intent carries it.
     */
    private boolean needConnectVpn;
    /**
     * Holds one fragment per page; the adapter reads each entry's class name and then replaces the
     * entry with the fresh instance.
     */
    public final ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initView() {
        // The order of these adds fixes the page indices the navigation listener uses: wifi 0, fun
        // 1, me 2.
        this.fragmentList.add(new WifiFragment());
        this.fragmentList.add(new FunFragment());
        this.fragmentList.add(new MeFragment());
        this.getMBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public final int getItemCount() {
                // Always 3 once initView has run.
                return MainActivity.this.fragmentList.size();
            }

            @Override
            public final Fragment createFragment(int position) {
                // Each call makes a new instance of the position's fragment class, as the pager asks
                // again for a page it removed.
                Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(
                        getClassLoader(), MainActivity.this.fragmentList.get(position).getClass().getName());
                // The slot is overwritten, so the list holds the most recent instance for that
                // page.
                MainActivity.this.fragmentList.set(position, fragment);
                return fragment;
            }
        });
        // Swiping is off, so pages change only through the bottom navigation.
        this.getMBinding().viewPager.setUserInputEnabled(false);
        // A null tint list shows the menu icons in their own colors.
        this.getMBinding().bottomNav.setItemIconTintList(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Remains null unless the intent has extras, and works as a flag for the foreground update
        // below.
        Unit unit = null;
        super.onNewIntent(intent);
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                try {
                    // A missing key reads as false.
                    this.needConnectVpn = extras.getBoolean("needConnectVpn", false);
                    // Publishes the request to observers of connectRequest.
                    VpnStateLiveData.connectRequest.setValue(this.needConnectVpn);
                    String msg = " 是否需要链接VPN -- " + this.needConnectVpn;
                    Intrinsics.checkNotNullParameter(msg, "message");
                    // The message is logged only when the debug flag is true.
                    Boolean isDebug = DebugFlags.isDebug;
                    Intrinsics.checkNotNullExpressionValue(isDebug, "isDebug");
                    if(isDebug.booleanValue()) {
                        Log.e("aaa", "log: -- 日志 --  " + msg);
                    }

                    // A connect request always returns the pager to the wifi page at index 0,
                    // without animation.
                    if(this.needConnectVpn) {
                        this.getMBinding().viewPager.setCurrentItem(0, false);
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }

                unit = Unit.INSTANCE;
            }
        }

        // The foreground flag is set to true only when the intent or its extras is null; an intent
        // with extras leaves it unchanged.
        if(unit == null) {
            VpnStateLiveData.foreground.setValue(true);
        }

        // Selecting the item goes through the navigation listener as a tap would, so while
        // connected it is refused and a toast shows.
        this.getMBinding().bottomNav.setSelectedItemId(R.id.tab_wifi);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen as no longer in the foreground for VpnStateLiveData observers.
        VpnStateLiveData.foreground.setValue(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // SpeedService is started only when VpnStatusHolder reports that it is not running,
            // which avoids a second start on every resume.
            if(!VpnStatusHolder.isServiceRunning(this, SpeedService.class.getName())) {
                PackageManager packageManager = this.getPackageManager();
                int uid;
                try {
                    // Looks up the uid of the named package; any lookup failure falls back to -1.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.normalspeed.vpnbooster",
                            PackageManager.GET_META_DATA);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplic\u2026T_META_DATA\n            )");
                    uid = applicationInfo.uid;
                } catch (Exception e) {
                    e.printStackTrace();
                    uid = -1;
                }
                // Set before startService, so the value is already in place when the service is
                // started.
                SpeedService.selfUid = uid;
                this.startService(new Intent(this, SpeedService.class));
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MainBinding getViewBinding() {
        // The navigation view is found by R.id.menuLayout and the pager by R.id.viewPager; id
        // tracks whichever is being checked, so the exception names the first one missing.
        View root = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.menuLayout;
        BottomNavigationView navView = (BottomNavigationView) ViewBindingUtil.findChildViewById(R.id.menuLayout, root);
        if(navView != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindingUtil.findChildViewById(R.id.viewPager, root);
            if(viewPager != null) {
                return new MainBinding(((ConstraintLayout)root), navView, viewPager);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void initData() {
        // A local class implementing both listener interfaces; only the bottom-bar form is
        // installed below.
        final class MenuItemListener implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Returning false while connected keeps the current tab selected; the toast tells
                // the user to wait.
                if(VpnStatusHolder.isConnectedFlag) {
                    String message = MainActivity.this.getString(R.string.please_wait_connected);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_wait_connected)");
                    Toast.makeText(BaseApplication.Companion.getContext(), message, Toast.LENGTH_SHORT).show();
                    return false;
                }

                // Maps each tab to a pager index: me 2, speed 1, wifi 0.
                switch(item.getItemId()) {
                    case R.id.tab_me: {
                        MainActivity activity = MainActivity.this;
                        Intrinsics.checkNotNullParameter(activity, "context");
                        String eventName = null;
                        // A stored loadCount of exactly 1 picks the _First event name; any other
                        // value picks the plain name.
                        if(AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
                            eventName = "Normals_Click_mine_First";
                        }
                        else {
                            eventName = "Normals_Click_mine";
                        }

                        // Reuses the cached analytics instance; on first use it is fetched, cached
                        // in AnalyticsHolder and then used.
                        if(AnalyticsHolder.analytics != null) {
                            AnalyticsHolder.analytics.logEvent(eventName, null);
                        }
                        else {
                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                            AnalyticsHolder.analytics = analytics;
                            if(analytics != null) {
                                analytics.logEvent(eventName, null);
                            }
                        }

                        MainActivity.this.getMBinding().viewPager.setCurrentItem(2, false);
                        return true;
                    }
                    case R.id.tab_speed: {
                        MainActivity activity = MainActivity.this;
                        Intrinsics.checkNotNullParameter(activity, "context");
                        String eventName = null;
                        // Same event naming rule as the me tab, applied to the speed page.
                        if(AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
                            eventName = "Normals_Click_Speedpage_First";
                        }
                        else {
                            eventName = "Normals_Click_Speedpage";
                        }

                        if(AnalyticsHolder.analytics != null) {
                            AnalyticsHolder.analytics.logEvent(eventName, null);
                        }
                        else {
                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                            AnalyticsHolder.analytics = analytics;
                            if(analytics != null) {
                                analytics.logEvent(eventName, null);
                            }
                        }

                        MainActivity.this.getMBinding().viewPager.setCurrentItem(1, false);
                        break;
                    }
                    case R.id.tab_wifi: {
                        MainActivity activity = MainActivity.this;
                        Intrinsics.checkNotNullParameter(activity, "context");
                        String eventName = null;
                        // Same event naming rule as the me tab, applied to the vpn page.
                        if(AppPrefs.Holder.instance.getInt(-1, "loadCount") == 1) {
                            eventName = "Normals_Click_vpnpage_First";
                        }
                        else {
                            eventName = "Normals_Click_vpnpage";
                        }

                        if(AnalyticsHolder.analytics != null) {
                            AnalyticsHolder.analytics.logEvent(eventName, null);
                        }
                        else {
                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                            AnalyticsHolder.analytics = analytics;
                            if(analytics != null) {
                                analytics.logEvent(eventName, null);
                            }
                        }

                        MainActivity.this.getMBinding().viewPager.setCurrentItem(0, false);
                        break;
                    }
                }
                // Ids not handled above still return true, so the selection is accepted without
                // moving the pager.
                return true;
            }
        }


        // Tabs work only after initData has run.
        this.getMBinding().bottomNav.setOnNavigationItemSelectedListener(new MenuItemListener());
    }
}
