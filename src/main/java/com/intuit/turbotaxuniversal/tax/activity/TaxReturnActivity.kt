package com.intuit.turbotaxuniversal.tax.activity

import android.app.ProgressDialog
import android.content.Intent
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.ActivityTaxreturnBottomnavBinding
import com.intuit.turbotax.mobile.documentcapture.documentcapture.DocCaptureController
import com.intuit.turbotax.mobile.documentcapture.documentselector.ActivityResultCallback
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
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
import com.intuit.turbotaxuniversal.appshell.unified.listener.ScreenSharingCallBacks
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverViewModel
import com.intuit.turbotaxuniversal.discount.ui.ProductDiscountFacetController
import com.intuit.turbotaxuniversal.discount.viewmodel.ProductDiscountViewModel
import com.intuit.turbotaxuniversal.downgrade.DowngradeToFreeRepositoryInterface
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository
import com.intuit.turbotaxuniversal.g11n.repository.LanguageSwitchRepositoryInterface
import com.intuit.turbotaxuniversal.g11n.viewmodel.LanguageSwitchViewModel
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.sharey.FriendBuyRepository
import com.intuit.turbotaxuniversal.sharey.Sharey
import com.intuit.turbotaxuniversal.tax.NavigationManager
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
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
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class TaxReturnActivity : BaseTTUActivity(), WebViewContainer, ScreenSharingCallBacks,
    W2BarcodeScanActivityCallbacks,
    W2CharacterScanActivityCallbacks {

    companion object {
        private const val COORDINATE_ZERO = 0f
        private const val INTENT_EXTRA_CHECK_OUT_FLAG = "IS_CHECK_OUT_FLOW"
        private const val NOTIFICATION_TRAY_CODE = "notification_tray_code"
        private const val TAG = "TaxReturnActivity"
    }

    /**
     * Supplies loggingDelegate to webChromeClient, so it must be injected before that client is
     * first used.
     */
    @Inject lateinit var sandbox: ISandbox

    @Inject lateinit var performanceDelegate: IPerformanceDelegate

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

    @Inject lateinit var javascriptDelegate: WebViewJavascriptDelegate

    @Inject lateinit var languageSwitchRepository: LanguageSwitchRepositoryInterface

    @Inject lateinit var localPubSubDelegate: ILocalPubSubDelegate

    @Inject lateinit var messageWebDelegate: MessageWebDelegate

    @Inject lateinit var monetizationRepository: MonetizationRepositoryInterface

    @Inject lateinit var shellExternalFuegoDataRepository: ShellExternalFuegoDataRepositoryInterface

    @Inject lateinit var shellOcrRepository: ShellOcrRepository

    @Inject lateinit var shellPageRenderedRepository: ShellPageRenderedRepositoryInterface

    @Inject lateinit var topicStateRepository: TopicStateRepositoryInterface

    @Inject lateinit var ttoLoadingDelegate: WebViewUrlDelegate

    @Inject lateinit var webViewManagerConfig: WebViewManagerConfigInterface

    @Inject lateinit var webViewManagerEvents: WebViewManagerEventPublisher

    @Inject lateinit var webViewPerformanceTracker: WebViewPerformanceTracker

    @Inject lateinit var webWidgetProvider: WebWidgetProvider

    @Inject lateinit var widgetDelegate: WebWidgetDelegate

    /**
     * Holds the activity through a WeakReference so the handler does not keep a finished activity
     * alive. It is created on first use and shared with webChromeClient, so file requests from the
     * web page go through one handler.
     */
    private val fileRequestHandler: FileRequestHandler by lazy {
        DefaultFileRequestHandler(WeakReference(this))
    }

    /**
     * Lazy because the constructor reads injected fields (webViewManagerEvents,
     * webViewManagerConfig, cookieRepository, sandbox). Touching this before injection throws
     * UninitializedPropertyAccessException. The activity is passed weakly so the web view cannot
     * keep it alive.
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
     * The redirect list and the strict SSL flag are read once, on first access. Config changes
     * after that do not reach this client.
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
        // Runs on the first access to taxReturnViewModel. The injected factory and the intent must
        // both be in place by then, so the first access has to come after Hilt injection in
        // onCreate. A missing or null "experience" extra falls back to PostAuthExperience.Default.
        taxReturnViewModelFactory.create(
            this,
            webViewPerformanceTracker,
            intent.getParcelableExtra<PostAuthExperience>("experience") ?: PostAuthExperience.Default
        )
    }

    /**
     * These view models use the default factory, so each one keeps its state across configuration
     * changes for the life of this activity's ViewModelStore.
     */
    private val clearAndStartOverViewModel by viewModels<ClearAndStartOverViewModel>()
    private val fabViewModel by viewModels<FabViewModel>()
    private val navigationViewModel by viewModels<NavigationViewModel>()
    private val productDiscountViewModel by viewModels<ProductDiscountViewModel>()
    private val shareyViewModel by viewModels<ShareyViewModel>()
    private val nativeChatViewModel by viewModels<NativeChatViewModel>()
    private val toolbarViewModel by viewModels<ToolbarViewModel>()
    private val shareSheetViewModel by viewModels<ShareSheetViewModel>()
    private val languageSwitchViewModel by viewModels<LanguageSwitchViewModel>()
    private val taxHomeViewModel by viewModels<TaxHomeViewModel>()

    /**
     * Created on first use, so the Sharey instance is only built when sharing is actually reached.
     * It needs friendBuyRepository to be injected first.
     */
    private val sharey by lazy {
        Sharey(friendBuyRepository, ShareyCallback(this))
    }

    /**
     * Built eagerly in the field initializer. It therefore exists before injection and can be
     * handed to coroutines started at any point in the lifecycle.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = TaxReturnCoroutineExceptionHandler(this)
    /**
     * These lateinit fields have no initializer. Reading any of them before its assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webViewManager: WebViewManagerInterface
    private lateinit var binding: ActivityTaxreturnBottomnavBinding
    private lateinit var broadcastManager: LocalBroadcastManager
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var navigationManager: NavigationManager
    private lateinit var productDiscountFacetController: ProductDiscountFacetController

    /**
     * Created on first use. Registering and unregistering must use this same instance, which the
     * lazy delegate guarantees.
     */
    private val imageCaptureBroadcastReceiver by lazy { ImageCaptureBroadcastReceiver() }

    /**
     * Null until a W2 scan is started. Callers must handle the null case.
     */
    private var scanController: W2ScanController? = null

    private var toolbar: Toolbar? = null
    private var progressDialog: ProgressDialog? = null
    private var documentChecklistWebChromeClient: WebChromeClient? = null
    /**
     * Defaults to false and stays false unless set from the intent extra named by
     * INTENT_EXTRA_CHECK_OUT_FLAG.
     */
    private var isCheckOutFlow = false

    private var callbackForDocumentSelector: ActivityResultCallback? = null
    private var ttLiveDocumentUpload: DocCaptureController? = null

    /**
     * Registered while the property is initialized, before the activity reaches STARTED, which
     * registerForActivityResult requires. The callback reads taxReturnViewModel only when a result
     * arrives, so the lazy view model is built by then.
     */
    internal val digitalAssistantLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            taxReturnViewModel.handleDigitalAssistantResult(result)
        }

    /**
     * Identifies the root view of this screen, the drawer layout in
     * ActivityTaxreturnBottomnavBinding.
     */
    override val rootViewId = R.id.drawer_layout
}
