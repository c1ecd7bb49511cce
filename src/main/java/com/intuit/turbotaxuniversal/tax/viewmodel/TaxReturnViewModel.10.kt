package com.intuit.turbotaxuniversal.tax.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ExternalFuegoData
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.model.Pdf
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotaxuniversal.appshell.activities.TTUExternalViewActivity
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeacons
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.dashboard.NativeDashboardBridge
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthExperience
import com.intuit.turbotaxuniversal.onboarding.auth.ProgressiveProfileStepUpController
import com.intuit.turbotaxuniversal.partnerauth.PartnerAppAuthenticator
import com.intuit.turbotaxuniversal.partnerauth.interfaces.PartnerAppAuthenticatorCallback
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.state.Action
import com.intuit.turbotaxuniversal.tax.BottomNavReducer
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.tax.beacon.BottomNavigationBeacons
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.ocr.W2ScanController
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
class TaxReturnViewModel @Inject constructor(
    private val nativeDashboardConfig: NativeDashboardInterface,
    private val progressiveProfileStepUpController: ProgressiveProfileStepUpController,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val postAuthExperience: PostAuthExperience,
    private val nativeDashboardBridge: NativeDashboardBridge,
    private val sessionManager: SessionManager,
    private val sessionRepository: SessionRepositoryInterface,
    private val sandbox: ISandbox,
    private val navigationRepository: NavigationRepository,
    private val ttoRequestFactory: TtoRequestFactory,
    private val smartlook: Smartlook,
    private val shellEventRepository: ShellEventRepositoryInterface,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val dashboardNavigationCoordinator: DashboardNavigationCoordinatorInterface,
    private val dashboardVisibilityController: DashboardVisibilityControllerInterface,
    private val bottomNavReducer: BottomNavReducer,
    private val ttoOrchestrator: TtoOrchestratorInterface,
    private val authManager: AuthManager,
    private val navStateRepository: NavStateRepositoryInterface,
    private val kochavaBeacons: KochavaBeacons,
    private var bottomNavBeaconing: BottomNavigationBeacons
) : ViewModel() {

    private val _urlToOpenInBrowser = MutableLiveData<String?>()
    val urlToOpenInBrowser: LiveData<String?> get() = _urlToOpenInBrowser

    private val _urlToOpenInBrowserAfterConfirm = MutableLiveData<String?>()
    val urlToOpenInBrowserAfterConfirm: LiveData<String?> get() = _urlToOpenInBrowserAfterConfirm

    private val _intentToBeLaunched = MutableLiveData<IntentToLaunch>()
    val intentToBeLaunched: LiveData<IntentToLaunch> get() = _intentToBeLaunched

    private val _triggerOcrScan = MutableLiveData<String?>()
    val triggerOcrScan: LiveData<String?> get() = _triggerOcrScan

    private val _triggerFfaFlow = MutableLiveData<Unit>()
    val triggerFfaFlow: LiveData<Unit> get() = _triggerFfaFlow

    var currentScanFeature: String? = null
    var currentFormType: String? = null
    private var currentIsBatchCaptureEnabled = false
    var isPreviewCompleted = false

    /**
     * Lazy so that one callback instance is created and then reused; the remove/add pair in
     * handleExternalLink can only match the listener that was registered earlier if it is the same
     * object.
     */
    private val authenticatorCallbacks: PartnerAppAuthenticatorCallback by lazy {
        object : PartnerAppAuthenticatorCallback {
            override fun onAuthenticatedCallback() {
                sandbox.loggingDelegate.log(
                    LogLevelType.debug,
                    "In onAuthenticatedCallback", emptyMap()
                )
                messageWeb(
                    "app.auth.state.changed",
                    "{\"authenticated\": true, \"source\": \"external\"}"
                )
            }

            override fun onUnAuthenticatedCallback() {
                sandbox.loggingDelegate.log(
                    LogLevelType.debug,
                    "In onUnAuthenticatedCallback", emptyMap()
                )
                messageWeb(
                    "app.auth.state.changed",
                    "{\"authenticated\": false, \"source\": \"external\"}"
                )
            }
        }
    }

    private var isInImageCaptureFlow = false
    private var isGtkmExperienceInProgress: Boolean = false

    fun upPressed(activity: BaseTTUActivity) {
        // On the clear-and-start-over screen, up acts as system back; everywhere else it returns
        // to tax home and sends the tax-home beacon.
        if (contentBeingViewed is ContentBeingViewed.ClearAndStartOver) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            bottomNavBeaconing.taxHomePressed()
            dashboardVisibilityController.onRevisitExperience()
            jumpedTopicTaxHome(activity)
        }
    }

    private fun handleUpdatedTopic(topic: Topic) {
        bottomNavReducer.actionOccurred(Action.TopicUpdated(topic))
        // The reducer hears about every topic update, but navigation is skipped while the
        // dashboard is showing.
        if (contentBeingViewed is ContentBeingViewed.Dashboard) return

        when (topic) {
            Topic.Id.TTO -> {
                // Only MyTt and FirstUseExperience move to TTO; other content stays where it is.
                // The sensitive page flag is still cleared for any TTO topic.
                when (contentBeingViewed) {
                    is ContentBeingViewed.MyTt, is ContentBeingViewed.FirstUseExperience ->
                        navigateToTTO()

                    else -> {
                        // do nothing
                    }
                }
                smartlook.clearSensitivePageBeingShown()
            }
        }
    }

    internal fun openUrlInBrowser(url: String?, doConfirmFirst: Boolean) {
        // A null url is ignored. postValue allows a call from any thread, and only the latest
        // value posted before the main thread runs is delivered.
        if (url != null) {
            if (doConfirmFirst) {
                _urlToOpenInBrowserAfterConfirm.postValue(url)
            } else {
                _urlToOpenInBrowser.postValue(url)
            }
        }
    }

    fun updateTtLiveOptions() {
        setUpContactUs()
    }

    fun jumpedTopicTaxHome(activity: BaseTTUActivity) {
        smartlook.clearSensitivePageBeingShown()
        // Until the mobile shell reports ready, no navigation is attempted; the SRS preview call
        // runs instead.
        if (shellEventRepository.isMobileShellReady()) {
            sandbox.loggingDelegate.log(
                LogLevelType.debug,
                "TaxReturnViewModel:calling NAV_TAX_HOME_JS", emptyMap()
            )
            if (this.isNativeDashboardEnabled()) {
                sandbox.loggingDelegate.log(
                    LogLevelType.info, "Navigating to Native Dashboard",
                    dashboardVisibilityController.loggingPayload
                )
                dashboardNavigationCoordinator.navigateToDashboard()
                // Clearing the nav state restores the default bottom-nav items after the native
                // dashboard opens.
                setDefaultNavItems()

            } else {
                setRouteMyTT()
                sandbox.loggingDelegate.log(
                    LogLevelType.info,
                    "Native Dashboard is Disabled",
                    dashboardVisibilityController.loggingPayload
                )
            }
        } else {
            // mobile shell not ready yet
            this.executeSrsPreviewCall(activity)
        }
    }

    private fun setDefaultNavItems() {
        navStateRepository.clear()
    }

    private fun continueAfterSessionPreview() {
        when {
            // FFA is checked before the Loading check, so an FFA user never goes to Gtkm or the
            // dashboard from here.
            dashboardStateRepository.isFFA() -> {
                _triggerFfaFlow.postValue(Unit)
                return
            }

            contentBeingViewed == ContentBeingViewed.Loading -> {
                if (isGtkmUser()) {
                    // Marks Gtkm as in progress before navigating, so later steps can tell the
                    // Gtkm flow has started.
                    isGtkmExperienceInProgress = true
                    navigationRepository.navigateTo(TtoScreenDestination.Gtkm)
                } else {
                    navigateToDashboard()
                }
            }
        }
        // Reached for any non-FFA state, even when content is not Loading and no navigation took
        // place; the FFA branch returns early, so isPreviewCompleted stays false in that case.
        isPreviewCompleted = true
        this.decideNextStepAfterPreview()
    }

    private fun isGtkmUser(): Boolean = postAuthExperience is PostAuthExperience.Gtkm

    private fun navigateToDashboard() {
        // The native dashboard session count only increases when the native dashboard and the
        // covid banner are both enabled. Navigation happens either way.
        if (this.isNativeDashboardEnabled() && nativeDashboardConfig.covidBannerEnabled) {
            incrementNativeDashboardSessionCount()
        }

        dashboardNavigationCoordinator.navigateToDashboard()
        startReturningUserShimmerMeasurement()
    }

    fun refreshSession(activity: BaseTTUActivity) {
        if (this.setUpSrsPreviewCall()) {
            // authModel is force-unwrapped here, so this throws if there is no auth model after
            // setUpSrsPreviewCall returned true.
            sessionRepository.preview(sessionManager.authModel!!.userId, viewModelScope) { result ->
                if (result is Result.Success) {
                    continueAfterRefreshSession()
                } else if (result is Result.Failure) {
                    errorResponse(result.exception.message, "tag_tto_srs_preview")
                }
            }
        } else {
            // When the preview cannot be set up, the user is logged out with a full logout
            // (eventOnly = false) rather than left on a stale session.
            authManager.logout(
                reason = AuthRepositoryInterface.LogoutReason.AppInitiated(
                    "Setup SRS Preview returned false"
                ),
                config = AuthRepositoryInterface.LogoutConfiguration(
                    eventOnly = false
                )
            )
            sandbox.loggingDelegate.log(
                LogLevelType.info, "Setup SRS Preview returned false", emptyMap()
            )
        }
    }

    private fun clearDataForStartOver() {
        smartlook.contentChanged()
        nativeDashboardBridge.clearData()
        entitlementSkuManager.clear()
        // A start over returns the auth method to Login.
        authMethodRepository.setAuthMethod(AuthMethod.Login)
        // Resets render state so the next page after a start over has to report full rendering
        // again.
        isPageFullyRendered = false
    }

    private fun handleExternalFuegoAction(data: ExternalFuegoData) {
        sandbox.loggingDelegate.log(LogLevelType.info, "shell_action_received", mapOf("eventId" to data.ref))
        when (data.ref) {
            "hasNativeOCR", "hasNativeBarcode" -> {
                // formType is lowercased with Locale.ROOT so the device locale cannot change the
                // comparisons later on.
                handleOcrOrBarcodeForExternalFuegoAction(data.ref, data.param.formType.lowercase(Locale.ROOT))
            }
            "hasNativeStepUp" -> {
                progressiveProfileStepUpController.checkAuthCompliance {
                    setRouteWidgetDone()
                }
            }
        }
    }

    private fun handleOcrOrBarcodeForExternalFuegoAction(scanType: String, formType: String) {
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            "Unified shell action, actionName=EXTERNAL_FUEGO_PROCESS , ref=$scanType",
            emptyMap()
        )
        // Only barcode requests continue to a scan here; an OCR request is logged and then
        // dropped.
        if (scanType == "hasNativeOCR") return
        triggerOcrOrBarcodeScan(scanType, formType)
    }

    private fun triggerOcrOrBarcodeScan(scanType: String, formType: String, isBatchCaptureEnabled: Boolean = false) {
        // These values are stored for startImageScanFlow, which reads them once the UI reacts to
        // triggerOcrScan.
        currentScanFeature = scanType
        currentFormType = formType
        currentIsBatchCaptureEnabled = isBatchCaptureEnabled
        _triggerOcrScan.postValue(scanType)
    }

    private fun messageWeb(action: String, payload: String) {
        ttoOrchestrator.performRequest(
            ttoRequestFactory.buildGenericMessageWebActionRequest(
                TtoRequestFactory.MessageWebAction(
                    action = action, payload = payload
                )
            )
        )
    }

    fun startImageScanFlow(scanController: W2ScanController?) {
        scanController?.run {
            setInImageCaptureFlow(true)
            // equals(..., true) ignores case and accepts a null currentFormType as not equal.
            // Forms that are neither W2 nor in the 1099/1098 list fall back to the W2 config
            // without sending any snap beacon.
            if (currentFormType.equals("w2", true)) {
                // A missing pseudonym or entitlement name is sent as an empty string.
                kochavaBeacons.sendW2SnapAttempt(sessionManager.authModel?.userIdPseudonym ?: "",
                    entitlementSkuManager.entitlementDisplayName ?: ""
                )
                doWorkFlow(formConfig = ImageCaptureModule.FormConfig.FORM_W2, isBatchCaptureEnabled = currentIsBatchCaptureEnabled)
            } else if (currentFormType.equals("1099misc", true) || currentFormType.equals("1098t", true) || currentFormType.equals("1098", true) || currentFormType.equals("1099int", true) || currentFormType.equals("1099r", true) || currentFormType.equals("1099div", true) || currentFormType.equals("1099g", true) || currentFormType.equals("1098e", true) || currentFormType.equals("1099k", true) || currentFormType.equals("1099nec", true)) {
                kochavaBeacons.send1099SnapAttempt(sessionManager.authModel?.userIdPseudonym ?: "",
                    entitlementSkuManager.entitlementDisplayName ?: ""
                )
                doWorkFlow(formConfig = ImageCaptureModule.FormConfig.FORM_1099MISC, isBatchCaptureEnabled = currentIsBatchCaptureEnabled)
            }
            else {
                doWorkFlow(formConfig = ImageCaptureModule.FormConfig.FORM_W2, isBatchCaptureEnabled = currentIsBatchCaptureEnabled)
            }
        } ?: sandbox.loggingDelegate.log(LogLevelType.warn, "ScanController is null", emptyMap())
    }

    fun setInImageCaptureFlow(isInImageCaptureFlow: Boolean) {
        // Leaving capture sets content back to Home, not to whatever was showing before the scan.
        setContentBeingViewed(if (isInImageCaptureFlow) ContentBeingViewed.W2Scanning else ContentBeingViewed.Home)
        this.isInImageCaptureFlow = isInImageCaptureFlow
        smartlook.setIsInOcrFlow(isInImageCaptureFlow)
    }

    private fun hydrateAndOpenExternalLink(targetUrl: String) {
        try {
            // The URL is parsed first so that a malformed link is logged and dropped before any
            // coroutine is launched.
            val url = URL(targetUrl)
            viewModelScope.launch {
                url.hydrateExternalUrl(
                    viewModel = this@TaxReturnViewModel,
                    originalUrl = targetUrl,
                    forceBrowser = true
                )
            }
        } catch (e: MalformedURLException) {
            sandbox.loggingDelegate.log(LogLevelType.info, "hydrate_url", mapOf("errorMessage" to e.message, "url" to targetUrl))
        }
    }

    private fun handleExternalLink(link: String) {
        // An empty link does nothing at all, not even a log line.
        if (!TextUtils.isEmpty(link)) {
            val urlFromLink = "URL=" + TTUGeneralUtil.getLoggableUrl(link)
            when {
                // Order matters: "getPDF"/"PDFViewer" links are matched first and passed on as
                // their query string only. Any other link containing ".pdf" is passed on whole,
                // and only then are plain http(s) links sent to the browser.
                link.contains("getPDF") || link.contains("PDFViewer") -> {
                    // Keeps everything after the first "?". When the link has no "?", indexOf
                    // returns -1, so substring(0) passes the whole link through.
                    val linkSegment = link.substring(link.indexOf("?") + 1)
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "product_launch",
                        mapOf("url" to linkSegment, "eventId" to "pdfDownload")
                    )
                    handlePdfDownload(Pdf.Link(linkSegment))
                }

                link.contains(".pdf") -> {
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "product_launch",
                        mapOf("url" to link, "eventId" to "pdfDownload")
                    )
                    handlePdfDownload(Pdf.Link(link))
                }

                link.startsWith("http:") || link.startsWith("https:") -> {
                    if (link.contains("external_partner/auth")) {
                        sandbox.loggingDelegate.log(
                            LogLevelType.info,
                            "product_launch",
                            mapOf("url" to link, "eventId" to "partnerAuth")
                        )
                        // Removing before adding keeps authenticatorCallbacks registered at most
                        // once, even when partner auth links are opened repeatedly; the add alone
                        // could leave duplicate listeners, and each would message the web on an
                        // auth change.
                        PartnerAppAuthenticator.getInstance()
                            .removePartnerAppAuthenticatorListener(authenticatorCallbacks)
                        PartnerAppAuthenticator.getInstance()
                            .addPartnerAppAuthenticatorListener(authenticatorCallbacks)
                    }
                    // Every http(s) link, partner auth included, goes through the confirm-first
                    // browser path.
                    openUrlInBrowser(link, true)
                }

                else -> {
                    // Anything that is not a PDF and not http(s) opens inside
                    // TTUExternalViewActivity, with the link passed under the "url" key.
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "product_launch",
                        mapOf("url" to link, "eventId" to "externalActivity")
                    )
                    _intentToBeLaunched.postValue(
                        IntentToLaunch.TTMActivityIntent(
                            TTUExternalViewActivity::class.java,
                            arrayOf("url" to link)
                        )
                    )
                }
            }
        }
    }
}
