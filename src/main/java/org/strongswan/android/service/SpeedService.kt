package org.strongswan.android.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.vpn.notify.SpeedNotification

/**
 * The network speed service that the main screen starts for the app's uid ([selfUid]): a
 * foreground service that posts [SpeedNotification] and refreshes its speeds every second.
 */
class SpeedService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var notification: SpeedNotification
    private val refresh = object : Runnable {
        override fun run() {
            notification.showNotification()
            // Reposts itself, so the refresh repeats every second until onDestroy removes it.
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate() {
        super.onCreate()
        notification = SpeedNotification(this)
        notification.showNotification()
        // Called during onCreate, so the service is in the foreground as soon as it starts. 11000
        // is the notification id.
        startForeground(11000, notification.builder.build())
        handler.postDelayed(refresh, 1000L)
    }

    override fun onDestroy() {
        // Stops the self-posting loop. Without this, the handler keeps refreshing after the
        // service is destroyed.
        handler.removeCallbacks(refresh)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmField
        var selfUid = -1
    }
}
