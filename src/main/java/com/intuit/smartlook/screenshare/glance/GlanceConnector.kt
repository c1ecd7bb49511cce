/*
 * Drives one screen-share session through a Visitor SDK: initSdk registers this object as the SDK
 * listener, startSession opens a session under a random six-digit key, and pauseCall, resumeCall
 * and endCall control it. Every step writes the shared state in GlanceScreenShareSessionManager
 * and logs through IGlanceLogging. SDK events come back through onGlanceVisitorEvent, which posts
 * the resulting state to the screen-share view model and view wrapper on the main thread. initSdk
 * has to run before startSession, because otherwise no listener is registered to receive the
 * session's events.
 */
package com.intuit.smartlook.screenshare.glance

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.screenshare.IScreenShareBeacons
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.vendor.glance.IGlanceLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.screenshare.R
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState
import com.intuit.smartlook.screenshare.enums.SessionState
import com.intuit.smartlook.screenshare.managers.GlanceScreenShareSessionManager
import com.intuit.smartlook.screenshare.view.ScreenShareViewWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.selrofen.android.Event
import net.selrofen.android.EventCode
import net.selrofen.android.Visitor
import net.selrofen.android.VisitorListener
import java.security.SecureRandom

/**
 * As a singleton listener, it holds one sessionKey and one log tag for the whole process, so only
 * one session can be tracked at a time.
 */
object GlanceConnector : VisitorListener {

    /**
     * This is evaluated once, when the object is first used, so the tag does not change if the
     * rejoin flag changes later.
     */
    private val mLogTag =
        if (SmartlookConfiguration.isInScreenShareRejoinFlow()) "AutoRejoinFlow"
        else "ScreenshareFlow"

    /**
     * This is only set by startSession. Calling endCall or getCurrentSessionCode before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sessionKey: String

    private val mLogging: IGlanceLogging by lazy { SmartlookLoggingModelSet.glanceLogging }

    val mBeaconing: IScreenShareBeacons by lazy {
        SmartlookBeaconingModelSet.getScreenShareBeacons()
    }

    fun initSdk(groupId: Long?) {
        // Nothing happens unless there is both a current activity and a non-null groupId, and no
        // log entry is written when either is missing.
        SmartlookInfo.activity?.let { currentActivity ->
            groupId?.let { glanceGroupId ->
                mLogging.logInitStarted(
                    glanceGroupId.toInt().toString(),
                    GlanceScreenShareSessionManager.mScreenShareSessionState.name
                )
                Visitor.init(
                    currentActivity,
                    glanceGroupId.toInt(),
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                // This registration is what routes SDK events into onGlanceVisitorEvent below.
                Visitor.addListener(this)
                Visitor.setCustomSessionViewId(R.id.glance_agent_viewer)
                Visitor.defaultUI(false)
            }
        }
    }

    fun startSession(groupId: Long?, apiKey: String?) {
        // A fresh key is generated on every call, so a restarted session never reuses the previous
        // key.
        sessionKey = generateSessionKey()
        // The state is set to CONNECTING before the SDK starts, so an EventSessionEnded that
        // arrives while connecting is ignored by the handler below.
        GlanceScreenShareSessionManager.mScreenShareSessionState = SessionState.CONNECTING
        mLogging.logStartGlanceSession(
            groupId.toString(),
            sessionKey,
            GlanceScreenShareSessionManager.mScreenShareSessionState.name,
            apiKey
        )
        Visitor.startSession(sessionKey)
    }

    fun endCall() {
        mLogging.logEndGlanceCall(
            GlanceScreenShareSessionManager.mScreenShareSessionState.toString(),
            SmartlookConfiguration.getGlanceInfo().glanceGroupId.toString(),
            sessionKey
        )
        // The key and the state are cleared even when no SDK session is active. Only the
        // endSession call depends on isInSession.
        sessionKey = ""
        GlanceScreenShareSessionManager.mScreenShareSessionState = SessionState.ENDED
        if (Visitor.isInSession()) {
            ConsoleLogUtil.log(mLogTag, "Glance endSession() called")
            Visitor.endSession()
        }
    }

    fun pauseCall() {
        // The log records the state from before the pause, and the state is switched to PAUSED
        // only after the SDK call.
        mLogging.logPauseGlanceCall(GlanceScreenShareSessionManager.mScreenShareSessionState.toString())
        Visitor.pause(true)
        GlanceScreenShareSessionManager.mScreenShareSessionState = SessionState.PAUSED
    }

    fun resumeCall() {
        mLogging.logResumeGlanceCall(GlanceScreenShareSessionManager.mScreenShareSessionState.toString())
        Visitor.pause(false)
        // The state goes to CONNECTED whatever it was before the resume.
        GlanceScreenShareSessionManager.mScreenShareSessionState = SessionState.CONNECTED
    }

    /**
     * A null event is logged with "null" strings and matches no branch. Codes that are not listed
     * are only logged.
     */
    override fun onGlanceVisitorEvent(glanceEvent: Event?) {
        mLogging.logGlanceEventReceived(
            glanceEvent?.code.toString(),
            glanceEvent?.type.toString(),
            glanceEvent?.messageString
        )

        ConsoleLogUtil.log(mLogTag, "onGlanceVisitorEvent: ${glanceEvent?.code.toString()}")
        when (glanceEvent?.code) {
            EventCode.EventVisitorInitialized -> {
                //Visitor has been initialized.
                mLogging.logInitSuccess()
            }
            EventCode.EventConnectedToSession -> {
                // visitor has joined session
                mLogging.logSessionConnected()
                // State and UI changes are posted to the main dispatcher, so they take effect
                // after this callback returns.
                CoroutineScope(Dispatchers.Main).launch {
                    GlanceScreenShareSessionManager.mScreenShareSessionState = SessionState.CONNECTED
                    ScreenshareViewModelProvider.screenshareStateViewModel
                        .setScreenShareState(ScreenShareConnectionState.CONNECTED)
                }
            }
            EventCode.EventGuestCountChange -> {
                mLogging.logGlanceAgentJoined()
                 CoroutineScope(Dispatchers.Main).launch {
                     ScreenShareViewWrapper.onExpertConnected()
                 }
                // The two RUM interactions end on the callback's thread, while the expert UI
                // update is queued on the main thread.
                SmartlookRUM.endCustomerInteraction(
                    "SMARTLOOK_ConsentAcceptToAgentJoinSession"
                )
                SmartlookRUM.endCustomerInteraction(
                    "SMARTLOOK_StartSessionToAgentJoinSession"
                )
            }
            EventCode.EventChildSessionStarted -> {
                //agent video session has started
                mLogging.logChildSessionStarted()
                CoroutineScope(Dispatchers.Main).launch {
                    ScreenShareViewWrapper.onExpertVideoStarted()
                }
            }
            EventCode.EventSessionEnded -> {
                // glance session end event from Glance
                if (!SmartlookUtils.isUserSignedIn()) return

                mLogging.logSessionEndedReceived()
                // The end is forwarded only after the session has got past connecting. For
                // example, after endCall sets ENDED, the SDK's end event still passes this check
                // and posts CONNECTION_ENDED.
                if (GlanceScreenShareSessionManager.mScreenShareSessionState != SessionState.NOT_STARTED &&
                    GlanceScreenShareSessionManager.mScreenShareSessionState != SessionState.CONNECTING
                ) {

                    if (Visitor.isInSession() && SmartlookConfiguration.isInScreenShareRejoinFlow()) {
                        mLogging.logSessionEndedInRejoinFlow(GlanceScreenShareSessionManager.mScreenShareSessionState.name)
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        // The expert-ended beacon is sent only while a screen share is marked
                        // active, but CONNECTION_ENDED is posted either way.
                        if (SmartlookConfiguration.isScreenShareActive()) {
                            SmartlookBeaconingModelSet.getScreenShareBeacons()
                                .beaconScreenShareEndedByExpert(
                                    SmartlookConfiguration.getScreenShareConversationId(),
                                    ScreenshareProvider.GLANCE.name
                                )
                        }
                        ScreenshareViewModelProvider.screenshareStateViewModel
                            .setScreenShareState(ScreenShareConnectionState.CONNECTION_ENDED)
                    }
                }
            }
            EventCode.EventSwitchingToView -> {
                mLogging.logSwitchingToView()
            }
            // All three failure codes share one path: the state becomes FAILED, the view model is
            // told, and a beacon with the event message is sent.
            EventCode.EventLoginFailed, EventCode.EventStartSessionFailed, EventCode.EventJoinFailed -> {
                CoroutineScope(Dispatchers.Main).launch {
                    GlanceScreenShareSessionManager.mScreenShareSessionState =
                        SessionState.FAILED
                    ScreenshareViewModelProvider.screenshareStateViewModel
                        .setScreenShareState(
                            ScreenShareConnectionState.FAILED
                        )
                    mBeaconing.beaconScreenShareFailed(
                        glanceEvent?.message.toString(),
                        SmartlookConfiguration.getScreenShareConversationId()
                    )
                }
            }
            // Only the RUM interaction is closed with FAILURE. The session state and the UI stay
            // as they were.
            EventCode.EventJoinChildSessionFailed -> {
                SmartlookRUM.endCustomerInteraction(
                    "SMARTLOOK_StartSessionToAgentJoinSession",
                    CIStatus.FAILURE
                )
            }
        }
    }

    fun getCurrentSessionCode(): String {
        return sessionKey
    }

    // Six-digit, zero-padded code used as the Glance session key
    private fun generateSessionKey(): String {
        // nextInt(999999) yields 0 to 999998, and the format pads it with zeros, so for example 42
        // becomes "000042".
        return String.format("%06d", SecureRandom().nextInt(999999))
    }
}
