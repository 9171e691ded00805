package org.strongswan.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The network speed service that the main screen starts for the app's uid ([selfUid]).
 */
class SpeedService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmField
        var selfUid = -1
    }
}
