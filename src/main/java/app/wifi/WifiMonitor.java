package app.wifi;

import androidx.lifecycle.MutableLiveData;

/**
 * Wi-Fi state that WifiStateReceiver reports: Wi-Fi switched on or off, network connected or not,
 * and the callback the nearby list sets to hear of new scan results.
 */
public final class WifiMonitor {
    /**
     * Neither holds a value until the first report.
     */
    public static final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    /**
     * Holds one listener at a time. NearWifiActivity sets it and clears it on destroy.
     */
    public static Runnable scanCallback;

    private WifiMonitor() {
    }
}
