/*
 * initView sets up a BRV adapter that maps the Boolean header to the head row and each WifiItem to
 * a network row, adds one header, and registers showScanResults as the static
 * WifiMonitor.scanCallback. initData shows the current results. A scan click shows the adSlot
 * overlay and starts a scan, and showScanResults hides the overlay again. wifiList is shared by
 * the rows and the head count.
 */
package com.zennora.smartwifi.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.zennora.smart_wifi.bean.WifiItem;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdPlacement;

import app.ui.binding.ConstraintTextListBinding;
import app.ui.binding.HeadLayoutBinding;
import app.wifi.WifiMonitor;

import base.BaseActivity;

import kotlin.Unit;

/**
 * Nearby Wi-Fi: the networks of the last scan below a head row with their count and a native ad.
 * Scan asks for a new scan; WifiStateReceiver's scan results refresh the list.
 */
public final class NearWifiActivity extends BaseActivity<ConstraintTextListBinding> {
    private final List<WifiItem> wifiList = new ArrayList<>();

    @Override
    public ConstraintTextListBinding getViewBinding() {
        return ConstraintTextListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        getMBinding().imageView.setOnClickListener(v -> finish());
        getMBinding().textView.setOnClickListener(v -> onScanClick(this, v));
        BindingAdapter adapter = RecyclerUtilsKt.setup(RecyclerUtilsKt.linear(getMBinding().recyclerView), (setup, rv) -> {
            setup.typePool.put(Boolean.class, NearHeadTypeMapper.INSTANCE);
            setup.typePool.put(WifiItem.class, WifiItemTypeMapper.INSTANCE);
            setup.onBind(new NearHeadBinder(this));
            return Unit.INSTANCE;
        });
        // This true value is the Boolean model that NearHeadTypeMapper turns into the head row.
        adapter.addHeader(true);
        // The static field keeps this activity reachable until onDestroy clears it.
        WifiMonitor.scanCallback = this::showScanResults;
    }

    @Override
    public void initData() {
        showScanResults();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the callback stops later scan results from reaching this destroyed activity.
        WifiMonitor.scanCallback = null;
    }

    /** Called by NearHeadBinder on each bind of the head row. */
    public void setHeadLayout(HeadLayoutBinding headLayout) {
        // The count is the size of wifiList as showScanResults last filled it.
        headLayout.wifiSize.setText(String.valueOf(wifiList.size()));
        headLayout.nativeView.showNativeAd("YOUR_NEAR_NATIVE_AD_UNIT_ID", AdPlacement.nativeAd, 3);
        // LifecycleRegistry ignores an observer that is already added, so repeated binds do not
        // register the ad view twice.
        getLifecycle().addObserver(headLayout.nativeView);
    }

    /** Shows the loading layer until the new scan results arrive. */
    public static void onScanClick(NearWifiActivity activity, View v) {
        // The overlay is hidden again only by showScanResults, when the scan callback or initData
        // runs.
        activity.getMBinding().adSlot.root.setVisibility(View.VISIBLE);
        activity.wifiManager().startScan();
    }

    private WifiManager wifiManager() {
        return (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private void showScanResults() {
        List<ScanResult> results = wifiManager().getScanResults();
        // The BSSID is null when there is no connection; equals(null) is then false and no row is
        // marked connected.
        String connected = wifiManager().getConnectionInfo().getBSSID();
        wifiList.clear();
        for (int i = 0; i < results.size(); i++) {
            ScanResult result = results.get(i);
            // -1 middle of the group, 0 first row, 1 last row
            int index = i == 0 ? 0 : i == results.size() - 1 ? 1 : -1;
            wifiList.add(new WifiItem(result.SSID, "", result.BSSID, "", result.capabilities, result.level,
                    result.BSSID.equals(connected), index));
        }
        // A copy is passed so that the next clear() of wifiList does not empty the list the
        // adapter holds.
        RecyclerUtilsKt.setModels(getMBinding().recyclerView, new ArrayList<>(wifiList));
        getMBinding().adSlot.root.setVisibility(View.GONE);
    }
}
