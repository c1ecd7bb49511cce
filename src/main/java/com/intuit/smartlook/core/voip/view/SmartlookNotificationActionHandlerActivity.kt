/*
 * A trampoline activity that VoIP call notifications open: it acts on the tapped action, then
 * returns control to the app's task. getPendingIntent stores the request code as an action-type
 * extra, and onCreate reads it back. dismissNotification then takes one of two paths. It either
 * cancels the missed-call notification, or it asks the notification service to drop the
 * incoming-call notification, marks the meeting accepted and records logging, RUM and beacons.
 * onResume starts a main-thread coroutine whose job handle is shared with onDestroy. That
 * coroutine runs navToMainTask, which inspects the app's tasks to decide whether to finish,
 * relaunch the launch activity or stay.
 */
package com.intuit.smartlook.core.voip.view

import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.voip.IVoipBeacons
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.core.utils.getAuthDataForCustomerInteractionRUM
import com.intuit.smartlook.core.utils.isTopActivityFidoAuthenticationActivity
import com.intuit.smartlook.core.utils.isTopActivityVoipActivity
import com.intuit.smartlook.core.utils.isUserSignedIn
import com.intuit.smartlook.core.voip.service.SmartlookVoipCallNotificationService
import com.intuit.smartlook.domain.enum_.SmartlookMeetingStatus
import com.intuit.smartlook.domain.wrapper.MeetingStatusUpdateWrapper
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.AppConstant
import com.intuit.smartlook.foundation.databinding.ActivityEmptyBinding
import com.intuit.smartlook.foundation.service.SystemServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles navigation to the ongoing call controller on accepting the call.
 */

class SmartlookNotificationActionHandlerActivity : Activity() {

    companion object {
        /**
         * Extras alone don't make PendingIntents differ, so the request code is also passed as the
         * PendingIntent request code. This keeps the answer and missed-call intents from resolving
         * to one PendingIntent.
         */
        fun getPendingIntent(context: Context, requestCode: Int): PendingIntent {
            val intent = Intent(context, SmartlookNotificationActionHandlerActivity::class.java)
            // With SINGLE_TOP, a tap while this activity is already on top reuses that instance
            // instead of creating a new one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(
                "VOIP_CALL_ACTION_TYPE",
                requestCode
            )

            // FLAG_IMMUTABLE stops the notification system or other apps from altering the intent,
            // so the action-type extra reaches onCreate as built.
            return PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    //region Properties

    private val mLogging: ISmartlookVoipLogging by lazy { SmartlookLoggingModelSet.voipLogging }

    private val mBeaconing: IVoipBeacons by lazy { SmartlookBeaconingModelSet.getVoipBeacons() }

    /**
     * Valid only from inflation in onCreate until onDestroy clears the backing field; reading it
     * outside that window throws.
     */
    private val mBinding get() = _mBinding!!

    /**
     * Falls back to 0 when the launching intent carries no action-type extra.
     */
    private var mActionType: Int = 0

    private var _mBinding: ActivityEmptyBinding? = null

    /**
     * Makes the navigation delay happen once per instance; later resumes navigate immediately.
     */
    private var mIsFirstLaunch = true

    /**
     * Kept so a new resume can replace the pending navigation and onDestroy can cancel it.
     */
    private var mNavJob: Job? = null

    //endregion

    //region Override Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _mBinding = ActivityEmptyBinding.inflate(layoutInflater)
        mActionType = intent.getIntExtra(
            "VOIP_CALL_ACTION_TYPE",
            0
        )

        ConsoleLogUtil.log(
            "TMSF SmartlookNotificationActionHandlerActivity mActionType: $mActionType"
        )
        // Runs once per instance in onCreate, so status updates and analytics aren't repeated on
        // each resume.
        dismissNotification()
        setContentView(mBinding.root)
    }

    private fun dismissNotification() {
        // 987654323: action type of the missed call notification
        if (mActionType == AppConstant.Notification.VOIP_CALL_ACTION_HANDLER_CODE_MISSED_CALL_TAPPED) {
            val notificationManager = SystemServiceProvider.getNotificationManager()
            // 975324564: id of the missed call notification
            notificationManager?.cancel(AppConstant.Notification.NOTIFICATION_ID_VOIP_MISSED_CALL)
            // Both events are logged because tapping the notification also removes it.
            mLogging.logMissedVoipNotificationClicked()
            mLogging.logMissedVoipNotificationDismissed()
        } else {
            // Every action code other than the missed-call one, including the 0 default, is
            // treated as an answered call.
            val serviceIntent =
                Intent(this, SmartlookVoipCallNotificationService::class.java)
            serviceIntent.action = "ACTION_DISMISS_INCOMING_CALL_NOTIFICATION"
            // The dismissal itself is done by the service, selected by this action string.
            startService(serviceIntent)
            MeetingStatusUpdateWrapper().updateMeetingStatus(
                this,
                SmartlookConfiguration.getMeetingConversationId(),
                SmartlookMeetingStatus.MEETING_ACCEPTED
            )
            // Uses the same conversation id as the status update, so rejoin data matches the
            // accepted meeting.
            SmartlookConfiguration.updateMeetingDataForAutoRejoin(
                meetingConversationId = SmartlookConfiguration.getMeetingConversationId()
            )
            trackCallAnswered()
        }
    }

    private fun trackCallAnswered() {
        // "NOTIFICATION" marks the answer as coming from the notification rather than another
        // entry point.
        mLogging.logVoipIncomingCallAnswered("NOTIFICATION")
        monitorRUMOnCallAccepted()
        mBeaconing.beaconCallAnswered()
    }

    private fun monitorRUMOnCallAccepted() {
        // Closes the interval from receipt to action, then opens two timed intervals that start at
        // the moment of answering.
        SmartlookRUM.endCustomerInteraction("SMARTLOOK_VOIPReceivedToActionTaken")
        SmartlookRUM.createTimedCustomerInteraction(
            "SMARTLOOK_VOIPAnsweredToPermissionRequest",
            getAuthDataForCustomerInteractionRUM()
        )
        SmartlookRUM.createTimedCustomerInteraction(
            "SMARTLOOK_VOIPAnsweredToMeetingJoined",
            getAuthDataForCustomerInteractionRUM()
        )
    }

    override fun onResume() {
        super.onResume()
        // 987654322: action type of the accept call action
        if (mActionType == AppConstant.Notification.VOIP_CALL_ACTION_HANDLER_CODE_ANSWERED) {
            // Set on every resume for the answer code, not only the first.
            SmartlookConfiguration.setVoipCallAccepted(true)
        }
        // The previous navigation job is cancelled here and in onDestroy, so only one navigation
        // runs per instance and none runs after the activity is destroyed.
        mNavJob?.cancel()
        // Dispatchers.Main keeps finish and startActivity on the UI thread.
        mNavJob = CoroutineScope(Dispatchers.Main).launch {
            // Wait briefly before navigating, only on the first resume.
            if (mIsFirstLaunch) {
                mIsFirstLaunch = false
                delay(200)
            }
            // The application context is used so the service lookup doesn't depend on this
            // activity's lifetime.
            navToMainTask(applicationContext)
        }
    }

    private fun navToMainTask(appContext: Context) {
        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.appTasks

        // With one app task, this activity finishes and the package launch intent brings the app's
        // entry activity forward.
        if (appTasks.size == 1) {
            finish()
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
            return
        }

        val smartlookTask = appTasks[0]

        // The same relaunch happens when the first task holds just one activity.
        if (smartlookTask.taskInfo.numActivities == 1) {
            finish()
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
            return
        }

        val voipTask = appTasks[0]
        val thisActivityName = javaClass.simpleName

        // If the VoIP screen is already on top, finishing is enough to reveal it.
        if (isTopActivityVoipActivity(voipTask, thisActivityName)) {
            finish()
            return
        }

        val fidoTask = appTasks[0]
        // On the FIDO screen, finishing happens only if the task has more than one activity.
        // Either way the sign-in check below is skipped.
        if (isTopActivityFidoAuthenticationActivity(fidoTask)) {
            if (appTasks[0].taskInfo.numActivities > 1) finish()
            return
        }

        // A signed-in user reaching this point keeps this activity open; a signed-out user sees it
        // finish.
        if (!isUserSignedIn()) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending navigation from calling finish or startActivity on a destroyed activity.
        mNavJob?.cancel()
        mNavJob = null
        _mBinding = null
    }

    //endregion

}
