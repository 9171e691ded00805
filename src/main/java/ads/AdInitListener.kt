package ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import config.DebugFlags

/**
 * Told when the ads SDK has started; only logs, in debug builds.
 */
class AdInitListener : OnInitializationCompleteListener {
    /**
     * The status is not read, so per-adapter results are ignored.
     */
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Release builds log nothing.
        if (DebugFlags.isDebug) {
            Log.d("aaa", "log: -- 日志 --  ads SDK initialized")
        }
    }
}
