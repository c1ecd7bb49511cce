/*
 * Runs a started, unbound service that keeps an ongoing-meeting notification in the foreground
 * while a meeting lasts. Callers send ACTION_MEETING_STARTED or ACTION_MEETING_ENDED intents, and
 * onStartCommand turns each one into a Handler message on the main looper, so starts and ends are
 * handled in the order they arrive. Starting a meeting posts the foreground notification and
 * begins listening to call state, which relays phone calls as local hold and unhold broadcasts.
 * Ending a meeting cancels the notification and calls stopService, which drops the listener,
 * leaves the foreground and stops the service.
 */
package com.intuit.smartlook.core.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.service.ISmartlookServiceLifeCycleEventLogging
import com.intuit.smartlook.core.base.CoreManager
import com.intuit.smartlook.core.notification.SmartlookNotificationFactory
import com.intuit.smartlook.core.notification.type.SmartlookNotificationType
import com.intuit.smartlook.foundation.service.SystemServiceProvider

class SmartlookOngoingMeetingNotificationService : Service() {
    /**
     * Created on first access, which is the logCreated call in onCreate, so every later lifecycle
     * log goes to that same cached logger.
     */
    private val mLifeCycleEventLogging : ISmartlookServiceLifeCycleEventLogging
    by lazy { SmartlookLoggingModelSet.serviceLifeCycleEventLogging }

    private val mServiceName: String = javaClass.simpleName

    /**
     * Records that a hold broadcast was sent, so an IDLE state sends the unhold broadcast only
     * after a hold. The IDLE state reported right after the listener is registered therefore sends
     * nothing.
     */
    private var mHasCallBeenPutOnHold = false

    private val mPhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            val broadcastManager = LocalBroadcastManager.getInstance(this@SmartlookOngoingMeetingNotificationService)
            when (state) {
                // A RINGING state followed by OFFHOOK sends MEETING_ONHOLD twice. For example,
                // RINGING, OFFHOOK, IDLE gives two hold broadcasts and one unhold, and the flag
                // stays true until the IDLE.
                TelephonyManager.CALL_STATE_OFFHOOK,
                TelephonyManager.CALL_STATE_RINGING -> {
                    // Case where a call comes while a meeting is ongoing OR
                    // When a call comes in between a meeting AND the user picks up the call
                    mHasCallBeenPutOnHold = true
                    broadcastManager.sendBroadcast(Intent(MEETING_ONHOLD))
                }
                TelephonyManager.CALL_STATE_IDLE -> {
                    if (mHasCallBeenPutOnHold) {
                        // Case where call on hold ended and the meeting needs to be unhold
                        broadcastManager.sendBroadcast(Intent(MEETING_UNHOLD))
                        // Clearing the flag means a repeated IDLE report sends no second unhold.
                        mHasCallBeenPutOnHold = false
                    }
                }
            }
        }
    }

    /**
     * Bound to the main looper, so meeting start and end run on the main thread one at a time, in
     * the order onStartCommand posted them.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_MEETING_STARTED -> onMeetingStarted()
                MSG_MEETING_ENDED -> onMeetingEnded()
                MSG_STOP_SERVICE -> stopService()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mLifeCycleEventLogging.logCreated(
            mServiceName,
            System.currentTimeMillis()
        )
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * A null intent, or any action other than the two known ones, is only logged and changes
     * nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mLifeCycleEventLogging.logOnStartCommand(mServiceName, intent?.action)
        when (intent?.action) {
            ACTION_MEETING_STARTED -> mHandler.obtainMessage(MSG_MEETING_STARTED).sendToTarget()
            ACTION_MEETING_ENDED -> mHandler.obtainMessage(MSG_MEETING_ENDED).sendToTarget()
        }
        // START_STICKY lets the system recreate the service after it is killed. Such a restart can
        // pass a null intent, which the when above ignores.
        return Service.START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // A null ActivityManager counts as zero tasks, so the shutdown below is skipped.
        val recentTasks = SystemServiceProvider.getActivityManager()?.appTasks?.size ?: 0
        mLifeCycleEventLogging.logOnTaskRemoved(mServiceName, recentTasks)
        // Only one task left: shut the service and the core down
        if (recentTasks == 1) {
            stopService()
            CoreManager.getInstance().deInit()
        }
    }

    private fun onMeetingStarted() {
        // The listener is still registered when no notification could be shown, because the show
        // step returns without affecting this call.
        showOngoingMeetingNotification()
        registerTelephonyStateListener()
    }

    private fun onMeetingEnded() {
        dismissOngoingMeetingNotification()
    }

    private fun showOngoingMeetingNotification() {
        val notificationManager = SystemServiceProvider.getNotificationManager() ?: return
        val notification = getOngoingVoipCallNotification() ?: return

        // startForeground promotes the service with this notification, and notify with the same ID
        // updates that notification rather than adding a second one. A null manager or
        // notification returns before either call.
        startForeground(ONGOING_MEETING_NOTIFICATION_ID, notification)
        notificationManager.notify(ONGOING_MEETING_NOTIFICATION_ID, notification)
    }

    private fun dismissOngoingMeetingNotification() {
        val notificationManager : NotificationManager = SystemServiceProvider.getNotificationManager() ?: return
        notificationManager.cancel(ONGOING_MEETING_NOTIFICATION_ID)
        stopService()
    }

    private fun registerTelephonyStateListener() {
        val telephonyManager = SystemServiceProvider.getTelephonyManager() ?: return
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    private fun unRegisterTelephonyStateListener() {
        val telephonyManager = SystemServiceProvider.getTelephonyManager() ?: return
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)
    }

    private fun getOngoingVoipCallNotification(): Notification? {
        val originalNotification = SmartlookNotificationFactory
            .getNotification(SmartlookNotificationType.MEETING_ONGOING)
        // The result can be null, and showOngoingMeetingNotification treats a null result as
        // nothing to show.
        return originalNotification.getNotification()
    }

    private fun stopService() {
        mLifeCycleEventLogging.logStopped(mServiceName)
        // The listener is removed first, so no hold or unhold broadcasts go out once the service
        // is stopping.
        unRegisterTelephonyStateListener()
        // Passing true removes the notification when the service leaves the foreground; the
        // meeting-ended path also cancels it just before this call.
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifeCycleEventLogging.logDestroyed(mServiceName, System.currentTimeMillis())
    }

    companion object {

        private const val ONGOING_MEETING_NOTIFICATION_ID = 975324565

        // Actions sent to the service
        private const val ACTION_MEETING_STARTED = "ACTION_MEETING_STARTED"
        private const val ACTION_MEETING_ENDED = "ACTION_MEETING_ENDED"

        // Messages sent to the Handler
        private const val MSG_MEETING_STARTED = 1
        private const val MSG_MEETING_ENDED = 2
        private const val MSG_STOP_SERVICE = 3

        private const val MEETING_ONHOLD = "ON_MEETING_HOLD"
        private const val MEETING_UNHOLD = "ON_MEETING_UNHOLD"
    }
}
