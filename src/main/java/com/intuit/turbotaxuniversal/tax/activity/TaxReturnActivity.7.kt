package com.intuit.turbotaxuniversal.tax.activity

import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.ActivityTaxreturnBottomnavBinding
import com.intuit.turbotax.mobile.documentcapture.documentcapture.DocCaptureController
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.mobile.tto.ui.repository.WidgetViewState
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.DialogFragmentCallback
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.DialogFragmentUtil
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TaxReturnDialogFragmentCallbackImpl
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchConfirmationSheetFragment
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchSheetFragment
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchSource
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMWidgetEventDelegate
import com.intuit.turbotaxuniversal.notificationtray.toBadgeNumber
import com.intuit.turbotaxuniversal.overflow.OverflowBottomSheetDialogFragment
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.NavigationManager
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2CharacterScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2ScanController
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.fab.FabContainerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

@AndroidEntryPoint
class TaxReturnActivity : Hilt_TaxReturnActivity(), WebViewContainer, ScreenSharingCallBacks,
    W2BarcodeScanActivityCallbacks, W2CharacterScanActivityCallbacks {

    private lateinit var navigationManager: NavigationManager

    private lateinit var binding: ActivityTaxreturnBottomnavBinding
    private var scanController: W2ScanController? = null
    private var toolbar: Toolbar? = null
    private var ttLiveDocumentUpload: DocCaptureController? = null
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, throwable.message, throwable)
    }

    private fun setupOverflow() {
        // Event wrapping lets the sheet open once per request, even when the observer gets the
        // value again after recreation.
        getToolbarViewModel().showMoreOptionsBottomSheet.observe(this) { show: Event<Boolean> ->
            val tag = OverflowBottomSheetDialogFragment::class.simpleName
            if (show.getContentIfNotHandled() == true) {
                val dialog = OverflowBottomSheetDialogFragment()
                dialog.show(supportFragmentManager, tag)
            }
        }
    }

    private fun addToolBarNavigationListener() {
        val navTitle = toolbar?.findViewById<TextView>(R.id.navTitle)
        // The click listener on the title marks that wiring already happened, so repeated calls do
        // not stack duplicate back handlers.
        if (navTitle != null && !navTitle.hasOnClickListeners()) {
            toolbar?.setNavigationOnClickListener { navigationManager.navigateBack() }
            navTitle.setOnClickListener { navigationManager.navigateBack() }
        }
    }

    private fun addLanguageSwitchDialogTriggerListener() {
        getTaxReturnViewModel().triggerLanguageSwitchDialog.observe(this) {
            getLanguageSwitchViewModel().triggerLanguageSwitchOption()
        }
        getLanguageSwitchViewModel().triggerLanguageSwitchOptionDialog.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                LanguageSwitchSheetFragment.newInstance(LanguageSwitchSource.HOME)
                    .show(supportFragmentManager, TAG())
                // The content was already consumed by getContentIfNotHandled; marking it handled
                // again keeps the sheet from reopening when the observer replays.
                event.setHasBeenHandled(true)
            }
        }

        getLanguageSwitchViewModel().triggerConfirmationDialog.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                LanguageSwitchConfirmationSheetFragment.newInstance(LanguageSwitchSource.HOME)
                    .show(supportFragmentManager, TAG())
                event.setHasBeenHandled(true)
            }
        }
    }

    private fun setupNotificationTray(notificationTray: MenuItem) {
        getToolbarViewModel().notificationTrayEnabled.observe(this) { enabled ->
            notificationTray.isVisible = enabled
        }
        getToolbarViewModel().notificationBadgeNumber.observe(this) { number ->
            notificationTray.actionView?.let { updateNotificationTrayBadge(it, number, notificationTray) }
        }

        // Menu items with a custom action view do not fire onOptionsItemSelected on their own, so
        // the click is forwarded by hand.
        notificationTray.actionView?.setOnClickListener {
            onOptionsItemSelected(notificationTray)
        }
    }

    internal fun updateNotificationTrayBadge(
        notificationTrayView: View,
        number: Int,
        notificationTray: MenuItem
    ) {
        val notificationTrayBadge =
            notificationTrayView.findViewById<FrameLayout>(R.id.notificationBadgeContainer)
        val badgeText = notificationTrayView.findViewById<TextView>(R.id.notificationBadge)
        // Zero and negative counts both hide the badge, so no badge text is set for them.
        if (number <= 0) {
            notificationTrayBadge?.isVisible = false
        } else {
            notificationTrayBadge?.isVisible = true
            badgeText?.text = number.toBadgeNumber()
            // The beacon fires on every positive count the observer delivers, not once per
            // session.
            getToolbarViewModel().beaconNotificationTrayIconShown()
        }
        // Update content description for accessibility
        notificationTray.contentDescription = if (number == 0) {
            resources.getString(R.string.notifications)
        } else {
            resources.getQuantityString(R.plurals.notification_count, number, number)
        }
    }

    private fun setupMonetization(monetization: MenuItem) {
        val monetizationText = monetization.actionView?.findViewById<TextView>(R.id.monetizationText)
        // Errors in this flow are logged through coroutineExceptionHandler; the other toolbar
        // flows below have no handler attached.
        getToolbarViewModel().monetizationButtonViewState.onEach { viewState ->
            monetization.isVisible = viewState.isVisible
            monetizationText?.text = getString(viewState.textResId)
        }
            .launchIn(lifecycleScope + coroutineExceptionHandler)
        // Set click listener on the monetization item
        monetization.actionView?.setOnClickListener(View.OnClickListener {
            onOptionsItemSelected(monetization)
        })
    }

    private fun setupSearch(search: MenuItem) {
        getToolbarViewModel().searchWidgetEnabled.onEach { enabled ->
            search.isVisible = enabled
        }
            .launchIn(lifecycleScope)
    }

    private fun setupHelp(help: MenuItem) {
        getToolbarViewModel().helpWidgetEnabled.onEach { enabled -> help.isVisible = enabled }
            .launchIn(lifecycleScope)
    }

    private fun setupPopupWebViewCloseButton(closeButton: MenuItem) {
        getToolbarViewModel().getPopupWebViewVisibilityLiveData().onEach { visible ->
            closeButton.isVisible = visible
        }
            .launchIn(lifecycleScope)
    }

    private fun initTtLiveFloatingActionButton() {
        val fabContainerFragment = FabContainerFragment()
        // Replace, not add, so calling this again leaves one fab fragment in the container.
        supportFragmentManager.beginTransaction().replace(
            R.id.fab_widget_container, fabContainerFragment
        ).commit()
        getFabViewModel().subscribeToLocalTopics()
        // The fab view model is registered as a widget event handler, so it must implement
        // TTMobileShellWidgetEventHandler or this cast throws.
        TTMWidgetEventDelegate.register(getFabViewModel() as TTMobileShellWidgetEventHandler)
        getFabViewModel().getFabClicked().observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // The event is marked handled before acting, so a replay on re-observe does not
                // start live chat twice.
                event.setHasBeenHandled(true)
                if (it) {
                    onLiveChatClicked()
                }
            }
        }
    }

    private fun onLiveChatClicked() {
        // The floating button is hidden as soon as live chat starts.
        binding.fabWidgetContainer.isVisible = false
        getTaxReturnViewModel().ttLiveFabClicked()
    }

    /*
        This Function is used to trigger the Image Scan Flow.
        It builds the scan controller, starts the image scan
        flow and shows the image capture container.
     */
    internal fun triggerImageCaptureFlow(scanFeature: String) {
        // A new controller is built on every trigger and replaces any earlier one; the "Ocr"
        // preferences store holds the scan state.
        scanController = W2ScanController.build(
            this,
            scanFeature,
            getShellOcrRepository(),
            getTaxReturnViewModel().getEntitlementSkuManager(),
            getEventPublisher(),
            getShellExternalFuegoDataRepository(),
            PreferencesStore.get("Ocr"),
            getSandbox().getLoggingDelegate()
        )

        getTaxReturnViewModel().startImageScanFlow(scanController)

        // The container is shown only after the view model has started the flow with the new
        // controller.
        binding.imageCaptureContainer.isVisible = true
    }

    /*
        This Function is used to exit the OCR flow. This function will clear the
        scanController and show the native AppBar again.
     */
    private fun exitOcrFlow() {
        getTaxReturnViewModel().showNativeAppBar()
        // Clearing the controller sends later back presses away from the scan flow.
        scanController = null

        getTaxReturnViewModel().setInImageCaptureFlow(false)
        binding.imageCaptureContainer.isVisible = false
    }

    override fun onBackPressed() {
        // Order sets priority: an open widget closes first, then the permission mimic screen, and
        // only then does content-specific or flow-specific back handling run.
        if (getTaxReturnViewModel().widgetViewState.value is WidgetViewState.Show) {
            getTaxReturnViewModel().closeWidget()
        } else if (isPermissionMimicScreenShown()) {
            dismissPermissionMimicScreen()
        } else if (getTaxReturnViewModel().getContentBeingViewed() in listOf(
                ContentBeingViewed.ClearAndStartOver, ContentBeingViewed.Gtkm
            )
        ) {
            // On these two screens back keeps the default system behavior instead of routing
            // through the view models.
            super.onBackPressed()
        } else {
            // The scan controller only takes back presses while its capture fragment is attached
            // and it is still set; after exitOcrFlow clears it, back falls through to document
            // upload or the view models.
            if (getImageCaptureFragment() != null && scanController != null) {
                scanController?.onBackPressed()
            } else if (ttLiveDocumentUpload != null) {
                ttLiveDocumentUpload?.onBackPressed()
            } else {
                // With no capture flow active, every view model gets the back press in turn; none
                // of them stops the others.
                getNativeChatViewModel().onBackPressed()
                getTaxReturnViewModel().onBackPressed()
                getTaxHomeViewModel().onBackPressed()
            }
        }
    }

    override fun getDialogFragmentCallback(dialogId: Int): DialogFragmentCallback {
        return if (DialogFragmentUtil.useUnifiedShellDialogFragmentCallback(dialogId)) {
            // Dialog ids chosen by DialogFragmentUtil get the unified shell callback; all others
            // keep the inherited behavior.
            TaxReturnDialogFragmentCallbackImpl(::getActivity)
        } else {
            super.getDialogFragmentCallback(dialogId)
        }
    }

    fun handleSignOut(launchAppAfterSignOut: Boolean) {
        getTaxReturnViewModel().handleSignOut(
            this,
            AuthRepositoryInterface.LogoutConfiguration(
                null,
                launchAppAfterSignOut,
                false
            )
        )
    }

    fun openUrlInBrowser(url: String, doConfirmFirst: Boolean) {
        getTaxReturnViewModel().redirectToBrowser(this, url, doConfirmFirst)
    }

    companion object {
        private const val TAG = "TaxReturnActivity"
    }
}
