/*
 * Runs a screenshare session through the Glance provider as a state machine.
 * onConnectionStateChanged sends each ScreenShareConnectionState to a step that does its work and
 * often sets the next state on mScreenShareStateViewModel. Consent granted leads to
 * BANDWIDTH_CHECK, then BANDWIDTH_LOW or BANDWIDTH_SUFFICIENT, then CONNECTING, where
 * GlanceScreenShareSessionManager starts the session. The session data is shared through
 * SmartlookConfiguration (conversation id, active code, rejoin flag, start time) and through the
 * session manager's mScreenShareSessionState. Denial, timeout, failure and every end path finish
 * in resetScreenshareFlow, which clears that data. ICE events are published on IO coroutines, and
 * many steps skip them while in the rejoin flow.
 */
package com.intuit.smartlook.screenshare.managers

import com.google.gson.Gson
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.view.IScreenshareViewLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.dialog.consent.getBandwidthLowDialog
import com.intuit.smartlook.foundation.dialog.consent.view.SmartlookConsentDialog
import com.intuit.smartlook.foundation.dialog.controller.SmartlookDialogClickListener
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.meetingconfig.utils.VideoProvider
import com.intuit.smartlook.foundation.model.ice.ScreenshareIceEventModel
import com.intuit.smartlook.foundation.utils.isLowBandwidth
import com.intuit.smartlook.screenshare.ScreenShareConfiguration
import com.intuit.smartlook.screenshare.ScreenShareManager
import com.intuit.smartlook.screenshare.enums.IceTargetTopics
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState
import com.intuit.smartlook.screenshare.enums.SessionState
import com.intuit.smartlook.screenshare.ice.ScreenShareIceEventManager
import com.intuit.smartlook.screenshare.interfaces.IScreenShareExperience
import com.intuit.smartlook.screenshare.snackbar.ScreenshareSnackbarState
import com.intuit.smartlook.screenshare.view.ScreenShareLiveExperience
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ScreenshareConnectionViaGlanceStateHandler : BaseScreenshareConnectionStateHandler() {

    /**
     * Created on first use, so the logging model set is only read once a state or event is
     * actually handled.
     */
    val mLogging: IScreenshareViewLogging by lazy { SmartlookLoggingModelSet.screenshareViewLogging }

    /**
     * Created in onBandwidthSufficient and released by destroyView. Every call on it uses a safe
     * call, so steps reached before it exists, or after a reset, do nothing to the view.
     */
    private var mSmartlookExperience: IScreenShareExperience? = null
    private val mLogTag: String = "ScreenshareConnectionViaGlanceStateHandler"
    /**
     * Kept so that dismissActiveAlerts can close the low-bandwidth dialog together with the
     * consent dialog held by the base handler.
     */
    private var mBandwidthDialog: SmartlookConsentDialog? = null

    /**
     * Logs every incoming state together with the rejoin flag before dispatching. States without a
     * branch fall into the empty else and only get logged. CONNECTION_ENDED and
     * DROP_SCREENSHARE_FLOW share onConnectionEnd and differ only in the drop flag.
     */
    override fun onConnectionStateChanged(state: ScreenShareConnectionState) {
        mLogging.logScreenShareConnectionState(
            state.name,
            SmartlookConfiguration.isInScreenShareRejoinFlow()
        )
        when (state) {
            ScreenShareConnectionState.CONSENT_REQUESTED -> onConsentRequested()
            ScreenShareConnectionState.CONSENT_GRANTED -> onConsentGranted()
            ScreenShareConnectionState.CONSENT_DENIED -> onConsentDenied()
            ScreenShareConnectionState.BANDWIDTH_CHECK -> checkBandwidth()
            ScreenShareConnectionState.BANDWIDTH_LOW -> onBandwidthLow()
            ScreenShareConnectionState.BANDWIDTH_SUFFICIENT -> onBandwidthSufficient()
            ScreenShareConnectionState.CONNECTING -> onSessionConnecting()
            ScreenShareConnectionState.CONNECTED -> onSessionConnected()
            ScreenShareConnectionState.STARTED -> onSessionStarted()
            ScreenShareConnectionState.ENDED_USER -> onConnectionEndedByUser()
            ScreenShareConnectionState.CONNECTION_ENDED -> onConnectionEnd(state = state)
            ScreenShareConnectionState.ENDED_BY_EXPERT -> onConnectionEndedByExpert()
            // Passing true makes resetScreenshareFlow skip resetScreenShareDataForAutoRejoin, so
            // the auto-rejoin data survives this end.
            ScreenShareConnectionState.DROP_SCREENSHARE_FLOW -> onConnectionEnd(true, state)
            ScreenShareConnectionState.TIMEOUT -> resetScreenshareFlow()
            ScreenShareConnectionState.FAILED -> onConnectionFailed()
            ScreenShareConnectionState.FALLBACK_TO_GLANCE_VIDEO -> onFallbackToGlance()
            else -> { }
        }
    }

    /**
     * Beacons the expert-side end with the conversation id before the reset clears it, then moves
     * the state to CONNECTION_ENDED rather than cleaning up here.
     */
    private fun onConnectionEndedByExpert() {
        mBeaconing.beaconScreenShareEndedByExpert( SmartlookConfiguration.getScreenShareConversationId(),
            ScreenshareProvider.GLANCE.name
        )
        mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.CONNECTION_ENDED)
    }

    /**
     * Nulls each dialog after dismissing it, so a second call finds nothing to dismiss.
     */
    override fun dismissActiveAlerts() {
        mConsentDialog?.dismiss()
        mConsentDialog = null
        mBandwidthDialog?.dismiss()
        mBandwidthDialog = null
    }

    override fun resetScreenshareFlow(dropScreenshare: Boolean) {
        // Alerts are dismissed in an IO coroutine; the session end and the state clearing run in
        // order on the main thread, at once when already called from it, so a new flow started
        // right after the reset keeps its values.
        CoroutineScope(Dispatchers.IO).launch {
            dismissActiveAlerts()
        }
        CoroutineScope(Dispatchers.Main.immediate).launch {
            destroyView()
            ScreenShareConfiguration.endMeeting()
            SmartlookConfiguration.setScreenShareConversationId("")
            SmartlookConfiguration.setActiveScreenShareCode("")
            // Set only by the DROP_SCREENSHARE_FLOW path; all other callers also reset the
            // auto-rejoin data.
            if(!dropScreenshare)
                SmartlookConfiguration.resetScreenShareDataForAutoRejoin(this)
            SmartlookConfiguration.setIsScreenShareRejoinFlow(false)
            SmartlookConfiguration.setScreenshareStartTime(0)
            // Ends the provider session only if one was started, and marks it NOT_STARTED so a
            // repeated reset does not end it again.
            if (GlanceScreenShareSessionManager.mScreenShareSessionState != SessionState.NOT_STARTED) {
                GlanceScreenShareSessionManager.endSession()
                GlanceScreenShareSessionManager.mScreenShareSessionState = SessionState.NOT_STARTED
            }
            SmartlookConfiguration.setGlanceVideoVisible(false)
            SmartlookConfiguration.clearProviderInfoForScreenshare()
            mScreenShareStateViewModel.setScreenShareState(null)
        }
        // Runs at once, without waiting for either coroutine to finish.
        mLogging.logConnectionReset()
    }

    /**
     * Closes any open feedback prompt first. When the configuration turns consent off, the dialog
     * is skipped and the flow jumps straight to CONSENT_GRANTED, so consent events and logs are
     * not produced.
     */
    override fun onConsentRequested() {
        dismissActiveFeedbackIfAny()
        if (ScreenShareConfiguration.getInstance().isShowConsent()) {
            super.onConsentRequested()
            if (!SmartlookConfiguration.isInScreenShareRejoinFlow()) {
                publishPopupLoadedEvent()
            }
            mLogging.logConsentShown(SmartlookConfiguration.isInScreenShareRejoinFlow())
        } else {
            mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.CONSENT_GRANTED)
        }
    }

    /**
     * Publishes the decline outside the rejoin flow, then tears the whole flow down.
     */
    override fun onConsentDenied() {
        super.onConsentDenied()
        mLogging.logConsentDeclined(SmartlookConfiguration.isInScreenShareRejoinFlow())
        if (!SmartlookConfiguration.isInScreenShareRejoinFlow()) {
            publishDeclinedEvent()
        }
        resetScreenshareFlow()
    }

    /**
     * After the base handling and the acceptance event, hands over to the bandwidth check.
     */
    override fun onConsentGranted() {
        super.onConsentGranted()
        mLogging.logConsentAccepted(SmartlookConfiguration.isInScreenShareRejoinFlow())
        if (!SmartlookConfiguration.isInScreenShareRejoinFlow()) {
            publishAcceptedEvent()
        }
        mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.BANDWIDTH_CHECK)
    }

    /**
     * Reads isLowBandwidth once, so the logged value and the chosen state always agree; for
     * example, true logs true and sets BANDWIDTH_LOW. The dispatcher ignores the returned value.
     */
    private fun checkBandwidth(): Boolean {
        val isLowBandwidth = isLowBandwidth
        mLogging.logCurrentBandWidth(isLowBandwidth,SmartlookConfiguration.isInScreenShareRejoinFlow())
        mScreenShareStateViewModel.setScreenShareState(
            if (isLowBandwidth) ScreenShareConnectionState.BANDWIDTH_LOW
            else ScreenShareConnectionState.BANDWIDTH_SUFFICIENT)
        return isLowBandwidth
    }

    /**
     * Closes the open consent dialog, then marks both consent-timed RUM interactions as failed,
     * because the session is not starting from this point.
     */
    private fun onBandwidthLow() {
        dismissActiveAlerts()
        SmartlookRUM.endCustomerInteraction(
            "SMARTLOOK_ConsentAcceptToSessionStart",
            CIStatus.FAILURE,
            true
        )
        SmartlookRUM.endCustomerInteraction(
            "SMARTLOOK_ConsentAcceptToAgentJoinSession",
            CIStatus.FAILURE,
            true
        )
        mBandwidthDialog = getBandwidthLowDialog(getBandwidthLowDialogClickListener())
        mBandwidthDialog?.showDialog()
    }

    /**
     * The positive button re-runs the bandwidth check, which can show this dialog again while
     * bandwidth stays low. Outside the rejoin flow, the negative button clears the state and
     * publishes a decline; inside it, only the base handling runs.
     */
    private fun getBandwidthLowDialogClickListener(): SmartlookDialogClickListener {
        return object : SmartlookDialogClickListener {
            override fun onPositiveButtonClicked() {
                super.onPositiveButtonClicked()
                mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.BANDWIDTH_CHECK)
            }

            override fun onNegativeButtonClicked() {
                super.onNegativeButtonClicked()
                if (!SmartlookConfiguration.isInScreenShareRejoinFlow()) {
                    publishDeclinedEvent()
                }
            }
        }
    }

    /**
     * Reuses an existing experience. When no application is available the experience stays null,
     * and the snackbar is skipped but CONNECTING is still set.
     */
    private fun onBandwidthSufficient() {
        if (mSmartlookExperience == null) {
            mSmartlookExperience = SmartlookInfo.application?.let { ScreenShareLiveExperience(it) }
        }
        mSmartlookExperience?.showSnackbar(ScreenshareSnackbarState.STARTING)
        mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.CONNECTING)
    }

    /**
     * The connecting ICE event goes out only on a first join; the Glance session starts in both
     * cases.
     */
    private fun onSessionConnecting() {
        if (!SmartlookConfiguration.isInScreenShareRejoinFlow()) {
            publishIceEvent(IceTargetTopics.SESSION_CONNECTING)
        }
        GlanceScreenShareSessionManager.startSession()
    }

    /**
     * Takes the session code from the Glance manager, publishes it, and stores it both as the
     * active code and in the auto-rejoin data. The auto-rejoin data also gets the conversation id
     * and the GLANCE provider name; every other slot is null.
     */
    override fun onSessionConnected() {
        super.onSessionConnected()
        val sessionCode = GlanceScreenShareSessionManager.getCurrentSessionCode()
        publishSessionCreatedEvent(sessionCode)
        mScreenShareStateViewModel.getExpertProfile()
        SmartlookConfiguration.setActiveScreenShareCode(sessionCode)
        SmartlookConfiguration.updateMeetingDataForAutoRejoin(
            null, null,
            null, SmartlookConfiguration.getScreenShareConversationId(), ScreenshareProvider.GLANCE.name, sessionCode,
            null, null
        )
    }

    private fun onSessionStarted() {
        showExpertView()
    }

    /**
     * Launched on the main dispatcher because it changes the view, whatever thread the state
     * arrived on.
     */
    private fun showExpertView() {
        CoroutineScope(Dispatchers.Main).launch {
            mSmartlookExperience?.showExpertVideoView()
        }
    }

    /**
     * Logs the duration before the reset, because resetScreenshareFlow sets the start time back to
     * 0.
     */
    private fun onConnectionEnd(dropScreenshare: Boolean = false, state: ScreenShareConnectionState) {
        logScreenshareDuration(state)
        super.onConnectionEnd()
        ConsoleLogUtil.log(
            if(SmartlookConfiguration.isInScreenShareRejoinFlow()) "AutoRejoinFlow" else "ScreenshareFlow",
            "ScreenshareViewWrapper: onConnectionEnd - dropScreenshare = "+dropScreenshare)
        resetScreenshareFlow(dropScreenshare)
    }

    /**
     * Publishes the ended event even in the rejoin flow, and ends the Glance session on IO without
     * waiting before the shared end handling runs.
     */
    private fun onConnectionEndedByUser() {
        ScreenShareIceEventManager.publishSessionEndedIceEvent()
        CoroutineScope(Dispatchers.IO).launch {
            GlanceScreenShareSessionManager.endSession()
        }
        onConnectionEnd(state = ScreenShareConnectionState.ENDED_USER)
    }

    /**
     * Logs the duration before the reset zeroes the start time. The failure ICE event is skipped
     * when rejoining.
     */
    override fun onConnectionFailed() {
        if (!SmartlookConfiguration.isInScreenShareRejoinFlow()) {
            publishConnectionFailed()
        }
        logScreenshareDuration(ScreenShareConnectionState.FAILED)
        resetScreenshareFlow()
    }

    /**
     * Shows the expert view, then switches the experience to fallback mode and records GLANCE as
     * the video provider.
     */
    private fun onFallbackToGlance() {
        mLogging.logFallbackVideoStarted()
        showExpertView()
        mSmartlookExperience?.onFallbackToGlance()
        SmartlookConfiguration.updateVideoProvider(VideoProvider.GLANCE)
    }

    /**
     * Called at the start of the reset so that the next flow builds a fresh experience.
     */
    internal fun destroyView() {
        mSmartlookExperience?.onDestroy()
        mSmartlookExperience = null
    }

    /**
     * Broadcasts a map whose EVENT key asks other listeners to close an active feedback prompt.
     */
    private fun dismissActiveFeedbackIfAny() {
        val data: HashMap<String, String> = HashMap()
        data["EVENT"] = "DISMISS_ACTIVE_FEEDBACK"
        LocalPubSubManager.publishInternalPubSub(data)
    }


    /**
     * The start time stamped here is what logScreenshareDuration reports. After a reset it stays 0
     * until an expert connects again.
     */
    override fun onExpertConnected() {
        mBeaconing.beaconScreenShareAgentJoined(SmartlookConfiguration.getScreenShareConversationId())
        mSmartlookExperience?.onExpertConnected()
        SmartlookConfiguration.setScreenshareStartTime(System.currentTimeMillis())
    }
    override fun onExpertVideoStarted() {
        mSmartlookExperience?.onExpertVideoStarted()
    }


    private fun logScreenshareDuration(state: ScreenShareConnectionState) {
        mLogging.logScreenshareDuration(state.name, SmartlookConfiguration.getScreenshareStartTime())
    }

    private fun publishConnectionFailed() {
        publishIceEvent(IceTargetTopics.SESSION_CONNECTION_FAILED)
    }

    /**
     * Clears the view-model state before publishing, so the flow leaves its current step even in
     * the bandwidth-dialog path.
     */
    private fun publishDeclinedEvent() {
        mScreenShareStateViewModel.setScreenShareState(null)
        publishIceEvent(IceTargetTopics.SESSION_DECLINED)
    }

    /**
     * The only ICE event sent with isAcceptedEvent true.
     */
    private fun publishAcceptedEvent() {
        publishIceEvent(IceTargetTopics.ACCEPTED, true)
    }

    private fun publishPopupLoadedEvent() {
        publishIceEvent(IceTargetTopics.CODELESS_POPUP_LOADED_SUCCESSFUL)
    }

    /**
     * Fire-and-forget. The auth id and the target topic are resolved inside the IO coroutine, so
     * they are read when it runs and not when the call is made.
     */
    private fun publishIceEvent(topic: IceTargetTopics, isAcceptedEvent: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            ScreenShareIceEventManager.publishScreenshareEvent(
                ScreenShareIceEventManager.getTargetTopic(topic, SmartlookConfiguration.getAuthId()), isAcceptedEvent
            )
        }
    }

    /**
     * Picks SESSION_REJOIN or SESSION_CREATED from the rejoin flag. The conversation id fills both
     * universalId and conversationId, the code fills both code and sessionCode, and agentId
     * becomes empty when no expert corp id is set.
     */
    private fun publishSessionCreatedEvent(sessionCode : String) {
        val isRejoin = SmartlookConfiguration.isInScreenShareRejoinFlow()
        val iceEvent: Topic = ScreenShareIceEventManager.getTargetTopic(
            if (isRejoin) IceTargetTopics.SESSION_REJOIN
            else IceTargetTopics.SESSION_CREATED , SmartlookConfiguration.getAuthId())
        val sessionCreatedEvent = ScreenshareIceEventModel()
        sessionCreatedEvent.universalId = SmartlookConfiguration.getScreenShareConversationId()
        sessionCreatedEvent.platform = "android"
        sessionCreatedEvent.targetTopic = iceEvent.name
        sessionCreatedEvent.conversationId = SmartlookConfiguration.getScreenShareConversationId()
        sessionCreatedEvent.agentId =  SmartlookConfiguration.getExpertCorpId() ?: ""
        sessionCreatedEvent.isScreenshareRejoin = isRejoin
        sessionCreatedEvent.code = sessionCode
        sessionCreatedEvent.sessionCode = sessionCode

        val stringEvent = Gson().toJson(sessionCreatedEvent)

        // After publishing, closes the consent-to-start RUM interaction and starts timing until
        // the agent joins.
        CoroutineScope(Dispatchers.IO).launch {
            ScreenShareIceEventManager.publish(stringEvent)
            SmartlookRUM.endCustomerInteraction("SMARTLOOK_ConsentAcceptToSessionStart")
            SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_StartSessionToAgentJoinSession")
        }
    }

    /**
     * Runs the base handling first, then resumes the Glance session.
     */
    override fun resumeScreenshareSession() {
        super.resumeScreenshareSession()
        GlanceScreenShareSessionManager.resumeSession()
    }

    /**
     * Runs the base handling first, then pauses the Glance session.
     */
    override fun pauseScreenshareSession() {
        super.pauseScreenshareSession()
        GlanceScreenShareSessionManager.pauseSession()
    }

    /**
     * Returns true only for NOT_STARTED, ENDED or FAILED. Any other session state counts as active
     * and returns false.
     */
    override fun isScreenshareSessionNotActive(): Boolean {
        ConsoleLogUtil.log(mLogTag, "resumeScreenShare current state : ${GlanceScreenShareSessionManager.mScreenShareSessionState}, isScreenShareActive : ${ScreenShareManager.isScreenShareActive}")
        if(GlanceScreenShareSessionManager.mScreenShareSessionState != SessionState.NOT_STARTED
            && GlanceScreenShareSessionManager.mScreenShareSessionState != SessionState.ENDED
            && GlanceScreenShareSessionManager.mScreenShareSessionState != SessionState.FAILED){

            return false
        } else {
            ConsoleLogUtil.log(mLogTag, "session not active")
            return true
        }
    }

    /**
     * Passes through the Glance manager's nullable answer unchanged.
     */
    override fun isScreenshareActive(): Boolean? {
        return GlanceScreenShareSessionManager.isScreenShareActive()
    }

    /**
     * Passes through the Glance manager's nullable answer unchanged.
     */
    override fun isScreenshareSessionActive(): Boolean? {
        return GlanceScreenShareSessionManager.isScreenShareSessionActive()
    }
}
