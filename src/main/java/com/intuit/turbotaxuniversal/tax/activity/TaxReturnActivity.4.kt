package com.intuit.turbotaxuniversal.tax.activity

import android.app.ProgressDialog
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.mobile.tto.ui.repository.WidgetViewState
import com.intuit.turbotax.platform.common.extension.showAlert
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.tax.NavigationManager
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2CharacterScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2ScanController
import com.karumi.dexter.listener.PermissionDeniedResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxReturnActivity : Hilt_TaxReturnActivity(),
		WebViewContainer,
		ScreenSharingCallBacks,
		W2BarcodeScanActivityCallbacks,
		W2CharacterScanActivityCallbacks {

	private lateinit var navigationManager: NavigationManager

	private var progressDialog: ProgressDialog? = null

	companion object

	private fun addNativeChatObserver() {
		nativeChatViewModel.triggerNativeChat.observe(this) { chatMsg ->
			lifecycleScope.launchWhenResumed {
				navigationManager.showNativeHelpChat(
						chatMsg,
						"",
						false,
						null
				)
				// The event barrier is lifted only after navigation has been issued, so input
				// stays blocked until the chat screen is requested.
				updateEventBarrier(false)
			}
		}

		nativeChatViewModel.exitNativeChat.observe(this) {
			lifecycleScope.launchWhenResumed {
				// Leaving chat reuses normal back navigation, so it pops whatever screen is on top
				// at that moment.
				navigationManager.onBackPressed()
				updateEventBarrier(false)
			}
		}
	}

	internal fun onOcrCameraPermissionDenied(currentScanFeature: String?, deniedResponse: PermissionDeniedResponse?) {
		// The barcode path only builds a cancel payload and does not leave the OCR flow; only the
		// OCR path logs, notifies the repository and exits.
		if (currentScanFeature == "hasNativeBarcode") {
			W2ScanController.buildScanPayload(
					"cancel",
					"",
					shellExternalFuegoDataRepository.state
			)
		} else if (currentScanFeature == "hasNativeOCR") {
			sandbox.loggingDelegate.log(LogLevelType.info, "OCR::Camera permission is denied", emptyMap())
			shellOcrRepository.onPermissionDenied()
			exitOcrFlow()
		}

		// The settings snackbar is shown only when the user chose not to be asked again; a plain
		// denial can still be retried by prompting.
		if (deniedResponse?.isPermanentlyDenied == true) {
			showPermissionsSnackBar(
					R.string.document_capture_camera_permission_rationale,
					R.string.camera_permission_instruction,
					true
			)
		}
	}

	private fun addPostFileObserver() {
		taxReturnViewModel.triggerPostFile.observe(this) {
			loadPostFileExperience()
		}
	}

	private fun addNavigationObserver() {
		navigationViewModel.navigateToScreen.observe(this) {
			// contentIfNotHandled yields the event only once, so a configuration change that
			// re-delivers the LiveData value does not navigate a second time.
			it.contentIfNotHandled?.let { (destination, tab) ->
				when (destination) {
					is TtoScreenDestination.Dialog ->
						navigationManager.navigateToDialog(destination.dialog, tab)
					is TtoScreenDestination.Timeline ->
						navigationManager.navigateToTimeline()
					is TtoScreenDestination.TaxHome -> {
						navigationManager.navigateToTto(destination.request)
					}
					is TtoScreenDestination.Dashboard ->
						navigationManager.navigateToDashboard(destination.dashboardNavigation)
					is TtoScreenDestination.PlayerTopic ->
						navigationManager.navigateToPlayer(destination.playerTopic)
					is TtoScreenDestination.VisualizeTaxes ->
						navigationManager.navigateToVisualizeTaxes()
					is TtoScreenDestination.Search ->
						navigationManager.navigateToSearch()
					is TtoScreenDestination.PointOfNeed ->
						navigateToPointOfNeed(destination.ponId)
					is TtoScreenDestination.SelfHelpView ->
						navigationManager.navigateToSelfHelpViewWidget(destination.initialPath)
					is TtoScreenDestination.AskQuestion ->
						navigationManager.navigateToAskQuestionWidget()
					is TtoScreenDestination.Gtkm ->
						navigationManager.navigateToGtkm()
					is TtoScreenDestination.FullService ->
						navigationManager.navigateToTto(destination.route)
					is TtoScreenDestination.FullServiceNative ->
						taxReturnViewModel.launchFullServiceModule()
					is TtoScreenDestination.NotificationTray ->
						navigationManager.navigateToNotificationTray()
					is TtoScreenDestination.RaceModeActivation ->
						navigationManager.navigateToRaceModeActivation()
					is TtoScreenDestination.RaceModeCelebration ->
						navigationManager.navigateToRaceModeCelebration()
					is TtoScreenDestination.PricePreview ->
						navigationManager.navigateToPricePreview()
					is TtoScreenDestination.Documents ->
						navigationManager.selectTab(Tab.DOCUMENTS)
					is TtoScreenDestination.LocalHtmlView ->
						navigationManager.navigateToViewLocalHtml(destination.filename)
				}
			}
		}
	}

	// Skipped while a widget is being shown
	private fun navigateToPointOfNeed(ponId: String, tab: Tab? = null) {
		// A point-of-need request that arrives while a widget is shown is dropped, not queued; it
		// must be re-sent once the widget closes.
		if (taxReturnViewModel.widgetViewState.value is WidgetViewState.Show)
			return
		navigationManager.navigateToPointOfNeed(ponId, tab)
	}

	private fun addSignoutObserver() {
		with(taxReturnViewModel) {
			triggerSignOut.observe(this@TaxReturnActivity) { logoutConfiguration ->
				signoutAndStartUnifiedApp(logoutConfiguration)
			}
		}
	}

	private fun addSignoutDialogObserver() {
		taxReturnViewModel.showSignOutDialog.observe(this) {
			showSignoutDialog()
		}
	}

	private fun showSignoutDialog() {
		// 1006 selects the sign-out dialog in showFragmentDialog.
		showFragmentDialog(1006)
	}

	private fun addLaunchAppSettingsObserver() {
		taxReturnViewModel.launchAppSettings.observe(this) {
			val intent: Intent = TTUSettingsActivity.getIntent(
					this@TaxReturnActivity,
					taxReturnViewModel.entitlementSkuManager.entitlementDisplayName
			)
			// Request code 11 must match the code checked when the settings result returns.
			startActivityForResult(intent, 11)
		}
	}

	private fun addShareyObserver() {
		shareyViewModel.triggerSharey.observe(this) {
			handleShareyFlow()
		}
	}

	private fun addSrsPreviewObserver() {
		with(taxReturnViewModel) {
			triggerSrsPreview.observe(this@TaxReturnActivity) {
				goToSrsConversion()
			}
		}
	}

	private fun addAlertObservers() {
		taxReturnViewModel.showProgress.observe(this) { params ->
			if (params != null) {
				// ProgressDialog.show already displays the dialog; the later show() re-shows the
				// same instance after the cancel options are set.
				progressDialog = ProgressDialog.show(
						this, getString(params.title), getString(params.description), true
				)

				progressDialog?.apply {
					setCancelable(true)
					setCanceledOnTouchOutside(true)
					// Back or an outside tap cancels the dialog and runs the view model's
					// onCancel, so the caller can abort the pending work.
					setOnCancelListener { params.onCancel.invoke() }
					show()
				}
			} else {
				// A null value hides the dialog; the field is not cleared, so a later dismiss acts
				// on an instance already closed.
				progressDialog?.dismiss()
			}
		}

		taxReturnViewModel.showAlert.observe(this) { event ->
			event.contentIfNotHandled?.let { alert ->
				showAlert(alert)
			}
		}
	}
}
