/*
 * Runs the customer-facing side of a screen share connection: it moves the shared state view model
 * through the consent states, shows the consent dialog and status snackbars, and records beacons
 * and RUM timings at each step. initFlow sets CONSENT_REQUESTED, and the consent dialog's buttons
 * write CONSENT_GRANTED or CONSENT_DENIED back to the same view model, while reacting to those
 * states through onConnectionStateChanged is left to subclasses. The session hooks announce start
 * and end to other components through a local broadcast, the PII pub-sub and the foundation view
 * model, and they reuse one lazily created snackbar.
 */
package com.intuit.smartlook.screenshare.managers

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.screenshare.IScreenShareBeacons
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.base.FoundationViewModelProvider
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.ScreenshareState
import com.intuit.smartlook.foundation.dialog.consent.getResumeScreenshareConsentDialog
import com.intuit.smartlook.foundation.dialog.consent.getStartScreenshareConsentDialog
import com.intuit.smartlook.foundation.dialog.consent.view.SmartlookConsentDialog
import com.intuit.smartlook.foundation.dialog.controller.SmartlookDialogClickListener
import com.intuit.smartlook.foundation.utils.EspressoIdlingResource
import com.intuit.smartlook.screenshare.ScreenShareManager
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState
import com.intuit.smartlook.screenshare.snackbar.ScreenshareSnackbar
import com.intuit.smartlook.screenshare.snackbar.ScreenshareSnackbarState
import com.intuit.smartlook.screenshare.viewmodel.ScreenShareStateViewModel
import java.util.Locale

abstract class BaseScreenshareConnectionStateHandler: IScreenshareConnectionStateHandler {

    /**
     * Holds the open consent dialog so dismissActiveAlerts can close it; onConsentRequested
     * dismisses any earlier one first, so at most one is tracked at a time.
     */
    var mConsentDialog: SmartlookConsentDialog? = null
    /**
     * Created by showSnackbar on first use and reused for every later snackbar state.
     */
    private var mScreenshareToast: ScreenshareSnackbar? = null

    /**
     * The same screenshare state view model that the dialog listener and onSessionConnected write
     * to.
     */
    val mScreenShareStateViewModel: ScreenShareStateViewModel = ScreenshareViewModelProvider.screenshareStateViewModel
    val mBeaconing: IScreenShareBeacons by lazy { SmartlookBeaconingModelSet.getScreenShareBeacons() }

    /**
     * Function that is called when the Screen Share feature is initialized
     * Used for handling Screen Share logic
     */
    override fun initFlow() {
        mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.CONSENT_REQUESTED)
    }

    /**
     * Function used for reseting the SDK UI
     * This function removes the UI and keeps the SDK functional
     */
    override fun dismissActiveAlerts() {
        mConsentDialog?.dismiss()
        mConsentDialog = null
    }

    /**
     * Used to generate customer Consent dialog
     */
    open fun onConsentRequested() {
        // Clears any earlier dialog before the reference is overwritten, so a repeated request
        // leaves no unreachable dialog on screen.
        dismissActiveAlerts()

        // Enqueue request Consent
        mConsentDialog = getConsentDialog()
        // getConsentDialog can return null; then nothing is shown, but the timings and the viewed
        // beacon below still run.
        mConsentDialog?.showDialog()

        // Starts the timer that either consent button ends, and closes the action that measured
        // how long the request took to show.
        SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_ScreenshareRequestToConsentResponded")
        SmartlookRUM.endAction("SMARTLOOK_SendRequestToConsentShown")

        // Only under automation tests, the idling resource is decremented once the dialog has been
        // requested, letting Espresso continue.
        if (SmartlookConfiguration.isAutomationTest()) {
            EspressoIdlingResource.decrement()
        }

        mBeaconing.beaconConsentViewed(SmartlookConfiguration.getScreenShareConversationId(), SmartlookConfiguration.isInScreenShareRejoinFlow())
    }

    private fun getConsentDialog(): SmartlookConsentDialog? {
        // The rejoin flag picks the resume wording over the start wording; both get the same click
        // listener.
        return if (SmartlookConfiguration.isInScreenShareRejoinFlow()) {
            getResumeScreenshareConsentDialog(getConsentDialogClickListener())
        } else {
            getStartScreenshareConsentDialog(getConsentDialogClickListener())
        }
    }

    /**
     * Only sends the accepted beacon; subclasses override this to add connection work.
     */
    open fun onConsentGranted() {
        mBeaconing.beaconConsentAccepted(
            screenObjectState = SmartlookConfiguration.getScreenShareConversationId(),
            uiAccessPoint = getBeaconUiAccessPoint(),
            isInRejoinFlow = SmartlookConfiguration.isInScreenShareRejoinFlow()
        )
    }

    open fun onConsentDenied() {
        mBeaconing.beaconConsentDeclined(
            screenObjectState = SmartlookConfiguration.getScreenShareConversationId(),
            uiAccessPoint = getBeaconUiAccessPoint(),
            isInRejoinFlow = SmartlookConfiguration.isInScreenShareRejoinFlow()
        )
    }

    /**
     * Override of the [SmartlookDialogClickListener] used for capturing users action in Consent dialog
     */
    private fun getConsentDialogClickListener(): SmartlookDialogClickListener {
        return object : SmartlookDialogClickListener{

            /**
             * Starts two timers that keep running past the dialog, one up to session start and one
             * up to the agent joining, then closes the consent response timer before publishing
             * CONSENT_GRANTED.
             */
            override fun onPositiveButtonClicked() {
                SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_ConsentAcceptToSessionStart")
                SmartlookRUM.createTimedCustomerInteraction("SMARTLOOK_ConsentAcceptToAgentJoinSession")
                SmartlookRUM.endCustomerInteraction("SMARTLOOK_ScreenshareRequestToConsentResponded")
                mScreenShareStateViewModel.setScreenShareState(
                    ScreenShareConnectionState.CONSENT_GRANTED
                )
            }

            override fun onNegativeButtonClicked() {
                SmartlookRUM.endCustomerInteraction("SMARTLOOK_ScreenshareRequestToConsentResponded")
                mScreenShareStateViewModel.setScreenShareState(
                    ScreenShareConnectionState.CONSENT_DENIED
                )
            }
        }
    }

    /**
     * Returns beacon UI access point following data points: value pairs
     *      - audio provider value
     *      - video provider value
     *      - screenshare provider value
     *
     * [String] as a final value
     */
    private fun getBeaconUiAccessPoint(): String {
        // Each provider's enum name is lowercased and joined, so providers named A, B and C give
        // "audio_a|video_b|screenshare_c".
        val audio = SmartlookConfiguration.getAudioProvider().name.lowercase(Locale.getDefault())
        val video = SmartlookConfiguration.getVideoProvider().name.lowercase(Locale.getDefault())
        val screenshare = SmartlookConfiguration.getScreenshareProvider().name.lowercase(Locale.getDefault())

        return "audio_$audio|video_$video|screenshare_$screenshare"
    }

    fun showSnackbar(snackbarState: ScreenshareSnackbarState) {
        // Created once and kept, so successive states update the same snackbar instance.
        if (mScreenshareToast == null) {
            mScreenshareToast = ScreenshareSnackbar()
        }

       mScreenshareToast?.showSnackbar(snackbarState)
    }

    open fun onConnectionEnd() {
        // Without an application context the method returns at once, and no broadcast, pub-sub
        // message, state change or snackbar happens.
        val context = SmartlookInfo.context ?: return

        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("SCREEN_SHARE_ENDED"))

        ScreenShareManager.publishPIIPubSub("SCREEN_SHARE_ENDED")
        FoundationViewModelProvider.foundationViewModel.onScreenshareStateChanged(ScreenshareState.STOPPED)

        // The stopped snackbar appears only while the configuration still reports screen share as
        // active.
        if (SmartlookConfiguration.isScreenShareActive()) {
            showSnackbar(ScreenshareSnackbarState.STOPPED)
        }
    }

    open fun onSessionConnected() {
        mBeaconing.beaconScreenShareConnected(
            screenObjectState = SmartlookConfiguration.getScreenShareConversationId(),
            isInRejoinFlow = SmartlookConfiguration.isInScreenShareRejoinFlow()
        )

        // The flags are cleared only after the beacon, so the beacon still reports whether this
        // connection came from a rejoin.
        SmartlookConfiguration.setIsScreenShareRejoinFlow(false)
        SmartlookConfiguration.setDropFirstSessionEnded(false)

        ScreenShareManager.publishPIIPubSub("SCREEN_SHARE_STARTED")

        FoundationViewModelProvider.foundationViewModel.onScreenshareStateChanged(ScreenshareState.STARTED)

        showSnackbar(ScreenshareSnackbarState.SHARING)
        // The view model moves to STARTED last, after the pub-sub message, the foundation state
        // change and the sharing snackbar.
        mScreenShareStateViewModel.setScreenShareState(ScreenShareConnectionState.STARTED)
    }

    open fun onConnectionFailed() {
        showSnackbar(ScreenshareSnackbarState.FAILED)
    }

    override fun resumeScreenshareSession() {
        mBeaconing.beaconScreenShareResumed(SmartlookConfiguration.getScreenShareConversationId())

        // The resumed beacon is always sent, but the snackbar is shown only when automatic display
        // of the PII masking toast is configured.
        if (SmartlookConfiguration.isAutoDisplayPIIMaskingToast()) {
            showSnackbar(ScreenshareSnackbarState.RESUME)
        }
    }

    override fun pauseScreenshareSession() {
        mBeaconing.beaconScreenSharePaused(SmartlookConfiguration.getScreenShareConversationId())

        // Mirrors resume: the paused beacon is always sent, the snackbar only under the same
        // configuration flag.
        if (SmartlookConfiguration.isAutoDisplayPIIMaskingToast()) {
            showSnackbar(ScreenshareSnackbarState.PAUSE)
        }
    }
}
