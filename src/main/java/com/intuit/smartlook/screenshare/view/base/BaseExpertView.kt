/*
 * Base layout for expert video panels, where subclasses supply the card that hosts the expert's
 * SessionView. View-mode buttons log the click and then push the new mode into the shared
 * experience view model. The end-share button first logs the current mode, then opens a consent
 * dialog. Confirming it sends an end beacon and sets the shared connection state to ENDED_USER.
 * The video view is handed in through setExpertVideoView and attached to the card only once
 * showExpertVideoView is called.
 */
package com.intuit.smartlook.screenshare.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.screenshare.IScreenShareBeacons
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.view.IScreenshareViewLogging
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.dialog.consent.getEndScreenShareConsentDialog
import com.intuit.smartlook.foundation.dialog.consent.view.SmartlookConsentDialog
import com.intuit.smartlook.foundation.dialog.controller.SmartlookDialogClickListener
import com.intuit.smartlook.foundation.extensions.addToCardView
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState
import com.intuit.smartlook.screenshare.enums.ScreenShareViewMode
import com.intuit.smartlook.screenshare.viewmodel.ScreenShareExperienceViewModel

import net.selrofen.android.SessionView

abstract class BaseExpertView : FrameLayout {

    private var mConsentDialog: SmartlookConsentDialog? = null

    /**
     * Lazy so the shared logging, beacon and view model objects are looked up on first use, not
     * when the view is inflated.
     */
    private val mLogging: IScreenshareViewLogging by lazy { SmartlookLoggingModelSet.screenshareViewLogging }
    private val mBeaconing: IScreenShareBeacons by lazy { SmartlookBeaconingModelSet.getScreenShareBeacons() }
    private val mViewModel: ScreenShareExperienceViewModel by lazy { ScreenshareViewModelProvider.screenShareExperienceViewModel }

    private var mExpertVideoView: SessionView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Subclasses provide the card that receives the expert video; it may be null.
     */
    abstract val mExpertVideoViewContainer: CardView?

    open fun init(context: Context) {}

    /**
     * Runs only when a dialog is held, and clears the reference so later calls do nothing.
     */
    open fun dismissConsentDialog() {
        mConsentDialog?.run {
            dismiss()
            mConsentDialog = null
        }
    }

    fun updateViewModeToMedium() {
        mLogging.logMediumScreenShareButtonClicked()
        mViewModel.updateViewModeState(ScreenShareViewMode.Medium)
    }

    fun updateViewModeToCollapsed() {
        mLogging.logCollapsedScreenShareButtonClicked()
        mViewModel.updateViewModeState(ScreenShareViewMode.Collapsed)
    }

    fun updateViewModeToMinimized() {
        mLogging.logMinimizeScreenSharedButtonClicked()
        mViewModel.updateViewModeState(ScreenShareViewMode.Minimized)
    }

    fun onEndShareButtonClicked() {
        // Logs the mode that is active when the button is pressed; the name is null if no mode was
        // ever set.
        mLogging.logStopScreenShareButtonClicked(mViewModel.mScreenShareViewMode.value?.name)
        // The dialog is stored so dismissConsentDialog can close it later.
        mConsentDialog = getEndScreenShareConsentDialog(getEndScreenShareDialogListener())
        mConsentDialog?.showDialog()
    }

    /**
     * Only the positive button is overridden here; other clicks fall back to the listener's
     * defaults.
     */
    private fun getEndScreenShareDialogListener() = object: SmartlookDialogClickListener{
        override fun onPositiveButtonClicked() {
            // The beacon carries the conversation id and provider name read from the configuration
            // at click time.
            mBeaconing.beaconScreenshareEndedByCustomer(
                SmartlookConfiguration.getScreenShareConversationId(),
                SmartlookConfiguration.getScreenshareProvider().name
            )
            // Marks the end as initiated by the user, on the same state view model the screenshare
            // wrapper observes.
            ScreenshareViewModelProvider.screenshareStateViewModel.setScreenShareState(ScreenShareConnectionState.ENDED_USER)
        }
    }

    /**
     * Only stores the view; nothing is displayed until showExpertVideoView runs.
     */
    fun setExpertVideoView(expertVideoView: SessionView?) {
        mExpertVideoView = expertVideoView
    }

    fun showExpertVideoView() {
        // Does nothing when no video view was set; the card is passed as is, even when null.
        mExpertVideoView?.let { it.addToCardView(mExpertVideoViewContainer) }
    }
}
