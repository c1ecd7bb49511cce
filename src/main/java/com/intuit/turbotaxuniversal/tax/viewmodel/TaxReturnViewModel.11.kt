package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.model.Pdf
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.Alert
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager
import com.intuit.turbotaxuniversal.appshell.activities.TTUSettingsActivity
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepository
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.pdf.PdfDownloadControllerInterface
import com.intuit.turbotaxuniversal.postfile.PostfileActivity
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import com.intuit.turbotaxuniversal.tax.IntentToLaunch
import com.intuit.turbotaxuniversal.tax.ShellPerformanceTracker
import com.intuit.turbotaxuniversal.tax.webview.WebViewErrorHandler
import com.intuit.turbotaxuniversal.tax.webview.WebViewRequestAction
import com.intuit.turbotaxuniversal.tax.webview.WebViewUrlRedirectHandler
import com.intuit.turbotaxuniversal.utils.AudioCaptchaPlayer
import com.intuit.turbotaxuniversal.utils.events.ShowProgressEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TaxReturnViewModel(
    private val sessionManager: SessionManager,
    private val audioCaptchaPlayer: AudioCaptchaPlayer,
    private val pdfDownloadController: PdfDownloadControllerInterface,
    private val ttoOrchestrator: TtoOrchestratorInterface,
    private val authManager: AuthManager,
    private val clearAndStartOverRepository: ClearAndStartOverRepository,
    internal val sandbox: ISandbox,
    private val webViewUrlRedirectHandler: WebViewUrlRedirectHandler,
    private val webViewErrorHandler: WebViewErrorHandler,
    private val pushNotificationManager: PushNotificationManager,
    private val shellEventRepository: ShellEventRepositoryInterface,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    internal val loggingDelegate: ILoggingDelegate,
    private val performanceTracker: ShellPerformanceTracker
) : ViewModel() {

    /**
     * Held across the postfile activity round trip until notifyPostFileFinished reports success.
     */
    private var postFileCallback: ICompletionCallback<Any>? = null

    /**
     * Carries a dialog id requested by a web view handler, which the screen turns into a prompt.
     */
    private val _showDialogPrompt: MutableLiveData<Int> = MutableLiveData()
    val showDialogPrompt: LiveData<Int>
        get() = _showDialogPrompt

    /**
     * Alerts are wrapped in CustomEvent, which suggests one-time handling so a replayed value is
     * not shown twice.
     */
    private val _showAlert = MutableLiveData<CustomEvent<Alert.DialogAlert>>()
    val showAlert: LiveData<CustomEvent<Alert.DialogAlert>>
        get() = _showAlert

    private val _showProgress = MutableLiveData<ShowProgressEvent>()
    val showProgress: LiveData<ShowProgressEvent>
        get() = _showProgress

    private val _intentToBeLaunched = MutableLiveData<IntentToLaunch>()
    val intentToBeLaunched: LiveData<IntentToLaunch>
        get() = _intentToBeLaunched

    private val _triggerSrsPreview = MutableLiveData<Unit>()
    val triggerSrsPreview: LiveData<Unit>
        get() = _triggerSrsPreview

    private val _launchApp = MutableLiveData<String>()
    val launchApp: LiveData<String>
        get() = _launchApp

    private val _triggerSignOut = MutableLiveData<AuthRepositoryInterface.LogoutConfiguration>()
    val triggerSignOut: LiveData<AuthRepositoryInterface.LogoutConfiguration>
        get() = _triggerSignOut

    private val _ttLiveDocUpload = MutableLiveData<String>()
    val ttLiveDocUpload: LiveData<String>
        get() = _ttLiveDocUpload

    private val _triggerWebviewPrint = MutableLiveData<Unit>()
    val triggerWebviewPrint: LiveData<Unit>
        get() = _triggerWebviewPrint

    private val _triggerLanguageSwitchDialog = MutableLiveData<Unit>()
    val triggerLanguageSwitchDialog: LiveData<Unit>
        get() = _triggerLanguageSwitchDialog

    fun handleSignOut(
        activity: BaseTTUActivity,
        signOutConfiguration: AuthRepositoryInterface.LogoutConfiguration
    ) {
        // The logout is logged before the session manager runs the sign-out with the given
        // configuration.
        sandbox.loggingDelegate.log(LogLevelType.info, "Logout is triggered", mapOf())
        sessionManager.performSignOut(activity, signOutConfiguration)
    }

    fun redirectToBrowser(
        activity: BaseTTUActivity,
        url: String,
        doConfirmFirst: Boolean
    ) {
        // When confirmation is requested the shared browser helper is used; otherwise the URL
        // opens with no prompt.
        if (doConfirmFirst) {
            TTUGeneralUtil.redirectToBrowser(activity, url, sandbox.loggingDelegate)
        } else {
            TTUGeneralUtil.redirectToBrowserWithoutConfirmation(activity, url, sandbox.loggingDelegate)
        }
    }

    fun handleRunJs(payload: String) {
        // The payload is passed to the orchestrator as it is, with no check here.
        ttoOrchestrator.executeJavascript(payload)
    }

    private fun addSignOutRequestObserver() {
        // Each sign-out request is forwarded with setValue, so the flow must emit on the main
        // thread.
        authManager.getSignOutRequest()
            .onEach { _triggerSignOut.value = it }
            .launchIn(viewModelScope)
    }

    private fun observeClearAndStartOverRepository() {
        clearAndStartOverRepository.eventFlow
            .onEach { e ->
                when (e) {
                    // Started and cancelled only change the content being viewed; completed clears
                    // data for the new start, and any other event is ignored.
                    ClearAndStartOverRepositoryInterface.Event.STARTED -> updateContentBeingViewed(
                        ContentBeingViewed.ClearAndStartOver
                    )
                    ClearAndStartOverRepositoryInterface.Event.COMPLETED -> clearDataForStartOver()
                    ClearAndStartOverRepositoryInterface.Event.CANCELLED -> updateContentBeingViewed(
                        ContentBeingViewed.More
                    )
                    else -> {
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Emissions are collected in viewModelScope, so collection stops when the view model is
     * cleared. postValue is used for the LiveData updates, so they may arrive from a background
     * thread.
     */
    private fun observeWebViewUrlRedirectHandler() {
        webViewUrlRedirectHandler.onActionRequested.onEach { requestedAction ->
            when (requestedAction) {
                is WebViewRequestAction.LaunchIntent ->
                    _intentToBeLaunched.postValue(IntentToLaunch.GenericIntent(requestedAction.intent))
                is WebViewRequestAction.RedirectToBrowser ->
                    openUrlInBrowser(
                        requestedAction.url,
                        requestedAction.promptUser
                    )
                is WebViewRequestAction.ShowDialog -> _showDialogPrompt.postValue(requestedAction.id)
                is WebViewRequestAction.DownloadPdf -> handlePdfDownload(Pdf.Link(requestedAction.url))
                is WebViewRequestAction.ShowAppSettings -> handleAppSettings()
                is WebViewRequestAction.SrsPreview -> _triggerSrsPreview.postValue(Unit)
                is WebViewRequestAction.LaunchApp -> _launchApp.postValue(requestedAction.app)
                is WebViewRequestAction.UploadDocument -> _ttLiveDocUpload.postValue(requestedAction.callbackName)
                is WebViewRequestAction.PlayAudio -> audioCaptchaPlayer.playAudioCaptcha(requestedAction.url)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Only the intent, browser and dialog actions are handled for errors; any other action from
     * this handler is dropped.
     */
    private fun observeWebViewErrorHandler() {
        webViewErrorHandler.onActionRequested.onEach { requestedAction ->
            when (requestedAction) {
                is WebViewRequestAction.LaunchIntent -> _intentToBeLaunched.postValue(IntentToLaunch.GenericIntent(requestedAction.intent))
                is WebViewRequestAction.RedirectToBrowser -> openUrlInBrowser(
                    requestedAction.url,
                    requestedAction.promptUser
                )
                is WebViewRequestAction.ShowDialog -> _showDialogPrompt.postValue(requestedAction.id)
                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun handleAppSettings() {
        _intentToBeLaunched.postValue(
            IntentToLaunch.TTMActivityIntent(
                clazz = TTUSettingsActivity::class.java,
                data = arrayOf(
                    "SKU_DISPLAY_NAME" to (entitlementSkuManager.entitlementDisplayName
                        ?: "")
                ),
                requestCode = 11
            )
        )
    }

    private fun observeUnifiedShellEvents() {
        shellEventRepository.isMobileShellReadyFlow
            .onEach {
                // Only a true value acts; each later true emission reruns the timing log, the
                // first-use dialog and the language-switch trigger.
                if (it) {
                    performanceTracker.trackEvent(ShellPerformanceTracker.Event.MOBILE_SHELL_READY)
                    // The timing is logged only when the tracker returns a non-null elapsed value
                    // for the span from LOAD_URL to MOBILE_SHELL_READY.
                    performanceTracker.timing(
                        ShellPerformanceTracker.Event.LOAD_URL,
                        ShellPerformanceTracker.Event.MOBILE_SHELL_READY
                    )?.let { elapsedMillis ->
                        sandbox.loggingDelegate.log(
                            LogLevelType.info,
                            "MOBILE_SHELL_READY performance",
                            mapOf("elapsedMillis" to elapsedMillis)
                        )
                    }
                    // Shell-ready handling runs before the first-use dialog and the
                    // language-switch prompt are requested, so both come after it.
                    this.handleMobileShellReady()
                    showFirstUseDialog()
                    _triggerLanguageSwitchDialog.postValue(Unit)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleTurboPostfile(callback: ICompletionCallback<Any>) {
        // Only one callback is held; a second postfile request before the first finishes replaces
        // it, and the earlier caller is never completed.
        postFileCallback = callback
        sandbox.loggingDelegate.log(LogLevelType.info, "product_launch", mapOf("eventId" to "postfile"))
        _intentToBeLaunched.postValue(
            IntentToLaunch.TTMActivityIntent(
                clazz = PostfileActivity::class.java,
                requestCode = 123
            )
        )
    }

    fun notifyPostFileFinished() {
        // Does nothing when no postfile flow has started. The callback is kept after use, so a
        // second call completes it again.
        postFileCallback?.onSuccess(null)
    }

    private fun handlePdfDownload(pdf: Pdf) {
        // The download controller is handed the progress, alert and intent LiveData, plus this
        // scope, so it reports to the screen directly and is cancelled with the view model.
        pdfDownloadController.downloadPdf(
            pdf,
            _showProgress,
            _showAlert,
            _intentToBeLaunched,
            viewModelScope
        )
    }

    private fun handlePrintWebview() {
        _triggerWebviewPrint.postValue(Unit)
    }

    private fun updatePushNotificationManagerWithSkuId() {
        // The current SKU id is stored as a push property and then sent straight away, so the
        // value takes effect now rather than waiting for a later send.
        val skuId = entitlementSkuManager.sku.id
        pushNotificationManager.setPushProperty("completed_sku_2", skuId)
        pushNotificationManager.sendPushProperties()
    }

    fun ttLiveFabClicked() {
        sandbox.loggingDelegate.log(
            LogLevelType.info,
            "product_launch",
            mapOf("eventId" to "DigitalAssistant:OneHelpEntry_Feature_Flag_Enabled")
        )
        launchDigitalAssistant()
    }
}
