/*
 * Runs as an Android service that, once started, moves itself into the foreground using the
 * notification held in the screenshare init data, and gives bound clients the running instance
 * through a local binder. onStartCommand is what promotes the service to the foreground. If the
 * notification manager or the configured notification is missing, the service stays in the
 * background. onDestroy takes down the foreground state and its notification.
 */
package com.intuit.smartlook.vendor.chime.contentshare.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.service.SystemServiceProvider

class ScreenCaptureService : Service() {

    /**
     * Returns the enclosing service so that clients in the same process can call it directly after
     * binding.
     */
    inner class ScreenCaptureBinder : Binder() {
        fun getService() : ScreenCaptureService = this@ScreenCaptureService
    }

    private companion object {
        /**
         * The same id goes to startForeground and to notify, so both calls act on a single
         * notification entry.
         */
        private const val NOTIFICATION_ID = 975324566
        private const val TAG_SCREENSHARE_FLOW = "WebRTCScreenshareFlow"
    }

    private val binder = ScreenCaptureBinder()

    override fun onCreate() {
        super.onCreate()
        ConsoleLogUtil.log(TAG_SCREENSHARE_FLOW, "ScreenCaptureService : onCreate")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ConsoleLogUtil.log(TAG_SCREENSHARE_FLOW, "ScreenCaptureService : onStartCommand")
        showOngoingScreenshareNotification()
        // START_NOT_STICKY means the system will not recreate the service after it kills the
        // process.
        return START_NOT_STICKY
    }

    private fun showOngoingScreenshareNotification() {
        // A null from either lookup returns early, so the service never enters the foreground
        // state.
        val notificationManager: NotificationManager = SystemServiceProvider.getNotificationManager() ?: return

        val notification: Notification = SmartlookConfiguration.getWebRTCScreenshareInitData().notification ?: return
        startForeground(NOTIFICATION_ID, notification)
        // Posting again with the same id updates the existing entry rather than adding a second
        // notification.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }


    override fun onBind(intent: Intent?): IBinder? {
        ConsoleLogUtil.log(TAG_SCREENSHARE_FLOW, "onBind Service")
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true removes the foreground notification along with the foreground state.
        stopForeground(true)
        stopSelf()
    }

}
