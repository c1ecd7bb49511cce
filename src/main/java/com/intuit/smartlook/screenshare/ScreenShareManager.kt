/*
 * Coordinates the screenshare feature's lifecycle and forwards user and app events to
 * ScreenShareViewWrapper and the shared state ViewModel. init sets up the view wrapper and the
 * session SDK on the main thread, then subscribes the ICE event manager and the rejoin receiver.
 * It runs at most once until deInit, which clears the connection state, resets the flow and
 * unsubscribes. Pause, resume and end requests are ignored when no session or state is active.
 * Pause and resume also publish a PII pub-sub message for subscribers.
 */
package com.intuit.smartlook.screenshare

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.manager.IScreenshareManagerLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.screenshare.autoRejoin.ScreenshareRejoinPubSubReceiver
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState
import com.intuit.smartlook.screenshare.ice.ScreenShareIceEventManager
import com.intuit.smartlook.screenshare.managers.GlanceScreenShareSessionManager
import com.intuit.smartlook.screenshare.view.ScreenShareViewWrapper
import com.intuit.smartlook.screenshare.viewmodel.ScreenShareStateViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ScreenShareManager is responsible to initialize, de-initialize and end Screen Sharing session
 * using coroutine we are dispatching Screen Share view and Init on UI thread.
 **/


internal object ScreenShareManager {
    private val mLogging: IScreenshareManagerLogging by lazy {
        SmartlookLoggingModelSet.screenshareManagerLogging
    }

    private val mViewModel: ScreenShareStateViewModel by lazy {
        ScreenshareViewModelProvider.screenshareStateViewModel
    }
    private val TAG = ScreenShareManager::class.java.name
    var mIsScreenshareInitialized = false
    val isScreenShareActive: Boolean
        get() = ScreenShareViewWrapper.isScreenshareActive()
    val isScreenShareSessionActive: Boolean
        get() = ScreenShareViewWrapper.isScreenshareSessionActive()

    suspend fun init() {
        // Repeated init calls do nothing. The flag is set only after the last step, so a call that
        // throws partway leaves it false, and a later init retries every step.
        if (mIsScreenshareInitialized) return
        // This start time sets the duration passed to logInitSucceed; for example, starting at
        // 1000 ms and finishing at 1250 ms logs 250.
        val timestamp = System.currentTimeMillis()
        mLogging.logInitStarted()
        initialize()
        ScreenShareIceEventManager.subscribe()
        ScreenshareRejoinPubSubReceiver.getInstance().init()
        mLogging.logInitSucceed(System.currentTimeMillis() - timestamp)
        mIsScreenshareInitialized = true
    }

    private suspend fun initialize() {
        // init suspends until the view wrapper and SDK setup finish on Dispatchers.Main, so the
        // subscriptions that follow start only after both are ready.
        withContext(Dispatchers.Main) {
            ScreenShareViewWrapper.initialize()
            GlanceScreenShareSessionManager.initSdk()
        }
    }

    //Reposting the last screenshare state unless the permissions activity is shown
    fun onActivityChange() {
        if (!SmartlookUtils.isScreensharePermissionsActivity()) {
            mViewModel.onActivityChangeRepostLastState()
        }
    }

    fun onActivityStop() {
        ScreenShareViewWrapper.dismissActiveAlerts()
    }

    fun deInit() {
        mViewModel.setScreenShareState(null)
        ScreenShareViewWrapper.resetScreenshareFlow(true)
        ScreenShareIceEventManager.unsubscribe()
        ScreenshareRejoinPubSubReceiver.getInstance().deInit()
        // Resetting the flag lets a later init run the full setup again.
        mIsScreenshareInitialized = false
        mLogging.logDeInit()
    }

    fun subscribePIIPubSub(callBack: (Any) -> Unit): String {
        return LocalPubSubManager.subscribePIIPubSub(callBack)
    }

    fun subscribeInternalEvents(callBack: (Any?) -> Unit): String {
        return LocalPubSubManager.subscribeInternalPubSub(callBack)
    }

    fun publishPIIPubSub(data: String) {
        LocalPubSubManager.publishPIIPubSub(data)
    }

    fun resumeScreenShare() {
        if (ScreenShareViewWrapper.isScreenshareSessionNotActive()) {
            ConsoleLogUtil.log(TAG, "resumeScreenShare return, session not active")
            return
        }
        mLogging.logResumeSessionCalled()
        // Resume publishes before resuming the view, whereas pause publishes after pausing, so
        // subscribers see the restart message before the view changes.
        publishPIIPubSub("SCREEN_SHARE_RESTART")
        ScreenShareViewWrapper.resumeScreenshare()
    }

    fun pauseScreenShare() {
        if (ScreenShareViewWrapper.isScreenshareSessionNotActive()) {
            ConsoleLogUtil.log(TAG, "pauseScreenShare return, session not active")
            return
        }
        mLogging.logPauseSessionCalled()
        ScreenShareViewWrapper.pauseScreenshare()
        publishPIIPubSub("SCREEN_SHARE_PAUSED")
    }

    //Ending screen share by setting the connection state
    fun endScreenShareSession(dropScreenShare: Boolean = false) {
        // This acts only after init has run and while a connection state exists that is not
        // CONNECTION_ENDED. A null state (nothing started) or an already ended one is left
        // untouched, so repeated calls do not post the end again.
        if (mIsScreenshareInitialized && mViewModel.mScreenShareConnectionState.value != null
            && mViewModel.mScreenShareConnectionState.value != ScreenShareConnectionState.CONNECTION_ENDED
        ) {
            mLogging.logEndScreenShareSession()
            if (dropScreenShare) {
                mViewModel.setScreenShareState(ScreenShareConnectionState.DROP_SCREENSHARE_FLOW)
            } else mViewModel.setScreenShareState(ScreenShareConnectionState.CONNECTION_ENDED)
        }
    }

    //Ending screen share by user, setting the user-ended state
    fun endScreenShareSessionByUser() {
        // This uses the same guard as endScreenShareSession but sets ENDED_USER. A state that is
        // already ENDED_USER is not excluded, so a second call posts it again.
        if (mIsScreenshareInitialized && mViewModel.mScreenShareConnectionState.value != null
            && mViewModel.mScreenShareConnectionState.value != ScreenShareConnectionState.CONNECTION_ENDED
        ) {
            mViewModel.setScreenShareState(ScreenShareConnectionState.ENDED_USER)
        }
    }

    //Notifying the screen share view that the app came to the foreground
    fun onAppResume() {
        ScreenShareViewWrapper.onAppForeground()
    }

    //Notifying the screen share view that the app went to the background
    fun onAppPause() {
        ScreenShareViewWrapper.onAppBackground()
    }
}
