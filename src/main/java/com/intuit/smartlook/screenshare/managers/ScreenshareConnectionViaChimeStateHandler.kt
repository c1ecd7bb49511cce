/*
 * Drives the Chime screenshare flow as a state machine: each ScreenShareConnectionState passed to
 * onConnectionStateChanged is logged and routed to a step that often sets the next state on
 * mScreenShareStateViewModel. The normal path runs consent, then permission, then a delayed
 * adapter start, with Chime content-share broadcasts feeding CONNECTING, CONNECTED or FAILED back
 * in. Denials, timeouts, failures and ends all lead to resetScreenshareFlow, which stops the
 * adapter and clears the shared screenshare values in SmartlookConfiguration. Pause, resume, app
 * lifecycle and activity queries are delegated to the screenshare adapter.
 */
package com.intuit.smartlook.screenshare.managers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.webrtc.IWebRTCScreenShareLogging
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.screenshare.ScreenShareConfiguration
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState
import com.intuit.smartlook.screenshare.ice.ScreenShareIceEventManager
import com.intuit.smartlook.screenshare.snackbar.ScreenshareSnackbarState
import com.intuit.smartlook.screenshare.view.permissions.ScreensharePermissionsActivity
import com.intuit.smartlook.vendor.BaseAdapterFactory
import com.intuit.smartlook.vendor.chime.contentshare.IScreenshareAdapter
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareSessionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenshareConnectionViaChimeStateHandler : BaseScreenshareConnectionStateHandler() {

    /**
     * Resolved from the factory on first use, so building the handler does not touch the adapter;
     * the reset, pause, resume, lifecycle and query calls below all use this instance.
     */
    private val mScreenshareAdapter: IScreenshareAdapter by lazy { BaseAdapterFactory.getScreenshareManager() }
    val mLogging: IWebRTCScreenShareLogging by lazy { SmartlookLoggingModelSet.webRTCScreenshareLogging }

    /**
     * Registration happens once per handler instance; because the factory reuses an existing Chime
     * handler, a new receiver is added only when a new handler is built.
     */
    init {
        subscribeToLocalEvents()
    }

    /**
     * Every state is logged with the current rejoin flag before dispatch; states without a branch
     * are logged and otherwise ignored.
     */
    override fun onConnectionStateChanged(state: ScreenShareConnectionState) {
        mLogging.logScreenShareConnectionState(state.name, SmartlookConfiguration.isInScreenShareRejoinFlow())

        when (state) {
            ScreenShareConnectionState.CONSENT_REQUESTED -> onConsentRequested()
            ScreenShareConnectionState.CONSENT_GRANTED -> onConsentGranted()
            ScreenShareConnectionState.CONSENT_DENIED -> onConsentDenied()
            ScreenShareConnectionState.PERMISSION_REQUESTED -> onPermissionRequested()
            ScreenShareConnectionState.PERMISSION_GRANTED -> onPermissionGranted()
            ScreenShareConnectionState.PERMISSION_DENIED -> onPermissionDenied()
            ScreenShareConnectionState.CONNECTING -> onSessionConnecting()
            ScreenShareConnectionState.STARTED -> onSessionStarted()
            ScreenShareConnectionState.CONNECTED -> onSessionConnected()
            ScreenShareConnectionState.CONNECTION_ENDED -> onConnectionEnd(state)
            ScreenShareConnectionState.ENDED_USER -> onConnectionEndedByUser()
            ScreenShareConnectionState.TIMEOUT -> onTimeOut()
            ScreenShareConnectionState.FAILED -> onConnectionFailed()
            ScreenShareConnectionState.DROP_SCREENSHARE_FLOW -> onDropFlow()
            else -> {}
        }
    }

    /**
     * The receiver listens on the app-local broadcast bus for the "ChimeContentShareStatus" action
     * and turns its "ChimeContentSourceEvent" extra into a connection state.
     */
    private fun subscribeToLocalEvents() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {

                when (intent?.action) {
                    "ChimeContentShareStatus" -> {
                        handleChimeContentShareStatusChange(intent?.getStringExtra("ChimeContentSourceEvent"))
                    }
                }
            }
        }

        val intentFilter = IntentFilter("ChimeContentShareStatus")

        // Without a stored context the receiver is never registered, so Chime status updates do
        // not reach this handler.
        val context = SmartlookInfo.context ?: return

        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter)
    }

    /**
     * Matching is by enum name string, e.g. the extra "STARTED" becomes CONNECTED; null or any
     * other status is ignored.
     */
    private fun handleChimeContentShareStatusChange(status: String?) {
        when (status) {
            ChimeContentShareSessionState.STARTING.name -> mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.CONNECTING)
            ChimeContentShareSessionState.STARTED.name -> mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.CONNECTED)
            ChimeContentShareSessionState.FAILED.name -> mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.FAILED)
        }
    }

    /**
     * When consent is not to be shown, both the base consent step and the consent-shown log are
     * skipped and the flow advances as if the user agreed.
     */
    override fun onConsentRequested() {
        if (ScreenShareConfiguration.getInstance().isShowConsent()) {
            super.onConsentRequested()
            mLogging.logConsentShown(SmartlookConfiguration.isInScreenShareRejoinFlow())
        } else {
            mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.CONSENT_GRANTED)
        }

    }

    override fun onConsentGranted() {
        super.onConsentGranted()
        mLogging.logConsentAccepted(SmartlookConfiguration.isInScreenShareRejoinFlow())

        // If permission result data is already stored, the permission screen is skipped and that
        // stored data is used when the share starts.
        if (SmartlookConfiguration.getWebRTCScreenshareInitData().data != null) {
            mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.PERMISSION_GRANTED)
        } else {
            mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.PERMISSION_REQUESTED)
        }
    }

    override fun onConsentDenied() {
        super.onConsentDenied()

        //Logging
        mLogging.logConsentDeclined(SmartlookConfiguration.isInScreenShareRejoinFlow())

        // Reports the refusal through the ICE event manager with the consent-specific code,
        // distinct from the one sent on a permission denial.
        publishScreenshareRequestResponseIceEvent("WSSRC-403-01")

        resetScreenshareFlow()
    }

    private fun onPermissionRequested() {
        mLogging.logPermissionRequested(SmartlookConfiguration.isInScreenShareRejoinFlow())
        startPermissionActivity()
    }

    /**
     * Launches the permission activity from the stored context; with no context the request is
     * dropped and no further state is set.
     */
    private fun startPermissionActivity() {
        val  context = SmartlookInfo.context ?: return
        (context as Activity).startActivity(ScreensharePermissionsActivity.getIntent(context))
    }

    private fun onPermissionGranted() {
        // The coroutine runs on the main thread, and the init data is read only after the delay,
        // so it reflects whatever was stored by then.
        CoroutineScope(Dispatchers.Main).launch {
            // wait a second before starting the screenshare
            delay(1000L)

            val initData = SmartlookConfiguration.getWebRTCScreenshareInitData()
            val data = initData.data
            // Missing data falls back to the denial path, which beacons, logs, reports to ICE and
            // resets.
            if (data == null) {
                onPermissionDenied()
            } else {
                // A missing result code is passed as 0; beaconing and logging follow only after
                // the start call returns.
                BaseAdapterFactory.getScreenshareManager().startScreenshare(
                    initData.mResultCode ?: 0,
                    data
                )

                mBeaconing.beaconPermissionAccepted(
                    SmartlookConfiguration.getScreenShareConversationId(),
                    SmartlookConfiguration.isInScreenShareRejoinFlow()
                )
                mLogging.logPermissionAccepted(SmartlookConfiguration.isInScreenShareRejoinFlow())
            }
        }
    }

    private fun onPermissionDenied() {
        //Beaconing
        mBeaconing.beaconPermissionDeclined(
            SmartlookConfiguration.getScreenShareConversationId(),
            SmartlookConfiguration.isInScreenShareRejoinFlow()
        )

        //Logging
        mLogging.logPermissionDeclined(SmartlookConfiguration.isInScreenShareRejoinFlow())

        publishScreenshareRequestResponseIceEvent("WSSRC-403-02")

        resetScreenshareFlow()
    }

    private fun onSessionConnecting() {
        showSnackbar(ScreenshareSnackbarState.STARTING)
    }

    /**
     * Stores rejoin data with the Chime provider name and an empty session code, then stamps the
     * start time in epoch milliseconds that onConnectionEnd later hands to the duration log.
     */
    override fun onSessionConnected() {
        super.onSessionConnected()
        SmartlookConfiguration.updateMeetingDataForAutoRejoin(
            screenshareConversationId = SmartlookConfiguration.getScreenShareConversationId(),
            screenshareProvider = ScreenshareProvider.CHIME.name,
            screenshareSessionCode = ""
        )
        SmartlookConfiguration.setScreenshareStartTime(System.currentTimeMillis())
    }

    /**
     * STARTED only reports success to ICE; the connected bookkeeping happens on CONNECTED.
     */
    private fun onSessionStarted() {
        publishScreenshareRequestResponseIceEvent("WSSRC-200-01")
    }

    /**
     * Shares the end path but passes ENDED_USER, so the duration log is tagged as a user end
     * rather than CONNECTION_ENDED.
     */
    private fun onConnectionEndedByUser() {
        onConnectionEnd(ScreenShareConnectionState.ENDED_USER)
    }

    /**
     * The duration log reads the start time before resetScreenshareFlow sets it back to 0, so this
     * order keeps the value available.
     */
    private fun onConnectionEnd(state: ScreenShareConnectionState) {
        super.onConnectionEnd()
        mLogging.logConnectionEnd()
        mLogging.logScreenshareDuration(state.name, SmartlookConfiguration.getScreenshareStartTime())
        resetScreenshareFlow()
    }

    /**
     * Timeout and failure do not reset directly; they move to DROP_SCREENSHARE_FLOW, whose branch
     * in onConnectionStateChanged performs the reset.
     */
    private fun onTimeOut() {
        mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.DROP_SCREENSHARE_FLOW)
    }

    override fun onConnectionFailed() {
        super.onConnectionFailed()
        mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.DROP_SCREENSHARE_FLOW)
    }

    private fun onDropFlow() {
        resetScreenshareFlow()
    }

    /**
     * Alerts are dismissed in an IO coroutine; the adapter stop, meeting end and state clearing
     * run in order on the main thread, at once when already called from it.
     */
    override fun resetScreenshareFlow(dropScreenshare: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            dismissActiveAlerts()
        }

        CoroutineScope(Dispatchers.Main.immediate).launch {
            mScreenshareAdapter.stopScreenshare()

            ScreenShareConfiguration.endMeeting()

            SmartlookConfiguration.setScreenShareConversationId("")
            // A dropped flow keeps the auto-rejoin data; every other reset clears it, passing this
            // coroutine scope along.
            if (!dropScreenshare) {
                SmartlookConfiguration.resetScreenShareDataForAutoRejoin(this)
            }
            SmartlookConfiguration.setIsScreenShareRejoinFlow(false)
            SmartlookConfiguration.setScreenshareStartTime(0L)

            SmartlookConfiguration.clearProviderInfoForScreenshare()
            // The state and session request are cleared last, leaving the view model idle for the
            // next request.
            mScreenShareStateViewModel.setScreenShareState(null)
            mScreenShareStateViewModel.onSessionRequested(null)
        }

        // Runs on the calling thread; when called from the main thread it follows the main-thread
        // block unless that block suspends, and from other threads the order is not fixed.
        mLogging.logConnectionReset()
    }

    private fun publishScreenshareRequestResponseIceEvent(exceptionCode: String) {
        ScreenShareIceEventManager.publishScreenshareRequestResponseIceEvent(exceptionCode)
    }

    override fun pauseScreenshareSession() {
        super.pauseScreenshareSession()
        mScreenshareAdapter.pauseScreenshare()
    }

    override fun resumeScreenshareSession() {
        super.resumeScreenshareSession()
        mScreenshareAdapter.resumeScreenshare()
    }

    override fun onAppBackground() {
        mScreenshareAdapter.onAppBackground()
    }

    override fun onAppForeground() {
        mScreenshareAdapter.onAppForeground()
    }

    /**
     * Both queries pass a null answer from the adapter through to the caller.
     */
    override fun isScreenshareActive(): Boolean? = mScreenshareAdapter.isScreenshareActive()

    override fun isScreenshareSessionActive(): Boolean? = mScreenshareAdapter.isScreenshareSessionActive()

    /**
     * A null answer from the adapter counts as not active, unlike the two queries above.
     */
    override fun isScreenshareSessionNotActive(): Boolean = mScreenshareAdapter.isScreenshareSessionNotActive() ?: true
}
