/*
 * An Android service that runs the incoming VoIP call notification from ringing to the end of the
 * call. Actions arrive as intents in onStartCommand and become Handler messages, which the main
 * looper processes one at a time. Showing a call puts the service in the foreground, marks
 * ringing, starts a ringing notifier unless a call is already active, and arms a Timer. When the
 * timer fires, IncomingCallStopTask sends the missed-call action back to this service. The
 * missed-call and decline paths end the meeting, dismiss the notification and stop the service.
 */
package com.intuit.smartlook.core.voip.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.voip.IVoipBeacons
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.service.ISmartlookServiceLifeCycleEventLogging
import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.notification.SmartlookNotificationFactory
import com.intuit.smartlook.core.notification.type.SmartlookNotificationType
import com.intuit.smartlook.core.voip.SmartlookVoipCallNotificationHelper
import com.intuit.smartlook.core.voip.notifier.SmartlookVoipNotificationNotifier
import com.intuit.smartlook.domain.enum_.SmartlookMeetingStatus
import com.intuit.smartlook.domain.wrapper.MeetingStatusUpdateWrapper
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.AppConstant
import com.intuit.smartlook.foundation.service.SystemServiceProvider

import java.util.Timer
import java.util.TimerTask

class SmartlookVoipCallNotificationService : Service() {

    /**
     * Every action runs on the main thread through this handler, so mTimer and
     * mNotificationNotifier are read and replaced by only one thread.
     */
    private val mHandler: Handler
    private val mServiceName = this::class.java.simpleName

    private val mLogging: ISmartlookVoipLogging = SmartlookLoggingModelSet.voipLogging
    private val mLifeCycleEventLogging: ISmartlookServiceLifeCycleEventLogging by lazy { SmartlookLoggingModelSet.serviceLifeCycleEventLogging }
    private val mBeaconing: IVoipBeacons by lazy { SmartlookBeaconingModelSet.getVoipBeacons() }

    private var mTimer: Timer? = null
    private var mNotificationNotifier: SmartlookVoipNotificationNotifier? = null

    init {
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when(msg.what) {
                    MSG_SHOW_INCOMING_VOIP_CALL_NOTIFICATION -> showIncomingVoipCallNotification()
                    MSG_SHOW_MISSED_VOIP_CALL_NOTIFICATION -> showMissedVoipCallNotification()
                    // Bundle.getBoolean returns false when the key is absent, so a message without
                    // data counts as an ordinary dismissal.
                    MSG_DISMISS_INCMOMING_CALL_NOTIFICATION -> dismissVoipIncomingNotification(msg.data.getBoolean("voip_dismiss_customer_joined_meeting"))
                    // A missing source string becomes empty rather than null before it reaches
                    // onCallDeclined.
                    MSG_VOIP_CALL_DECLINED -> onCallDeclined(msg.data.getString("voip_action_from") ?: "")
                    MSG_STOP_SERVICE -> stopService()
                }
            }
        }
    }

    companion object {
        private const val MSG_SHOW_INCOMING_VOIP_CALL_NOTIFICATION = 1
        private const val MSG_SHOW_MISSED_VOIP_CALL_NOTIFICATION = 2
        private const val MSG_DISMISS_INCMOMING_CALL_NOTIFICATION = 3
        private const val MSG_VOIP_CALL_DECLINED = 4
        private const val MSG_STOP_SERVICE = 5
    }

    override fun onCreate() {
        mLogging.logForegroundServiceStartSuccessful()
        mLifeCycleEventLogging.logCreated(mServiceName, System.currentTimeMillis())
    }

    /**
     * The action is logged first. A null intent or an unknown action matches no branch and only
     * returns START_STICKY, so a sticky restart with a null intent does nothing beyond logging.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mLifeCycleEventLogging.logOnStartCommand(mServiceName, intent?.action)
        when (intent?.action) {
            "ACTION_SHOW_INCOMING_CALL_NOTIFICATION" -> {
                mHandler.obtainMessage(MSG_SHOW_INCOMING_VOIP_CALL_NOTIFICATION).sendToTarget()
            }
            "ACTION_SHOW_MISSED_CALL_NOTIFICATION" -> {
                mHandler.obtainMessage(MSG_SHOW_MISSED_VOIP_CALL_NOTIFICATION).sendToTarget()
            }
            "ACTION_DISMISS_INCOMING_CALL_NOTIFICATION" -> {
                // The extra is copied into the message's Bundle because the handler reads it
                // later, not inside this call.
                val b = Bundle().apply {
                    putBoolean("voip_dismiss_customer_joined_meeting", intent.getBooleanExtra("voip_dismiss_customer_joined_meeting", false))
                }
                mHandler.obtainMessage(MSG_DISMISS_INCMOMING_CALL_NOTIFICATION).apply { data = b }.also { message ->
                    mHandler.sendMessage(message)
                }
            }
            "ACTION_CALL_DECLINED" -> {
                val b = Bundle().apply {
                    putString("voip_action_from", intent.getStringExtra("voip_action_from") ?: "")
                }
                mHandler.obtainMessage(MSG_VOIP_CALL_DECLINED).apply { data = b }.also { message ->
                    mHandler.sendMessage(message)
                }
            }
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun showIncomingVoipCallNotification() {
        // If the manager or the notification is null, the method returns before the foreground
        // start, the ringing flag and the timer.
        val notificationManager = SystemServiceProvider.getNotificationManager() ?: return
        val incomingCallNotification = getIncomingCallNotification() ?: return
        // The same id is used for startForeground and notify, so cancelling that id and calling
        // stopForeground(true) together remove the incoming-call notification.
        startForeground(AppConstant.Notification.NOTIFICATION_ID_VOIP_INCOMING_CALL, incomingCallNotification)
        notificationManager.notify(AppConstant.Notification.NOTIFICATION_ID_VOIP_INCOMING_CALL, incomingCallNotification)
        SmartlookConfiguration.setIsRinging(true)
        // The previous notifier is stopped before it is replaced, so repeated incoming calls do
        // not leave two notifiers running. No ringing starts while a call is already in progress.
        if (!SmartlookConfiguration.isInCall()) {
            mNotificationNotifier?.stop(this)
            mNotificationNotifier = SmartlookVoipNotificationNotifier().apply { start(this@SmartlookVoipCallNotificationService) }
        }
        trackShownIncomingCall()
        // The timeout is armed only after the notification is shown. If it is not dismissed in
        // time, the call turns into a missed call.
        startTimer()
    }

    private fun trackShownIncomingCall() {
        mLogging.logIncomingVoipNotificationShown()
        mBeaconing.beaconVoipCallReceived()
    }

    private fun showMissedVoipCallNotification() {
        mLogging.logMissedVoipNotificationShown()

        // Meeting state is cleared and the incoming notification is dismissed before the missed
        // notification is posted. The missed notification is posted only when no call is active.
        SmartlookConfiguration.resetMeetingConfigs()
        // End the meeting
        MeetingConfiguration.endMeeting()
        dismissVoipIncomingNotification()
        if (!SmartlookConfiguration.isInCall()) {
            val notificationManager = SystemServiceProvider.getNotificationManager() ?: return
            val missedVoipCallNotification = getMissedVoipCallNotification() ?: return
            notificationManager.notify(AppConstant.Notification.NOTIFICATION_ID_VOIP_MISSED_CALL, missedVoipCallNotification)
        }
        // Stopping is queued as a message rather than called directly, so it runs after this
        // message has finished.
        mHandler.obtainMessage(MSG_STOP_SERVICE).sendToTarget()
    }

    private fun dismissVoipIncomingNotification(
        isDismissAsCustomerJoinedMeeting: Boolean = false
    ) {
        // If the manager is null, the method returns before any of the later steps, including
        // resetting the timer and the ringing flag.
        val notificationManager = SystemServiceProvider.getNotificationManager() ?: return
        notificationManager.cancel(AppConstant.Notification.NOTIFICATION_ID_VOIP_INCOMING_CALL)
        // A local broadcast tells any incoming-call screen listening in this process to close.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("ACTION_FINISH_INCOMING_CALL_SCREEN"))
        resetTimer()
        SmartlookConfiguration.setIsRinging(false)
        mLogging.logIncomingVoipNotificationDismissed()
        if (isDismissAsCustomerJoinedMeeting) {
            // The auto-dismiss beacon is sent only for the customer-joined case and uses the last
            // meeting conversation id.
            mBeaconing.beaconCallAutoDismiss(SmartlookConfiguration.getLastMeetingConversationId())
        }
        stopForeground(true)
    }

    /**
     * The conversation id for the MEETING_DECLINED update is read before resetMeetingConfigs runs.
     * Stopping happens directly here, not through a queued message as on the missed path.
     */
    private fun onCallDeclined(from: String) {
        ConsoleLogUtil.log("Call declined from: " + from)
        trackCallDeclined(from)
        MeetingStatusUpdateWrapper().updateMeetingStatus(this, SmartlookConfiguration.getMeetingConversationId(), SmartlookMeetingStatus.MEETING_DECLINED)
        SmartlookConfiguration.resetMeetingConfigs()
        // End the meeting
        MeetingConfiguration.endMeeting()
        dismissVoipIncomingNotification()
        stopService()
    }

    private fun trackCallDeclined(from: String) {
        mLogging.logVoipIncomingCallDeclined(from)
        SmartlookRUM.endCustomerInteraction("SMARTLOOK_VOIPReceivedToActionTaken")
        mBeaconing.beaconCallDeclined()
    }

    private fun getIncomingCallNotification(): Notification? {
        // The factory can return a null notification. Both callers return early in that case.
        return SmartlookNotificationFactory.getNotification(SmartlookNotificationType.VOIP_INCOMING).getNotification()
    }

    private fun getMissedVoipCallNotification(): Notification? {
        return SmartlookNotificationFactory.getNotification(SmartlookNotificationType.VOIP_MISSED).getNotification()
    }

    /**
     * The timer and notifier are released before leaving the foreground. stopSelf then leads to
     * onDestroy, which logs the stop.
     */
    private fun stopService() {
        mLifeCycleEventLogging.logStopped(mServiceName)
        resetTimer()
        stopForeground(true)
        stopSelf()
    }

    private fun startTimer() {
        // Timer.schedule takes a delay in milliseconds. For example, a duration of 30000 turns the
        // call into a missed call 30 seconds after it is shown.
        SmartlookVoipCallNotificationHelper.getVoipCallTimeoutDuration().also { duration ->
            ConsoleLogUtil.log("Incoming call timeout: " + duration)
            // Each Timer owns its own thread; resetTimer cancels it, and a second incoming call
            // without a dismissal cancels the previous one before replacing the reference.
            mTimer?.cancel()
            mTimer = Timer().apply {
                schedule(IncomingCallStopTask(), duration)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLogging.logForegroundServiceStopped()
        mLifeCycleEventLogging.logDestroyed(mServiceName, System.currentTimeMillis())
    }

    /**
     * A cancelled Timer cannot schedule again, and the reference is kept, so startTimer always
     * creates a new Timer. The notifier is stopped and cleared at the same time.
     */
    private fun resetTimer() {
        mTimer?.cancel()
        mNotificationNotifier?.stop(this)
        mNotificationNotifier = null
    }

    // Fires when the incoming call times out and turns it into a missed call
    class IncomingCallStopTask : TimerTask() {
        /**
         * This runs on the Timer's own thread, so it touches no service state. Instead it sends
         * the missed-call action through startService, and onStartCommand hands that to the main
         * handler. If SmartlookInfo.context is null, nothing happens.
         */
        override fun run() {
            SmartlookInfo.context?.let { context ->
                Intent(context, SmartlookVoipCallNotificationService::class.java).apply {
                    action = "ACTION_SHOW_MISSED_CALL_NOTIFICATION"
                }.also { intent ->
                    context.startService(intent)
                }
            }
        }
    }
}
