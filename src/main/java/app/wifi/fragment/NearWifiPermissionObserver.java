/*
 * Kotlin function object that VpnWifiEnableCallback attaches, through LiveDataObserverAdapter, to
 * WifiMonitor.stateLiveData after sending the user to WiFi settings. A later true value can then
 * continue to the nearby WiFi screen.
 */
package app.wifi.fragment;

import android.Manifest;

import com.zennora.smartwifi.wifi.NearWifiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 收到 true 且定位权限均已授予时打开附近 WiFi 页。
 */
public final class NearWifiPermissionObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final WifiFragment owner;

    public NearWifiPermissionObserver(WifiFragment owner) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted == null) return Unit.INSTANCE;
        // Both location permissions are checked again at each emission instead of relying on the
        // earlier grant. A false value or a missing permission opens nothing.
        if (granted && permission.PermissionUtils.hasPermissions(owner.requireContext(), permission.PermissionArrays.of(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}))) {
            owner.openActivity(NearWifiActivity.class, null);
        }
        return Unit.INSTANCE;
    }
}
