/*
 * Hosts the signed-in tax return screen. It inflates a bottom-navigation layout, builds a web view
 * manager and a navigation manager, and wires many LiveData, Flow and Rx observers so that
 * view-model and repository events become navigation, dialogs, browser redirects, document scans,
 * chat and printing. onCreate sets the order: postViewModelSetup creates the NavigationManager
 * before registering the observers that use it, and only then are the floating button, web view
 * manager, image-capture receiver and toolbar built. Mutable fields such as scanController,
 * callbackForDocumentSelector and progressDialog are shared by back handling, activity results and
 * scan callbacks. onDestroy releases the web view, Rx subscriptions, local broadcast receiver and
 * widget event registration created during setup.
 */
package com.intuit.turbotaxuniversal.tax.activity

import android.Manifest

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.data.models.UploadData
import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BarcodeCaptureActivity
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewFragment
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.ImageCaptureFragment
import com.intuit.trayandroidlib.network.model.ActionType
import com.intuit.trayandroidlib.network.model.PubsubType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.ActivityTaxreturnBottomnavBinding
import com.intuit.turbotax.mobile.documentcapture.documentcapture.DocCaptureController
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureBroadcastReceiver
import com.intuit.turbotax.mobile.documentcapture.documentselector.ActivityResultCallback
import com.intuit.turbotax.mobile.documentcapture.documentselector.DocumentSelector
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellWidgetEventHandler
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.mobile.tto.ui.repository.WidgetViewState
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.extension.showAlert
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.web.WebViewManager
import com.intuit.turbotax.platform.web.WebViewManagerConfigInterface
import com.intuit.turbotax.platform.web.WebViewManagerInterface
import com.intuit.turbotax.platform.web.client.DefaultWebViewClient
import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher
import com.intuit.turbotax.platform.web.file.DefaultFileRequestHandler
import com.intuit.turbotax.platform.web.file.FileRequestHandler
import com.intuit.turbotax.platform.web.interfaces.MessageWebDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewJavascriptDelegate
import com.intuit.turbotax.platform.web.interfaces.WebViewUrlDelegate
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.DialogFragmentCallback
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.DialogFragmentUtil
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TaxReturnDialogFragmentCallbackImpl
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.HandleModalShow
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverViewModel
import com.intuit.turbotaxuniversal.config.Configuration as AppConfiguration
import com.intuit.turbotaxuniversal.developeroptions.TTUDeveloperOptionsActivity
import com.intuit.turbotaxuniversal.discount.ui.ProductDiscountFacetController
import com.intuit.turbotaxuniversal.discount.viewmodel.ProductDiscountViewModel
import com.intuit.turbotaxuniversal.documents.docChecklist.DocumentChecklistWebChromeClient
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepositoryInterface
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository
import com.intuit.turbotaxuniversal.g11n.repository.LanguageSwitchRepositoryInterface
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchConfirmationSheetFragment
import com.intuit.turbotaxuniversal.g11n.ui.LanguageSwitchSheetFragment
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchSource
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMWidgetEventDelegate
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface
import com.intuit.turbotaxuniversal.notificationtray.toBadgeNumber
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.overflow.OverflowBottomSheetDialogFragment
import com.intuit.turbotaxuniversal.postfile.PostfileActivity
import com.intuit.turbotaxuniversal.rum.RumEvent
import com.intuit.turbotaxuniversal.sharey.FriendBuyRepository
import com.intuit.turbotaxuniversal.sharey.Sharey
import com.intuit.turbotaxuniversal.startup.dialogs.ShareSheetUploadAgainDialogFragment
import com.intuit.turbotaxuniversal.state.State
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.tax.NavigationManager
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepositoryInterface
import com.intuit.turbotaxuniversal.tax.ocr.ShellOcrRepository
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2CharacterScanActivityCallbacks
import com.intuit.turbotaxuniversal.tax.ocr.W2ScanController
import com.intuit.turbotaxuniversal.tax.viewmodel.FabViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.NativeChatViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ShareSheetViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ShareyViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModelFactory
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import com.intuit.turbotaxuniversal.tax.webview.TTMobileWebChromeClient
import com.intuit.turbotaxuniversal.tax.webview.WebViewPerformanceTracker
import com.intuit.turbotaxuniversal.utils.addTransitionsListener
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.fab.FabContainerFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

@AndroidEntryPoint
class TaxReturnActivity : Hilt_TaxReturnActivity(), WebViewContainer, ScreenSharingCallBacks,
    W2BarcodeScanActivityCallbacks,
    W2CharacterScanActivityCallbacks {

    /**
     * Keys and tags shared by several methods: BUNDLE_EXTRA_BARCODE_PAYLOAD names the bundle read
     * from a barcode capture result, and SHARESHEET is the local pub-sub topic that
     * addShareSheetObserver subscribes to.
     */
    companion object {
        private const val COORDINATE_ZERO = 0f
        private const val INTENT_EXTRA_CHECK_OUT_FLAG = "IS_CHECK_OUT_FLOW"
        private const val NOTIFICATION_TRAY_CODE = "notification_tray_code"
        private const val TAG = "TaxReturnActivity"
        const val BUNDLE_EXTRA_BARCODE_PAYLOAD = "barcode_payload"
        private const val SHARESHEET = "SHARESHEET"
    }

    /**
     * Most error and info logging in this class goes through the sandbox's loggingDelegate,
     * including print failures, unresolvable intents and OCR permission denials.
     */
    @Inject lateinit var sandbox: ISandbox

    /**
     * Records the RUM timing marks in onCreate and setUpWebViewManager: the end of
     * auth-to-activity, the end of auth-to-webview-init, and the start of
     * webview-init-to-shell-ready.
     */
    @Inject lateinit var performanceDelegate: IPerformanceDelegate

    /**
     * Used only by the taxReturnViewModel delegate, which needs this activity, the performance
     * tracker and the launch experience as arguments.
     */
    @Inject
    lateinit var taxReturnViewModelFactory: TaxReturnViewModelFactory.Factory

    @Inject lateinit var contentBeingViewedRepository: ContentBeingViewedRepositoryInterface

    @Inject lateinit var cookieRepository: CookieRepositoryInterface

    @Inject lateinit var dashboardStateRepository: DashboardStateRepositoryInterface

    @Inject lateinit var dashboardVisibilityController: DashboardVisibilityControllerInterface

    @Inject lateinit var digitalAssistantRepository: DigitalAssistantRepository

    @Inject lateinit var downgradeToFreeRepository: DowngradeToFreeRepositoryInterface

    @Inject lateinit var featureFlag: FeatureFlagConfigInterface

    @Inject lateinit var friendBuyRepository: FriendBuyRepository

    @Inject lateinit var fullServiceRepository: FullServiceRepository

    /**
     * runJavascriptWithString forwards scripts to this delegate, and the same instance goes to
     * WebViewManager, so scripts reach whichever web view the manager currently holds.
     */
    @Inject lateinit var javascriptDelegate: WebViewJavascriptDelegate

    @Inject lateinit var languageSwitchRepository: LanguageSwitchRepositoryInterface

    /**
     * Provides the SHARESHEET subscription that switches to the Documents tab after an upload
     * succeeds or fails.
     */
    @Inject lateinit var localPubSubDelegate: ILocalPubSubDelegate

    @Inject lateinit var messageWebDelegate: MessageWebDelegate

    @Inject lateinit var monetizationRepository: MonetizationRepositoryInterface

    @Inject lateinit var shellExternalFuegoDataRepository: ShellExternalFuegoDataRepositoryInterface

    @Inject lateinit var shellOcrRepository: ShellOcrRepository

    @Inject lateinit var shellPageRenderedRepository: ShellPageRenderedRepositoryInterface

    @Inject lateinit var topicStateRepository: TopicStateRepositoryInterface

    /**
     * Passed to WebViewManager as its loading delegate each time setUpWebViewManager runs, so a
     * recreated manager keeps the same URL handling.
     */
    @Inject lateinit var ttoLoadingDelegate: WebViewUrlDelegate

    @Inject lateinit var webViewManagerConfig: WebViewManagerConfigInterface

    /**
     * One publisher is shared by the chrome client, the web view client and WebViewManager, so
     * events from all three reach the same listeners.
     */
    @Inject lateinit var webViewManagerEvents: WebViewManagerEventPublisher

    /**
     * Given to the view-model factory and also started in setUpWebViewManager on each new
     * manager's event stream.
     */
    @Inject lateinit var webViewPerformanceTracker: WebViewPerformanceTracker

    @Inject lateinit var webWidgetProvider: WebWidgetProvider

    @Inject lateinit var widgetDelegate: WebWidgetDelegate

    /**
     * Created on first access, which is the construction of webChromeClient. It holds the activity
     * through a WeakReference, so a handler that outlives the activity does not keep it alive.
     */
    private val fileRequestHandler: FileRequestHandler by lazy {
        DefaultFileRequestHandler(WeakReference(this))
    }

    /**
     * Lazy, so it is built the first time setUpWebViewManager passes it to WebViewManager.
     * resetWebviewManager then reuses the same instance for the recreated web view instead of
     * building a new client.
     */
    private val webChromeClient by lazy {
        TTMobileWebChromeClient(
            WeakReference(this),
            fileRequestHandler,
            lifecycleScope,
            webViewManagerEvents,
            webViewManagerConfig,
            cookieRepository,
            sandbox.loggingDelegate
        )
    }

    /**
     * Reads the supported redirections and the strict SSL flag once, at first use. Later changes
     * to webViewManagerConfig do not affect this instance, which also survives
     * resetWebviewManager.
     */
    private val webViewClient by lazy {
        DefaultWebViewClient(
            webViewManagerEvents,
            webViewManagerConfig.supportedUrlRedirections,
            webViewManagerConfig.featureFlags.isStrictSSLCheckEnabled
        )
    }

    // ------------------------- ViewModels ---------------------------------------------- //

    val taxReturnViewModel by viewModels<TaxReturnViewModel> {
        // The "experience" parcelable extra chooses the post-auth experience. When the launching
        // intent does not carry it, PostAuthExperience.Default is used.
        taxReturnViewModelFactory.create(
            this,
            webViewPerformanceTracker,
            intent.getParcelableExtra<PostAuthExperience>("experience") ?: PostAuthExperience.Default
        )
    }

    /**
     * These view models are scoped to this activity, so they keep their state across configuration
     * changes while the activity instance is recreated.
     */
    private val clearAndStartOverViewModel by viewModels<ClearAndStartOverViewModel>()
    internal val fabViewModel by viewModels<FabViewModel>()
    private val navigationViewModel by viewModels<NavigationViewModel>()
    private val productDiscountViewModel by viewModels<ProductDiscountViewModel>()
    private val shareyViewModel by viewModels<ShareyViewModel>()
    internal val nativeChatViewModel by viewModels<NativeChatViewModel>()
    internal val toolbarViewModel by viewModels<ToolbarViewModel>()
    private val shareSheetViewModel by viewModels<ShareSheetViewModel>()
    private val languageSwitchViewModel by viewModels<LanguageSwitchViewModel>()
    private val taxHomeViewModel by viewModels<TaxHomeViewModel>()

    /**
     * Built on first touch, either in handleShareyFlow or in onDestroy, which calls
     * unregisterHandlers on it.
     */
    private val sharey by lazy {
        Sharey(friendBuyRepository, ShareyResultHandler(this))
    }

    /**
     * Attached to the coroutine launched in addMonetizationActionObserver and to the monetization
     * button flow, so an exception in either goes to this handler.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = TaxReturnExceptionHandler(this)
    /**
     * Assigned in setUpWebViewManager and replaced by resetWebviewManager. The webView getter and
     * onDestroy read it, so both need onCreate to have run.
     */
    private lateinit var webViewManager: WebViewManagerInterface
    /**
     * Inflated in onCreate before postViewModelSetup, because createNavigationManager and several
     * observers read views from it.
     */
    private lateinit var binding: ActivityTaxreturnBottomnavBinding
    /**
     * Set in setupImageCaptureBroadcastReceiver. The safe call in onDestroy skips unregistering if
     * the manager was never obtained.
     */
    private var broadcastManager: LocalBroadcastManager? = null
    /**
     * Created in onCreate before the toolbar Rx subscription is added, and disposed in onDestroy.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Created first in postViewModelSetup; most observers registered after it call into it to
     * change tabs or destinations.
     */
    private lateinit var navigationManager: NavigationManager
    private lateinit var productDiscountFacetController: ProductDiscountFacetController

    /**
     * Registered for "ImageCaptureComponentEvent" local broadcasts in
     * setupImageCaptureBroadcastReceiver and unregistered in onDestroy.
     */
    private val imageCaptureBroadcastReceiver by lazy { ImageCaptureBroadcastReceiver() }

    /**
     * Non-null only during an image capture flow. triggerImageCaptureFlow sets it, and exitOcrFlow
     * and onScanComplete clear it. Barcode results and back presses reach the controller only
     * while it is set.
     */
    private var scanController: W2ScanController? = null

    private var toolbar: Toolbar? = null
    /**
     * Holds at most one dialog. Each new progress request dismisses the previous one before
     * showing its own.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Assigned at the end of onCreate. documentChecklistWebViewChromeClient dereferences it with
     * !!, so reading that property earlier throws.
     */
    private var documentChecklistWebChromeClient: WebChromeClient? = null
    /**
     * Read from the "IS_CHECK_OUT_FLOW" intent extra. When true, closing a widget also finishes
     * the activity.
     */
    private var isCheckOutFlow = false

    /**
     * Pending callback for a document picker result. onActivityResult delivers it at most once and
     * then clears it.
     */
    private var callbackForDocumentSelector: ActivityResultCallback? = null
    /**
     * While non-null, back presses go to this controller instead of the view models.
     */
    private var ttLiveDocumentUpload: DocCaptureController? = null

    /**
     * Registered in a field initializer, so the launcher exists before the activity reaches
     * STARTED, as the activity result API requires. Its result is passed unchanged to the view
     * model.
     */
    internal val digitalAssistantLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            taxReturnViewModel.handleDigitalAssistantResult(result)
        }

    /**
     * getRootViewId returns this ID.
     */
    private val rootViewId = R.id.drawer_layout

	/**
	 * Both observers wrap their work in launchWhenResumed. A chat launch or exit that arrives
	 * while the activity is paused waits until it resumes. The observer objects are invoked with
	 * the coroutine scope as their argument.
	 */
	private fun addNativeChatObserver() {
		nativeChatViewModel.triggerNativeChat.observe(this) { chatMsg ->
			lifecycleScope.launchWhenResumed {
				NativeChatLaunchObserver(this@TaxReturnActivity, chatMsg)(this)
			}
		}

		nativeChatViewModel.exitNativeChat.observe(this) {
			lifecycleScope.launchWhenResumed {
				NativeChatExitObserver(this@TaxReturnActivity)(this)
			}
		}
	}

	/**
	 * For "hasNativeBarcode" it builds a cancel scan payload from the current Fuego data state.
	 * For "hasNativeOCR" it logs, tells the OCR repository, and leaves the OCR flow, which
	 * restores the app bar and hides the capture container. Any other feature value skips both
	 * branches. In every case, a permanent denial also shows the camera-permission snackbar with
	 * its settings action.
	 */
	internal fun onOcrCameraPermissionDenied(currentScanFeature: String?, deniedResponse: PermissionDeniedResponse?) {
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

		if (deniedResponse?.isPermanentlyDenied == true) {
			showPermissionsSnackBar(
					R.string.document_capture_camera_permission_rationale,
					R.string.camera_permission_instruction,
					true
			)
		}
	}

	/**
	 * A post-file trigger uninstalls Sharey and sends the web view to the post-file SSO page
	 * through loadPostFileExperience.
	 */
	private fun addPostFileObserver() {
		taxReturnViewModel.triggerPostFile.observe(this) {
			loadPostFileExperience()
		}
	}

	/**
	 * Each event is destructured into a destination and a tab, and only Dialog uses the tab.
	 * TaxHome and FullService both go through navigateToTto, and PointOfNeed goes through the
	 * local guard that checks for an open widget. FullServiceNative stays in the view model.
	 * Destination types not listed fall into else and do nothing.
	 */
	private fun addNavigationObserver() {
		navigationViewModel.navigateToScreen.observe(this) {
			it.getContentIfNotHandled()?.let { (destination, tab) ->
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
					else -> {
					}
				}
			}
		}
	}

	// Skipped while a widget is being shown
	private fun navigateToPointOfNeed(ponId: String, tab: Tab? = null) {
		if (taxReturnViewModel.widgetViewState.value is WidgetViewState.Show)
			return
		// The tab is null for navigation events and is the currently selected tab when the request
		// comes from showPon.
		navigationManager.navigateToPointOfNeed(ponId, tab)
	}

	/**
	 * Inside with, this is the view model, so SignoutObserver receives both the view model and the
	 * activity and is invoked with the logout configuration.
	 */
	private fun addSignoutObserver() {
		with(taxReturnViewModel) {
			triggerSignOut.observe(this@TaxReturnActivity) { logoutConfiguration ->
				SignoutObserver(this, this@TaxReturnActivity)(logoutConfiguration)
			}
		}
	}

	private fun addSignoutDialogObserver() {
		taxReturnViewModel.showSignOutDialog.observe(this) {
			showSignoutDialog()
		}
	}

	private fun showSignoutDialog() {
		showFragmentDialog(TTUDialogFragment.SIGNOUT_DIALOG)
	}

	/**
	 * The settings screen is started for a result. onActivityResult finishes this activity, and
	 * passes RESULT_CODE_FINISH up, when settings returns that code.
	 */
	private fun addLaunchAppSettingsObserver() {
		taxReturnViewModel.launchAppSettings.observe(this) {
			val intent: Intent = TTUSettingsActivity.getIntent(
					this@TaxReturnActivity,
					taxReturnViewModel.entitlementSkuManager.entitlementDisplayName
			)
			startActivityForResult(intent, BaseTTUActivity.REQUEST_CODE_SETTINGS_ACTIVITY)
		}
	}

	private fun addShareyObserver() {
		shareyViewModel.triggerSharey.observe(this) {
			handleShareyFlow()
		}
	}

	/**
	 * SrsPreviewObserver takes no event data, so it is invoked with Unit.
	 */
	private fun addSrsPreviewObserver() {
		with(taxReturnViewModel) {
			triggerSrsPreview.observe(this@TaxReturnActivity) {
				SrsPreviewObserver(this, this@TaxReturnActivity)(Unit)
			}
		}
	}

	/**
	 * A non-null parameter object replaces any visible dialog, and null dismisses the current one.
	 * The dialog can be cancelled by back press or an outside touch, and either way
	 * params.onCancel runs so the view model learns that the user abandoned it.
	 */
	private fun addAlertObservers() {
		taxReturnViewModel.showProgress.observe(this) { params ->
			if (params != null) {
				progressDialog?.dismiss()
				progressDialog = ProgressDialog.show(
						this, getString(params.title), getString(params.description), true
				)

				progressDialog?.apply {
					setCancelable(true)
					setCanceledOnTouchOutside(true)
					setOnCancelListener { params.onCancel.invoke() }
					show()
				}
			} else {
				progressDialog?.dismiss()
			}
		}

		// Acts only when getContentIfNotHandled yields non-null content, and passes the alert to
		// the showAlert extension.
		taxReturnViewModel.showAlert.observe(this) { event ->
			event.getContentIfNotHandled()?.let { alert ->
				showAlert(alert)
			}
		}
	}

    private fun addLaunchIntentObservers() {
        with(taxReturnViewModel) {
            intentToBeLaunched.observe(this@TaxReturnActivity) { intentToLaunch ->
                if (intentToLaunch is IntentToLaunch.TTMActivityIntent<*>) {
                    // The arguments are pairs spread into a Bundle, so every key and value type
                    // must be one that bundleOf accepts.
                    val extras = bundleOf(*intentToLaunch.arguments)
                    val launchIntent = Intent(
                        this@TaxReturnActivity,
                        intentToLaunch.activityToLaunch
                    ).apply {
                        putExtras(extras)
                    }
                    // A non-null forResultCode starts the activity for a result using the code
                    // converted to Int; otherwise a plain start is used. finish() runs after
                    // either start when shouldFinishSelf is set.
                    if (intentToLaunch.forResultCode != null) {
                        startActivityForResult(
                            launchIntent,
                            intentToLaunch.forResultCode.toInt()
                        )
                    } else {
                        startActivity(launchIntent)
                    }

                    if (intentToLaunch.shouldFinishSelf) {
                        finish()
                    }
                } else if (intentToLaunch is IntentToLaunch.GenericIntent) {
                    // The intent is resolved against the package manager first. If no activity can
                    // handle it, the failure is logged as a "product_launch" error instead of
                    // being started. IntentToLaunch subclasses other than these two are ignored.
                    if (intentToLaunch.intent.resolveActivity(packageManager) != null) {
                        startActivity(intentToLaunch.intent)
                    } else {
                        sandbox.loggingDelegate.log(
                            LogLevelType.error,
                            "product_launch",
                            mapOf(
                                "errorMessage" to "Can't launch intent",
                                "status" to "failure",
                                "eventId" to (intentToLaunch.intent as Any)
                            )
                        )
                    }
                }
            }

            // The app name is compared, ignoring case, with three name strings from resources.
            // Each match calls the same external-launch helper with that name, and a name that
            // matches none of them does nothing.
            launchApp.observe(this@TaxReturnActivity) {
                when {
                    it.equals(getString(com.intuit.fullservice.R.string.mint), ignoreCase = true) ->
                        LaunchAppUtil.launchExternalApplication(
                            activity = this@TaxReturnActivity,
                            applicationName = it,
                            eventPublisher = eventPublisher,
                            loggingDelegate = this@TaxReturnActivity.loggingDelegate.get() as ILoggingDelegate
                        )
                    it.equals(
                        getString(com.intuit.turbotax.mobile.R.string.tax_caster),
                        ignoreCase = true
                    ) ->
                        LaunchAppUtil.launchExternalApplication(
                            activity = this@TaxReturnActivity,
                            applicationName = it,
                            eventPublisher = eventPublisher,
                            loggingDelegate = this@TaxReturnActivity.loggingDelegate.get() as ILoggingDelegate
                        )
                    it.equals(
                        getString(com.intuit.turbotax.mobile.R.string.its_deductible),
                        ignoreCase = true
                    ) ->
                        LaunchAppUtil.launchExternalApplication(
                            activity = this@TaxReturnActivity,
                            applicationName = it,
                            eventPublisher = eventPublisher,
                            loggingDelegate = this@TaxReturnActivity.loggingDelegate.get() as ILoggingDelegate
                        )
                }
            }
        }
    }

    /**
     * Null values are ignored. A non-null HandleModalShow opens its topic through showPon.
     */
    private fun addPonObserver() {
        taxReturnViewModel.ponLiveData.observe(this) {
            it?.let { handleModalShow -> showPon(handleModalShow) }
        }
    }

    /**
     * The event's hasBeenHandled flag is checked and set here, before launching, so a value
     * redelivered to this observer is skipped. Unlike the chat observers, the launch is not
     * deferred until the activity resumes.
     */
    private fun addLaunchDigitalAssistantObserver() {
        digitalAssistantRepository.launchTritonChat.observe(this) {
            if (it.hasBeenHandled.not()) {
                it.hasBeenHandled = true
                lifecycleScope.launch {
                    LaunchDigitalAssistantObserver(this@TaxReturnActivity)(this)
                }
            }
        }
    }

    private fun addEasyExtensionObserver() {
        taxReturnViewModel.showEasyExtension.observe(this) {
            handleEasyExtension()
        }
    }

    /**
     * Each value is a pair of action type and link. For LINK, the link "notification_tray_code"
     * (the same text as NOTIFICATION_TRAY_CODE) navigates back, and any other link opens the tray
     * web view. HELP_SHOW_TOPIC treats the link as a topic ID. Other action types are ignored.
     */
    private fun addNotificationObserver() {
        toolbarViewModel.notificationTrayActionEvent.observe(this) { (actionEvent, link) ->
            when {
                actionEvent == ActionType.LINK -> {
                    if (link == "notification_tray_code") {
                        navigationManager.navigateBack()
                    } else {
                        navigationManager.navigateToNotificationTrayWebView(link)
                    }
                }
                actionEvent == PubsubType.HELP_SHOW_TOPIC -> showPon(HandleModalShow(topicId = link))

                actionEvent == PubsubType.UNSAFE_JUMP_TO_TOPIC_PATH -> {
                    // The Tax Home tab is selected before the jump, so the topic path is applied
                    // while that tab is showing.
                    navigationManager.selectTab(Tab.TAX_HOME)
                    taxReturnViewModel.handleJumpToTopicByPath(link)
                }
            }
        }
    }

    private fun addAppRatingObserver() {
        taxReturnViewModel.showGoogleInAppRating.observe(this) {

            (loggingDelegate.get() as ILoggingDelegate).log(
                LogLevelType.info,
                "launching_in_app_review",
                emptyMap()
            )

            // requestReviewFlow completes asynchronously, and the review UI is launched only when
            // that request succeeds. A failed request is not retried or reported here.
            val manager = ReviewManagerFactory.create(this)
            manager.requestReviewFlow().also { task ->
                task.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        manager.launchReviewFlow(this, request.result)
                    }
                }
            }
        }
    }

    /**
     * Only three prompt types map to dialogs. Any other value, including null, returns from the
     * observer without showing anything.
     */
    private fun addDialogPromptObserver() {
        taxReturnViewModel.dialogPromptType.observe(this) { dialogType ->
            when (dialogType) {
                TaxReturnViewModel.PromptType.SERVER_ERROR -> {
                    showFragmentDialog(TTUDialogFragment.SERVER_ERROR)
                }

                TaxReturnViewModel.PromptType.TTU_REDIRECT_AMEND_TO_BROWSER -> {
                    showFragmentDialog(TTUDialogFragment.TTU_REDIRECT_AMEND_TO_BROWSER_DIALOG)
                }

                TaxReturnViewModel.PromptType.TTU_REDIRECT_ADD_STATE_TO_BROWSER -> {
                    showFragmentDialog(TTUDialogFragment.TTU_REDIRECT_ADD_STATE_TO_BROWSER_DIALOG)
                }

                else -> return@observe
            }
        }
    }

    private fun addShowDialogPromptObserver() {
        taxReturnViewModel.showDialogPrompt.observe(this) {
            showFragmentDialog(it)
        }
    }

    /**
     * The repository's Flow is turned into LiveData tied to this activity's lifecycle. Only
     * COMPLETED reacts: it moves to More, selects Tax Home and refreshes the session, in that
     * order.
     */
    private fun addDowngradeToFreeActionObserver() {
        downgradeToFreeRepository.eventFlow.asLiveData().observe(this) { event ->
            if (event == DowngradeToFreeRepositoryInterface.Event.COMPLETED) {
                navigationManager.navigateToMore()
                navigationManager.selectTab(Tab.TAX_HOME)
                taxReturnViewModel.refreshSession(this@TaxReturnActivity)
            }
        }
    }

    /**
     * COMPLETED follows the same three steps as a completed downgrade. CANCELLED only returns to
     * More, and other events are ignored.
     */
    private fun addClearAndStartOverActionObserver() {
        clearAndStartOverViewModel.events.observe(this) { event ->
            when (event) {
                ClearAndStartOverRepositoryInterface.Event.COMPLETED -> {
                    navigationManager.navigateToMore()
                    navigationManager.selectTab(Tab.TAX_HOME)
                    taxReturnViewModel.refreshSession(activity = this)
                }
                ClearAndStartOverRepositoryInterface.Event.CANCELLED -> {
                    navigationManager.navigateToMore()
                }
                else -> {}
            }
        }
    }

    /**
     * The old web view is destroyed before the new manager is built. setUpWebViewManager also
     * records new RUM marks and starts the tracker on the new manager's events.
     */
    private fun resetWebviewManager() {
        webViewManager.destroyWebView()
        setUpWebViewManager()
    }

    private fun addBottomNavObservers() {
        taxReturnViewModel.showBottomNav.observe(this) { bottomNavState ->
            updateBottomNavVisibility(bottomNavState)
        }
    }

    private fun printWebview(webView: WebView?) {
        // printJob stays null if either the web view is null or the print service cannot be
        // obtained as a PrintManager, and both cases log the same failure. The job name is the app
        // name string followed by " Document", and it is printed with default attributes.
        val printJob = (webView?.let {
            (getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.let { printManager ->
                val jobName = "${getString(R.string.app_name_tt)} Document"
                val documentAdapter = it.createPrintDocumentAdapter(jobName)
                printManager.print(jobName, documentAdapter, PrintAttributes.Builder().build())
            }
        })
        if (printJob == null) {
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                "print_web_view",
                mapOf(
                    "errorMessage" to "Web view is null. Cannot print null web view",
                    "status" to "failure"
                )
            )
        }
    }

    /**
     * Only the None state triggers close handling here; other widget states are handled elsewhere.
     */
    private fun addWidgetObservers() {
        taxReturnViewModel.widgetViewState.observe(this) { widgetViewState ->
            if (widgetViewState is WidgetViewState.None) {
                handleWidgetClosed()
            }
        }
    }

    /**
     * In the checkout flow the activity is asked to finish. The digital assistant relaunch below
     * still runs, because finish() returns and the rest of the method continues.
     */
    private fun handleWidgetClosed() {
        if (isCheckOutFlow) {
            this.finish()
        }
        digitalAssistantRepository.relaunchDigitalAssistant(taxReturnViewModel.sku)
    }

    /**
     * The two LiveData sources differ only in confirmation: one opens the URL directly and the
     * other goes through the helper that asks before leaving the app.
     */
    private fun addUrlToOpenBrowserObserver() {
        taxReturnViewModel.apply {
            urlToOpenInBrowser.observe(this@TaxReturnActivity) { url ->
                TTUGeneralUtil.redirectToBrowserWithoutConfirmation(
                    this@TaxReturnActivity,
                    url,
                    sandbox.loggingDelegate
                )
            }
            urlToOpenInBrowserAfterConfirm.observe(this@TaxReturnActivity) { url ->
                TTUGeneralUtil.redirectToBrowser(
                    this@TaxReturnActivity,
                    url,
                    sandbox.loggingDelegate
                )
            }
        }
    }

    /**
     * Runs once during setup, not per event. The check and any session refresh happen on the IO
     * dispatcher, and exceptions go to the shared handler.
     */
    private fun addMonetizationActionObserver() {
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            if (taxReturnViewModel.isDelegatePrep()) {
                taxReturnViewModel.refreshSession(this@TaxReturnActivity)
            }
        }
    }

    private fun addTTLiveObservers() {
        taxReturnViewModel.apply {
            // SHOW makes the FAB container visible and tells fabViewModel it was shown, and HIDE
            // removes it from layout. Any other state leaves the container as it is.
            ttLiveContactUs.observe(this@TaxReturnActivity) {
                when (it) {
                    TaxReturnViewModel.VisibilityState.SHOW -> {
                        binding.fabWidgetContainer.visibility = View.VISIBLE
                        fabViewModel.fabShown()
                    }

                    TaxReturnViewModel.VisibilityState.HIDE -> {
                        binding.fabWidgetContainer.visibility = View.GONE
                    }

                    else -> {}
                }
            }
            ttLiveDocUpload.observe(this@TaxReturnActivity) { }
        }
    }

    /**
     * While native chat is showing, the call is routed through onBackPressed so the same priority
     * chain applies. Otherwise the view model performs an up navigation and chat is told about the
     * back event.
     */
    override fun onNavigateBack() {
        if (nativeChatViewModel.isNativeChatShowing) {
            onBackPressed()
        } else {
            taxReturnViewModel.upPressed(this)
            nativeChatViewModel.onBackPressed()
        }
    }

    /**
     * Passes the tab currently selected in the navigation manager, so the point-of-need view opens
     * in that tab's context.
     */
    private fun showPon(handleModalShow: HandleModalShow) {
        navigateToPointOfNeed(handleModalShow.topicId, navigationManager.tabSelected.value)
    }

    override val defaultWebChromeClient: WebChromeClient
        get() = webChromeClient

    /**
     * Throws if read before onCreate has assigned the document checklist client.
     */
    override val documentChecklistWebViewChromeClient: WebChromeClient
        get() = documentChecklistWebChromeClient!!

    /**
     * Delegates to the current manager, so the value changes when resetWebviewManager builds a new
     * one.
     */
    override val webView: WebView?
        get() = webViewManager.webView

    /**
     * Teardown mirrors onCreate's setup: the web view, Sharey handlers, Rx subscriptions, any open
     * progress dialog, the local receiver, and the fabViewModel registration made in
     * initTtLiveFloatingActionButton, unregistered through the same interface cast.
     */
    override fun onDestroy() {
        super.onDestroy()
        webViewManager.destroyWebView()
        sharey.unregisterHandlers()
        compositeDisposable.dispose()
        progressDialog?.dismiss()

        broadcastManager?.unregisterReceiver(imageCaptureBroadcastReceiver)
        TTMWidgetEventDelegate.unregister(fabViewModel as TTMobileShellWidgetEventHandler)
    }

    /**
     * The view model, any active scan controller and the FAB container are each told about the new
     * configuration; the scan controller is skipped when no scan is running.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        taxReturnViewModel.onConfigurationChanged()
        scanController?.onConfigurationChanged()
        handleAgentFabOnConfigurationChange()
    }

    /**
     * Both translations are reset to zero so the FAB container sits at its laid-out position in
     * the new configuration.
     */
    private fun handleAgentFabOnConfigurationChange() {
        binding.fabWidgetContainer.apply {
            translationX = 0F
            translationY = 0F
        }
    }

    /**
     * Hides the native app bar so the content is shown full screen.
     */
    fun displayFullScreen() {
        taxReturnViewModel.hideNativeAppBar()
    }

    private fun exitFullScreen() {
        taxReturnViewModel.showNativeAppBar()
    }

    /**
     * Both bottom-navigation changes apply immediately, without animation.
     */
    private fun hideBottomNav() {
        binding.bottomNavigationView.hide(animate = false)
    }

    private fun showBottomNav() {
        binding.bottomNavigationView.show(animate = false)
    }

    private fun updateNativeAppBarVisibility(show: Boolean) {
        if (!show) {
            hideNativeAppBar()
        } else {
            showNativeAppBar()
        }
    }

    /**
     * Every state other than Show hides the bottom navigation.
     */
    private fun updateBottomNavVisibility(bottomNavState: State.BottomNav) {
        when (bottomNavState) {
            is State.BottomNav.Show -> showBottomNav()
            else -> {
                hideBottomNav()
            }
        }
    }

    private fun showNativeAppBar() {
        displayToolBar(true)
    }

    private fun hideNativeAppBar() {
        displayToolBar(false)
    }

    /**
     * GONE removes the toolbar from layout, so content takes its space. Before setupToolbar has
     * run, toolbar is null and the call does nothing.
     */
    private fun displayToolBar(isVisible: Boolean) {
        toolbar?.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Shows the easy extension dialog.
     */
    private fun handleEasyExtension() {
        showFragmentDialog(TTUDialogFragment.TTU_REDIRECT_EZE_EXTENSION_TO_BROWSER_DIALOG)
    }

    override fun runJavascriptWithString(javaScript: String) {
        javascriptDelegate.executeJavascript(javaScript)
    }

    /**
     * Four request codes are handled. A finish result from settings passes RESULT_CODE_FINISH to
     * this activity's caller and finishes. A barcode result goes to the scan controller only while
     * one exists. A document picker result is delivered at most once. A post-file return notifies
     * the view model. Other codes are only passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BaseTTUActivity.REQUEST_CODE_SETTINGS_ACTIVITY && resultCode == BaseTTUActivity.RESULT_CODE_FINISH) {
            setResult(BaseTTUActivity.RESULT_CODE_FINISH)
            finish()
        } else if (requestCode == BarcodeCaptureActivity.RC_BARCODE_CAPTURE) {
            // W2 barcode scan result
            scanController?.also {
                it.handleScanCapture(resultCode, data?.getBundleExtra(BUNDLE_EXTRA_BARCODE_PAYLOAD))
                return
            }
        } else if (DocumentSelector.READ_REQUEST_CODE == requestCode) {
            // Forward the result to the pending document selector callback once
            callbackForDocumentSelector?.apply {
                onActivityResult(requestCode, resultCode, data)
            }
            callbackForDocumentSelector = null
        } else if (requestCode == PostfileActivity.POST_FILE_REQUEST_CODE) {
            taxReturnViewModel.notifyPostFileFinished()
        }
    }

    private fun setupToolbar() {
        toolbar = findViewById<Toolbar>(R.id.app_toolbar)
        setSupportActionBar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While the toolbar view model locks menu items, selection returns false without reaching
        // super or the view model.
        if (toolbarViewModel.isMenuItemLocked()) return false
        if (item.itemId == R.id.menu_item_developer_options) {
            startActivity(Intent(this, TTUDeveloperOptionsActivity::class.java))
        } else {
            toolbarViewModel.onOptionsItemSelected(item.itemId)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs each time the menu is prepared, including after invalidateOptionsMenu in
     * toggleShareyVisibility. Each pass looks up every known item, runs its setup helper when the
     * item exists, and reattaches the toolbar navigation listener.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            findItem(R.id.menu_item_notification_tray)?.apply {
                setupNotificationTray(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_monetization)?.apply {
                setupMonetization(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_search)?.apply {
                setupSearch(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_help)?.apply {
                setupHelp(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_close)?.apply {
                setupPopupWebViewCloseButton(this)
            }
        }
        menu?.apply {
            findItem(R.id.menu_item_overflow)?.apply {
                setupOverflow()
            }
        }
        addToolBarNavigationListener()
        return super.onPrepareOptionsMenu(menu)
    }

    private fun setupOverflow() {
        // A bottom sheet is shown only when the event content is true, tagged with the fragment's
        // simple class name.
        toolbarViewModel.showMoreOptionsBottomSheet.observe(this) { show: Event<Boolean> ->
            val tag = OverflowBottomSheetDialogFragment::class.simpleName
            if (show.getContentIfNotHandled() == true) {
                val dialog = OverflowBottomSheetDialogFragment()
                dialog.show(supportFragmentManager, tag)
            }
        }
    }

    private fun addToolBarNavigationListener() {
        val navTitle = toolbar?.findViewById<TextView>(R.id.navTitle)
        // hasOnClickListeners on the title acts as a marker, so the navigation icon and title
        // listeners are attached only once even though menu preparation calls this repeatedly.
        // Both navigate back.
        if (navTitle != null && !navTitle.hasOnClickListeners()) {
            toolbar?.setNavigationOnClickListener { navigationManager.navigateBack() }
            navTitle.setOnClickListener { navigationManager.navigateBack() }
        }
    }

    /**
     * A trigger from the tax return view model asks the language view model to show options. Its
     * option and confirmation events each open a sheet with the HOME source and then mark the
     * event handled.
     */
    private fun addLanguageSwitchDialogTriggerListener() {
        taxReturnViewModel.triggerLanguageSwitchDialog.observe(this) {
            languageSwitchViewModel.triggerLanguageSwitchOption()
        }
        languageSwitchViewModel.triggerLanguageSwitchOptionDialog.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                LanguageSwitchSheetFragment.newInstance(LanguageSwitchSource.HOME)
                    .show(supportFragmentManager, TAG())
                event.hasBeenHandled = true
            }
        }

        languageSwitchViewModel.triggerConfirmationDialog.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                LanguageSwitchConfirmationSheetFragment.newInstance(LanguageSwitchSource.HOME)
                    .show(supportFragmentManager, TAG())
                event.hasBeenHandled = true
            }
        }
    }

    /**
     * Visibility follows the enabled flag, and badge updates apply only when the item has an
     * action view. Tapping that action view goes through onOptionsItemSelected, so the menu lock
     * applies.
     */
    private fun setupNotificationTray(notificationTray: MenuItem) {
        toolbarViewModel.notificationTrayEnabled.observe(this) { enabled ->
            notificationTray.isVisible = enabled
        }
        toolbarViewModel.notificationBadgeNumber.observe(this) { number ->
            notificationTray.actionView?.let { updateNotificationTrayBadge(it, number, notificationTray) }
        }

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
        // A count of zero or less hides the badge. A positive count shows it with the
        // toBadgeNumber text and sends the shown beacon on each such update.
        if (number <= 0) {
            notificationTrayBadge?.isVisible = false
        } else {
            notificationTrayBadge?.isVisible = true
            badgeText?.text = number.toBadgeNumber()
            toolbarViewModel.beaconNotificationTrayIconShown()
        }
        // Update content description for accessibility
        notificationTray.contentDescription = if (number == 0) {
            resources.getString(R.string.notifications)
        } else {
            resources.getQuantityString(R.plurals.notification_count, number, number)
        }
    }

    private fun setupMonetization(monetization: MenuItem) {
        // The text view is null when the item has no action view, and MonetizationButtonObserver
        // receives it as is. The flow is collected in lifecycleScope with the shared exception
        // handler.
        val monetizationText = monetization.actionView?.findViewById<TextView>(R.id.monetizationText)
        toolbarViewModel.monetizationButtonViewState.onEach { viewState ->
            MonetizationButtonObserver(monetization, this, monetizationText)(viewState)
        }
            .launchIn(lifecycleScope + coroutineExceptionHandler)
        // Set click listener on the monetization item
        monetization.actionView?.setOnClickListener(View.OnClickListener {
            onOptionsItemSelected(monetization)
        })
    }

    /**
     * Collected in lifecycleScope, so the item keeps following the flag until the activity is
     * destroyed.
     */
    private fun setupSearch(search: MenuItem) {
        toolbarViewModel.searchWidgetEnabled.onEach { enabled ->
            search.isVisible = enabled
        }
            .launchIn(lifecycleScope)
    }

    private fun setupHelp(help: MenuItem) {
        toolbarViewModel.helpWidgetEnabled.onEach { enabled -> help.isVisible = enabled }
            .launchIn(lifecycleScope)
    }

    private fun setupPopupWebViewCloseButton(closeButton: MenuItem) {
        toolbarViewModel.popupWebViewVisibilityLiveData.onEach { visible ->
            closeButton.isVisible = visible
        }
            .launchIn(lifecycleScope)
    }

    private fun initTtLiveFloatingActionButton() {
        // The FAB fragment replaces whatever the container holds. The view model subscribes to
        // local topics and registers for widget events, and onDestroy undoes the registration.
        val fabContainerFragment = FabContainerFragment()
        supportFragmentManager.beginTransaction().replace(
            R.id.fab_widget_container, fabContainerFragment
        ).commit()
        fabViewModel.subscribeToLocalTopics()
        TTMWidgetEventDelegate.register(fabViewModel as TTMobileShellWidgetEventHandler)
        // The event is marked handled after its content is read. Only a true value opens live
        // chat; false is consumed without action.
        fabViewModel.fabClicked.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                event.hasBeenHandled = true
                if (it) {
                    onLiveChatClicked()
                }
            }
        }
    }

    /**
     * The container is hidden before the view model handles the click, so the button disappears
     * while chat opens.
     */
    private fun onLiveChatClicked() {
        binding.fabWidgetContainer.isVisible = false
        taxReturnViewModel.ttLiveFabClicked()
    }

    /*
        This Function is used to trigger the Image Scan Flow.
        It builds the scan controller, starts the image scan
        flow and shows the image capture container.
     */
    internal fun triggerImageCaptureFlow(scanFeature: String) {
        // The controller is built with the "Ocr" preference store and the current entitlement and
        // Fuego data. The view model then starts the flow, and the capture container becomes
        // visible.
        scanController = W2ScanController.build(
            this,
            scanFeature,
            shellOcrRepository,
            taxReturnViewModel.entitlementSkuManager,
            eventPublisher,
            shellExternalFuegoDataRepository,
            PreferencesStore.get("Ocr"),
            sandbox.loggingDelegate
        )

        taxReturnViewModel.startImageScanFlow(scanController)

        binding.imageCaptureContainer.isVisible = true
    }

    /*
        This Function is used to exit the OCR flow. This function will clear the
        scanController and show the native AppBar again.
     */
    private fun exitOcrFlow() {
        taxReturnViewModel.showNativeAppBar()
        scanController = null

        // Clears the view model's capture flag and hides the container, undoing what
        // triggerImageCaptureFlow set up.
        taxReturnViewModel.setInImageCaptureFlow(false)
        binding.imageCaptureContainer.isVisible = false
    }

    /**
     * Checks run in priority order: an open widget closes; the permission mimic screen is
     * dismissed; ClearAndStartOver and Gtkm use the default back behavior; an active scan gets the
     * event only if a capture or preview fragment is also present; then document upload. Only when
     * none apply are the chat, tax return and tax home view models told, in that order.
     */
    override fun onBackPressed() {
        if (taxReturnViewModel.widgetViewState.value is WidgetViewState.Show) {
            taxReturnViewModel.closeWidget()
        } else if (isPermissionMimicScreenShown()) {
            dismissPermissionMimicScreen()
        } else if (taxReturnViewModel.contentBeingViewed in listOf(
                ContentBeingViewed.ClearAndStartOver, ContentBeingViewed.Gtkm
            )
        ) {
            super.onBackPressed()
        } else {
            if (getImageCaptureFragment() != null && scanController != null) {
                scanController?.onBackPressed()
            } else if (ttLiveDocumentUpload != null) {
                ttLiveDocumentUpload?.onBackPressed()
            } else {
                nativeChatViewModel.onBackPressed()
                taxReturnViewModel.onBackPressed()
                taxHomeViewModel.onBackPressed()
            }
        }
    }

    override fun getDialogFragmentCallback(dialogId: Int): DialogFragmentCallback? {
        // For dialogs that use the unified shell callback, the callback gets a function reference
        // that returns this activity; other dialog IDs fall back to the base class.
        return if (DialogFragmentUtil.useUnifiedShellDialogFragmentCallback(dialogId)) {
            TaxReturnDialogFragmentCallbackImpl(::getActivity)
        } else {
            super.getDialogFragmentCallback(dialogId)
        }
    }

    fun handleSignOut(launchAppAfterSignOut: Boolean) {
        // The configuration is built with null first, the caller's relaunch flag second and false
        // third.
        taxReturnViewModel.handleSignOut(
            this,
            AuthRepositoryInterface.LogoutConfiguration(
                null,
                launchAppAfterSignOut,
                false
            )
        )
    }

    fun openUrlInBrowser(url: String, doConfirmFirst: Boolean) {
        taxReturnViewModel.redirectToBrowser(this, url, doConfirmFirst)
    }

    override fun onScanCancel() {
        // no op
    }

    override fun onScanSkipped() {
        // no op
    }

    /**
     * An empty script is not run. Exiting the flow is posted to the UI thread because it touches
     * views, and this callback is not guaranteed to arrive on that thread.
     */
    override fun updateOcrFlowResult(js: String) {
        if (js.isNotEmpty()) {
            taxReturnViewModel.handleRunJs(js)
        }

        runOnUiThread {
            exitOcrFlow()
        }
    }

    override fun showPrivateData() {
        taxReturnViewModel.showPrivateData()
    }

    override fun hidePrivateData() {
        taxReturnViewModel.hidePrivateData()
    }

    private fun getActivity(): TaxReturnActivity {
        return this
    }

    private fun setUpDebugAlerts() {
        val webLoadFailedLiveEvent = taxReturnViewModel.debugAlert
        // Acts only when getContentIfNotHandled yields non-null content, and passes the alert to
        // showAlert.
        webLoadFailedLiveEvent.observe(this) {
            val contentIfNotHandled = it.getContentIfNotHandled() ?: return@observe
            showAlert(contentIfNotHandled)
        }
    }

    private fun getImageCaptureFragment(): Fragment? {
        // Returns the first hosted fragment that is either a capture or a preview screen, or null
        // when neither is attached.
        val hostedFragment =
            supportFragmentManager.fragments.firstOrNull {
                (it is ImageCaptureFragment || it is ImagePreviewFragment)
            }
        return hostedFragment
    }

    override fun onScanComplete(
        payload: String,
        isJsPayload: Boolean,
    ) {
        // Runs on the UI thread and resets the same state as exitOcrFlow, restoring the app bar
        // and hiding the capture container. The payload reaches the web page only when isJsPayload
        // is true.
        runOnUiThread {
            exitFullScreen()

            scanController = null
            taxReturnViewModel.setInImageCaptureFlow(false)
            binding.imageCaptureContainer.visibility = View.GONE
            // the scan's upload event goes to the page as the other DATA_UPLOAD messages do
            if (isJsPayload) taxReturnViewModel.messageWeb("'DATA_UPLOAD'", payload)
        }
    }

    override fun showInvalidBarcodeMessage() {
        // A single OK button only dismisses the dialog; no scan state changes here.
        AlertDialog.Builder(this@TaxReturnActivity).run {
            setTitle(R.string.invalid_barcode_title)
            setMessage(R.string.invalid_barcode_body)
            setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, _ ->
                dialog.dismiss()
            }
        }.run {
            show()
        }
    }

    internal fun loadPostFileExperience() {
        // Removes the Sharey UI and content, then sets the web page location to the configured SSO
        // endpoint through JavaScript.
        shareyViewModel.uninstallSharey()
        toggleShareyVisibility(false)
        runJavascriptWithString("location.href=\"${AppConfiguration.myttSsoEndpointUrl}\"")
    }

    private fun handleShareyFlow() {
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT,
            " handleShareyFlow, TaxReturnActivity",
        )
        // When launch returns false, the post-file experience loads immediately instead.
        if (!sharey.launch(this)) {
            loadPostFileExperience()
        }
    }

    private fun toggleShareyVisibility(isVisible: Boolean) {
        // Showing Sharey removes the web view from layout, while hiding it makes the web view
        // INVISIBLE and clears the container. The content-being-viewed value and the options menu
        // are updated to match.
        if (isVisible) {
            webView?.visibility = View.GONE
            binding.shareyContainer.visibility = View.VISIBLE
            taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.Sharey)
        } else {
            webView?.visibility = View.INVISIBLE
            binding.shareyContainer.removeAllViews()
            binding.shareyContainer.visibility = View.GONE
            taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.Home)
        }
        invalidateOptionsMenu()
    }

    override fun getRootViewId(): Int {
        return this.rootViewId
    }

    private fun showPermissionsSnackBar(
        snackBarMsgResId: Int,
        mimicTextResId: Int,
        isDisplaySettingsBar: Boolean,
    ) {
        // Always uses the base class's standard snackbar duration.
        showPermissionSnackBar(snackBarMsgResId, mimicTextResId, isDisplaySettingsBar, BaseTTUActivity.PERMISSION_SNACKBAR_DURATION_MILLIS)
    }

    private fun createNavigationManager() {
        // A null tint list lets the bottom navigation icons keep their own colors. The graph list
        // order sets the tab order: home, documents, tax articles, more.
        binding.bottomNavigationView.itemIconTintList = null
        navigationManager =
            NavigationManager(
                activity = this,
                bottomNavigationView = binding.bottomNavigationView,
                navGraphIds =
                    listOf(
                        R.navigation.home,
                        R.navigation.documents,
                        R.navigation.tax_articles,
                        R.navigation.more,
                    ),
                fragmentManager = supportFragmentManager,
                containerId = R.id.nav_host_fragment,
                isBottomNavigationEnabled = taxReturnViewModel.isBottomNavEnabled,
                featureFlags = featureFlag,
                contentBeingViewedRepository = contentBeingViewedRepository,
                entitlementSkuManager = taxReturnViewModel.entitlementSkuManager,
                appMonitorAndCrashLogger = appMonitorAndCrashLogger,
                webWidgetProvider = webWidgetProvider,
            )

        // Each content change goes to the view model. The app bar is hidden only while Loading or
        // Gtkm is shown.
        navigationManager.contentBeingViewed.observe(this) {
            taxReturnViewModel.updateContentBeingViewed(it)
            updateNativeAppBarVisibility(it !in listOf(ContentBeingViewed.Loading, ContentBeingViewed.Gtkm))
        }

        navigationManager.tabSelected.observe(this) { tab ->
            when (tab) {
                // Tax Home maps to Dashboard when the native dashboard is enabled and to MyTt
                // otherwise. Tabs not listed leave the content value unchanged.
                Tab.TAX_HOME -> {
                    if (taxReturnViewModel.isNativeDashboardEnabled) {
                        taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.Dashboard)
                    } else {
                        taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.MyTt)
                    }
                }
                Tab.DOCUMENTS -> taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.MyDocs)
                Tab.TAX_ARTICLES -> taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.TaxArticles)
                Tab.MORE -> taxReturnViewModel.updateContentBeingViewed(ContentBeingViewed.More)
                else -> {}
            }
        }

        navigationManager.tabReselected.observe(this) { tab ->
            when (tab) {
                // Reselecting Tax Home jumps to the topic home; reselecting other tabs does
                // nothing.
                Tab.TAX_HOME -> taxReturnViewModel.jumpedTopicTaxHome(this)
                else -> {}
            }
        }
    }

    internal fun launchNativeChat(engagementId: String) {
        // Chat is placed into the chat container by the view model, which is then made visible;
        // onExitNativeChat hides it again.
        nativeChatViewModel.startChatFlow(
            this as AppCompatActivity,
            R.id.my_expert_chat_container,
            engagementId,
        )
        binding.myExpertChatContainer.visibility = View.VISIBLE
    }

    internal fun onExitNativeChat() {
        binding.myExpertChatContainer.visibility = View.GONE
    }

    private fun addShareSheetObserver() {
        // An error shows the configured dialog, and a launch uploads the file under its own name
        // with the given upload configuration. UploadAgain opens the Documents tab and its dialog
        // only when shouldShowDialog is true.
        shareSheetViewModel.shareSheetStateLiveData.observe(this) { shareSheetState ->
            when (shareSheetState) {
                is ShareSheetViewModel.ShareSheetState.Error -> {
                    dialogCoordinator.show(this, shareSheetState.dialogConfiguration)
                }
                is ShareSheetViewModel.ShareSheetState.Launch -> {
                    DataXWidgetManager.uploadFile(
                        shareSheetState.file,
                        shareSheetState.file.name,
                        shareSheetState.uploadConfig,
                        supportFragmentManager,
                    )
                }
                is ShareSheetViewModel.ShareSheetState.UploadAgain -> {
                    checkShareSheetInProgress(shouldShowDialog = shareSheetState.shouldShowDialog)
                }
            }
        }
        // Success and failure both select the Documents tab; other messages on the topic are
        // ignored.
        localPubSubDelegate.subscribe(SHARESHEET) {
            when (it) {
                UploadData.SUCCESS -> {
                    navigationManager.selectTab(Tab.DOCUMENTS)
                }
                UploadData.FAILURE -> {
                    navigationManager.selectTab(Tab.DOCUMENTS)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied after super.onCreate and before inflation, so the inflated views
        // pick up its attributes.
        theme.applyStyle(com.intuit.fullservice.R.style.ComponentTheme_IntuitTheme_Foundation, true)
        binding = ActivityTaxreturnBottomnavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        compositeDisposable = CompositeDisposable()
        performanceDelegate.trackActionEnd(RumEvent.authToTaxActivity.value, Date())
        isCheckOutFlow = intent.getBooleanExtra("IS_CHECK_OUT_FLOW", false)
        // postViewModelSetup needs the binding inflated above, and setUpWebViewManager runs after
        // it. While the container's transitions run, the web view manager ignores scroll events,
        // and the flag is cleared when they finish.
        postViewModelSetup()
        initTtLiveFloatingActionButton()
        setUpWebViewManager()
        setupImageCaptureBroadcastReceiver()
        setupToolbar()
        with(binding.activityContainerview) {
            addTransitionsListener(
                onStartTransitions = {
                    webViewManager.shouldIgnoreScrollEvents = true
                },
                onFinishedTransitions = {
                    webViewManager.shouldIgnoreScrollEvents = false
                }
            )
        }
        // The subscription emits on the main thread because it changes toolbar visibility. Errors
        // are logged at info level with the stack trace and are not rethrown.
        compositeDisposable.add(
            taxReturnViewModel.updateToolBarObservable.observeOn(AndroidSchedulers.mainThread()).subscribe({ showToolBar ->
                Log.d(
                    this@TaxReturnActivity.TAG(),
                    "Java Script to be executed: $showToolBar"
                )
                updateNativeAppBarVisibility(showToolBar)
            }, { e ->
                loggingDelegate.get()
                    .log(
                        LogLevelType.info,
                        "TaxReturnActivity:updateToolBarObservable observable error: " + Log.getStackTraceString(e),
                        emptyMap()
                    )
            })
        )
        // Created last, so documentChecklistWebViewChromeClient is usable only once onCreate
        // returns.
        documentChecklistWebChromeClient = DocumentChecklistWebChromeClient(WeakReference(this), sandbox.loggingDelegate)
        setupProductDiscountFacetController()
    }

    private fun checkShareSheetInProgress(shouldShowDialog: Boolean) {
        if (shouldShowDialog) {
            navigationManager.selectTab(Tab.DOCUMENTS)
            ShareSheetUploadAgainDialogFragment().show(
                supportFragmentManager,
                "ShareSheetUploadAgainDialogFragment"
            )
        }
    }

    private fun setupProductDiscountFacetController() {
        productDiscountFacetController = ProductDiscountFacetController(
            productDiscountViewModel = productDiscountViewModel,
            lifeCycleOwner = this,
            binding = binding,
            context = this,
            loggingDelegate = sandbox.loggingDelegate
        )
    }

    private fun setupImageCaptureBroadcastReceiver() {
        // The manager is obtained once and reused; the receiver is registered for the image
        // capture event action.
        if (broadcastManager == null) {
            broadcastManager = LocalBroadcastManager.getInstance(this)
        }
        broadcastManager?.registerReceiver(
            imageCaptureBroadcastReceiver,
            IntentFilter("ImageCaptureComponentEvent")
        )
    }

    private fun setUpWebViewManager() {
        // Ends the auth-to-webview-init timing and starts webview-init-to-shell-ready before
        // building the manager. It passes the shared lazy clients and starts the tracker on the
        // manager's events. createWebView runs last, after everything is wired.
        performanceDelegate.trackActionEnd(RumEvent.authToWebviewInit.value, Date())
        performanceDelegate.trackActionStart(RumEvent.webviewInitToShellReady.value, Date())
        webViewManager = WebViewManager(
            loadingDelegate = ttoLoadingDelegate,
            javascriptDelegate = javascriptDelegate,
            widgetDelegate = widgetDelegate,
            messageWebDelegate = messageWebDelegate,
            scope = lifecycleScope,
            activity = WeakReference(this),
            appShell = AppShell.getInstance(),
            configuration = webViewManagerConfig,
            webChromeClient = webChromeClient,
            webViewClient = webViewClient,
            eventPublisher = webViewManagerEvents
        )
        webViewPerformanceTracker.startObserving(
            scope = lifecycleScope,
            webViewManagerEventInterface = webViewManager.events
        )
        webViewManager.createWebView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so live-help options and app-start interactive info are refreshed
        // each time the screen returns.
        taxReturnViewModel.updateTtLiveOptions()
        taxReturnViewModel.sendAppStartInteractiveInfo()
    }

    private fun postViewModelSetup() {
        // createNavigationManager must run first, because the observers registered after it call
        // navigationManager.
        createNavigationManager()
        addBottomNavObservers()
        addClearAndStartOverActionObserver()
        addDowngradeToFreeActionObserver()
        addMonetizationActionObserver()

        addDialogPromptObserver()
        addShowDialogPromptObserver()
        addAppRatingObserver()

        addTTLiveObservers()
        addPonObserver()
        addUrlToOpenBrowserObserver()
        addLaunchIntentObservers()
        addAlertObservers()

        addSrsPreviewObserver()
        addShareyObserver()
        addWidgetObservers()

        addSignoutObserver()
        addNavigationObserver()
        addPostFileObserver()
        addOcrScanObserver()

        addLaunchAppSettingsObserver()
        addSignoutDialogObserver()
        addEasyExtensionObserver()
        addNotificationObserver()
        addLaunchDigitalAssistantObserver()
        addFfaObserver()
        addPrintWebviewObserver()
        addShellSignoutObserver()
        addNativeChatObserver()
        addGtkmFragmentResultListener()
        addGtkmDataPostedListener()
        addLanguageSwitchDialogTriggerListener()
        addShareSheetObserver()
    }

    /**
     * Together with the listener below, this forms a chain: the "gtkmFinished" fragment result
     * posts the data, and the posted signal then refreshes the session.
     */
    private fun addGtkmDataPostedListener() {
        taxReturnViewModel.gtkmDataPosted.observe(
            this
        ) {
            taxReturnViewModel.refreshSession(this)
        }
    }

    private fun addGtkmFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "gtkmFinished",
            this
        ) { _, _ ->
            taxReturnViewModel.postGtkmData()
        }
    }

    /**
     * After a shell sign-out, the web view manager is rebuilt before the session refresh, so the
     * refreshed session loads in a new web view.
     */
    private fun addShellSignoutObserver() {
        taxReturnViewModel.triggerSignOutAfterShellSignout.observe(
            this
        ) {
            resetWebviewManager()
            taxReturnViewModel.refreshSession(this)
        }
    }

    private fun addFfaObserver() {
        taxReturnViewModel.triggerFfaFlow.observe(this) {
            // The navigation happens first, and then the FFA user dialog is shown over the new
            // destination.
            navigationManager.navigateToFfa()
            showFragmentDialog(TTUDialogFragment.HANDLE_FFA_USER_DIALOG)
        }
    }

    private fun addPrintWebviewObserver() {
        taxReturnViewModel.triggerWebviewPrint.observe(this) {
            printWebview(webView)
        }
    }

    private fun addOcrScanObserver() {
        // Each scan trigger checks camera permission through Dexter; the listener receives this
        // activity and the requested document type.
        taxReturnViewModel.triggerOcrScan.observe(this) { docType ->
            Dexter.withContext(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(OcrScanPermissionListener(this, docType))
                .check()
        }
    }
}
