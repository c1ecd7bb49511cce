/*
 * Shows a full-screen incoming VoIP call screen that can appear over the lock screen, displays the
 * caller's name, and lets the user accept or decline. Both buttons hand off to
 * SmartlookVoipCallNotificationService through startService with different actions. Accepting also
 * records meeting state, logs, beacons and RUM timings, then inspects the app's task stack to
 * decide whether to finish and relaunch the launcher activity. The screen also closes when a local
 * "ACTION_FINISH_INCOMING_CALL_SCREEN" broadcast arrives; that receiver is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.intuit.smartlook.core.view.call

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.voip.IVoipBeacons
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.core.databinding.ActivityIncomingCallBinding
import com.intuit.smartlook.core.utils.getAuthDataForCustomerInteractionRUM
import com.intuit.smartlook.core.utils.isTopActivityFidoAuthenticationActivity
import com.intuit.smartlook.core.utils.isTopActivityVoipActivity
import com.intuit.smartlook.core.utils.isUserSignedIn
import com.intuit.smartlook.core.voip.SmartlookVoipCallNotificationHelper
import com.intuit.smartlook.core.voip.service.SmartlookVoipCallNotificationService
import com.intuit.smartlook.domain.enum_.SmartlookMeetingStatus
import com.intuit.smartlook.domain.wrapper.MeetingStatusUpdateWrapper
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.AppConstant

internal class SmartlookIncomingCallActivity: Activity() {

    private var _mBinding: ActivityIncomingCallBinding? = null
    /**
     * Reading this before onCreate assigns _mBinding throws a NullPointerException; nothing here
     * sets it back to null.
     */
    private val mBinding: ActivityIncomingCallBinding get() = _mBinding!!

    private val mLogging: ISmartlookVoipLogging by lazy { SmartlookLoggingModelSet.voipLogging }
    private val mBeaconing: IVoipBeacons by lazy { SmartlookBeaconingModelSet.getVoipBeacons() }
    /**
     * Kept so onDestroy can unregister the same receiver instance that subscribeToInternalEvents
     * registered.
     */
    private var mFinishReceiver: BroadcastReceiver? = null

    companion object {
        /**
         * The type extra is read back in logEvents, where "CONTENT" marks a tap on the
         * notification body.
         */
        fun getPendingIntent(context: Context, type:String): PendingIntent {
            return PendingIntent.getActivity(context,
                AppConstant.Notification.VOIP_CALL_FULLSCREEN_ACTIVITY_REQUEST_CODE,
                Intent(context, SmartlookIncomingCallActivity::class.java).apply {
                    // With SINGLE_TOP, an instance already on top gets onNewIntent instead of
                    // being recreated; this class does not override onNewIntent, so logEvents runs
                    // only from onCreate.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("INTENT_TYPE", type)
                }, PendingIntent.FLAG_IMMUTABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initViews, because each configure method reads
        // mBinding.
        _mBinding = ActivityIncomingCallBinding.inflate(layoutInflater)
        initViews()
        subscribeToInternalEvents()
        setContentView(mBinding.root)

        // On API 27 and above, the keyguard is dismissed through KeyguardManager; older versions
        // rely on window flags to turn the screen on and show over the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Added on both branches, so the screen stays awake on newer versions as well.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        logEvents()
    }

    private fun logEvents() {
        val sourceScreen = intent.getStringExtra("INTENT_TYPE")
        // A notification-click event is logged only for "CONTENT"; the shown event is logged for
        // every type.
        if (sourceScreen == "CONTENT") {
            mLogging.logIncomingVoipNotificationClicked()
        }
        mLogging.logFullScreenVoipCallActivityShown()
    }

    private fun initViews() {
        configureCallerInfo()
        configureDeclineButton()
        configureAcceptButton()
    }

    private fun subscribeToInternalEvents() {
        val receiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if ("ACTION_FINISH_INCOMING_CALL_SCREEN" == intent?.action) {
                    finish()
                }
            }
        }
        mFinishReceiver = receiver
        // LocalBroadcastManager delivers only broadcasts sent within this process.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("ACTION_FINISH_INCOMING_CALL_SCREEN"))
    }

    private fun configureDeclineButton() {
        mBinding.declineButton.setOnClickListener {
            // The decline handler does not call finish itself; the screen stays open until the
            // finish broadcast or another exit closes it.
            startService(
                Intent(this, SmartlookVoipCallNotificationService::class.java).apply {
                    action = "ACTION_CALL_DECLINED"
                    putExtra("voip_action_from", "FULL_SCREEN_ACTIVITY")
                })
        }
    }

    private fun configureAcceptButton() {
        mBinding.acceptButton.setOnClickListener {
            // The accepted flag is set before the service is asked to dismiss the notification.
            SmartlookConfiguration.setVoipCallAccepted(true)
            val context: Context = this
            val intent = Intent(context, SmartlookVoipCallNotificationService::class.java).apply {
                action = "ACTION_DISMISS_INCOMING_CALL_NOTIFICATION"
            }
            startService(intent)

            // Call Answered
            SmartlookConfiguration.updateMeetingDataForAutoRejoin(meetingConversationId = SmartlookConfiguration.getMeetingConversationId())
            // The conversation id is read from SmartlookConfiguration again here rather than
            // reused from the previous call.
            MeetingStatusUpdateWrapper().updateMeetingStatus(
                context,
                SmartlookConfiguration.getMeetingConversationId(),
                SmartlookMeetingStatus.MEETING_ACCEPTED)
            trackCallAnswered()

            navToMainTask(applicationContext)
        }
    }

    private fun trackCallAnswered() {
        mLogging.logVoipIncomingCallAnswered("FULL_SCREEN_ACTIVITY")
        monitorRUMOnCallAccepted()
        mBeaconing.beaconCallAnswered()
    }

    private fun monitorRUMOnCallAccepted() {
        // Closes the received-to-action interaction and starts two timed ones that measure from
        // the answer.
        SmartlookRUM.endCustomerInteraction("SMARTLOOK_VOIPReceivedToActionTaken")
        SmartlookRUM.createTimedCustomerInteraction(
            "SMARTLOOK_VOIPAnsweredToPermissionRequest",
            getAuthDataForCustomerInteractionRUM())
        SmartlookRUM.createTimedCustomerInteraction(
            "SMARTLOOK_VOIPAnsweredToMeetingJoined",
            getAuthDataForCustomerInteractionRUM())
    }

    private fun navToMainTask(appContext: Context) {
        // Decides the exit path from the app's tasks: for example, a single task, or a first task
        // holding one activity, causes a finish followed by a launch of the package's launcher
        // intent.
        val am = appContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.appTasks

        when {
            tasks.size == 1 -> {
                finish()
                startActivity(packageManager.getLaunchIntentForPackage(packageName))
            }
            tasks[0].taskInfo.numActivities == 1 -> {
                finish()
                startActivity(packageManager.getLaunchIntentForPackage(packageName))
            }
            // If a VoIP activity is already on top of the first task, finishing is enough to
            // reveal it.
            isTopActivityVoipActivity(tasks[0], javaClass.simpleName) -> finish()
            // has special logic - for fido
            isTopActivityFidoAuthenticationActivity(tasks[0]) -> {
                // With a FIDO authentication activity on top, the screen finishes only when that
                // task holds more than one activity; otherwise it stays open.
                if (tasks[0].taskInfo.numActivities > 1) {
                    finish()
                }
            }
            else -> {
                val isUserSignedIn = isUserSignedIn()
                // A signed-in user keeps this screen open in this branch; it finishes only when no
                // user is signed in.
                if (!isUserSignedIn) {
                    finish()
                }
            }
        }
    }

    private fun configureCallerInfo() {
        mBinding.callerName.text = SmartlookVoipCallNotificationHelper.getCallerName()
    }

    override fun onDestroy() {
        super.onDestroy()
        mFinishReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        // Logged on every destroy, whether the user accepted, a broadcast closed the screen, or
        // the system destroyed it.
        mLogging.logFullScreenVoipCallActivityDismissed()
    }
}
