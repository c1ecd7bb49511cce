/*
 * Connects the full-service screen to the bootstrap, bottom-tab, price-cart, entitlement and
 * Smartlook layers, and exposes their state to the UI as flows. Bootstrap state is turned into a
 * coarse UIState. The init block keeps collectors running for the life of viewModelScope. Those
 * collectors push cart and voucher flags into shared top-bar objects, set the screenshare mode,
 * forward image-capture requests and sign the user out on failed auth. After initialization starts
 * the bootstrap, a countdown timer re-runs it through onAppResume if rendering has not finished in
 * time. Top-bar clicks are logged and timed as customer interactions around navigation.
 */
package com.intuit.fullservice

import android.net.Uri
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.appshell.listener.bridged.ImageCaptureListenerImpl
import com.intuit.fullservice.appshell.models.OcrFormType
import com.intuit.fullservice.data.models.AppState
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.data.repository.PriceCartWidgetRepository
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.domain.models.BootstrapOrigin
import com.intuit.fullservice.domain.orchestrator.BootstrapOrchestrator
import com.intuit.fullservice.domain.orchestrator.BottomTabsOrchestrator
import com.intuit.fullservice.domain.orchestrator.SmartlookOrchestrator
import com.intuit.fullservice.logging.BootstrapLogEvent
import com.intuit.fullservice.logging.TopBarAction
import com.intuit.fullservice.models.ActivityResult
import com.intuit.fullservice.models.PermissionsResult
import com.intuit.fullservice.navigation.ActionManager
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.SignOutAction
import com.intuit.fullservice.navigation.models.ScaffoldView
import com.intuit.fullservice.navigation.models.ViewTopBarAction
import com.intuit.fullservice.ui.composable.DefaultRoute
import com.intuit.fullservice.ui.composable.PhotoCaptureRoute
import com.intuit.fullservice.ui.models.UIState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class FullServiceViewModel @Inject constructor(
    private val sandbox: ISandbox,
    private val webviewRepository: WebviewRepository,
    private val imageCaptureShellListener: ImageCaptureListenerImpl,
    private val smartlookOrchestrator: SmartlookOrchestrator,
    private val navigationManager: NavigationManager,
    private val actionManager: ActionManager,
    private val bootstrapOrchestrator: BootstrapOrchestrator,
    bottomTabsRepository: BottomTabsOrchestrator,
    priceCartWidgetRepository: PriceCartWidgetRepository,
    entitlementSkuRepository: EntitlementSkuRepository,
) : ViewModel() {

    companion object {
        /**
         * Delay in milliseconds before the bootstrap retry fires: 20_000 ms is 20 seconds.
         */
        const val RETRY_TIMER: Long = 20_000L
    }

    /**
     * Holds the single pending retry countdown, so that initialization can replace it and
     * onCleared can stop it.
     */
    private var retryTimer: CountDownTimer? = null

    /**
     * Collected eagerly, so a value exists before the UI subscribes. Any state not matched here
     * falls back to Loading. FAILED_AUTH shows MainScreen while the init collector below signs the
     * user out.
     */
    val uiState: StateFlow<UIState> = bootstrapOrchestrator.appReadyState.mapLatest { appState ->
        when (appState) {
            is AppState.REFRESHING -> UIState.Refreshing
            is AppState.NOT_STARTED -> UIState.Loading
            is AppState.STARTING -> UIState.Loading
            is AppState.ERROR -> UIState.Error
            is AppState.FAILED_AUTH, is AppState.FULLY_RENDERED -> UIState.MainScreen
            else -> UIState.Loading
        }
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = UIState.Loading)

    val tabItems: StateFlow<List<ScaffoldView>> = bottomTabsRepository.tabItems

    /**
     * These SharedFlows use the default settings, with no replay and no buffer. An emit made while
     * nothing is collecting is dropped, not kept for a later subscriber.
     */
    private val _permissionResults = MutableSharedFlow<PermissionsResult>()
    val permissionResults: SharedFlow<PermissionsResult> = _permissionResults

    private val _activityResults = MutableSharedFlow<ActivityResult>()
    val activityResults: SharedFlow<ActivityResult> = _activityResults

    /**
     * A non-null form type asks the UI to show the camera and storage permission prompt. Null
     * tells it the prompt is done.
     */
    private val _showCameraStoragePermissions = MutableSharedFlow<OcrFormType?>()
    val showCameraStoragePermissions: SharedFlow<OcrFormType?> = _showCameraStoragePermissions

    /**
     * The top bar is hidden only when the entitlement SKU reports isTip(). It starts as true until
     * the first SKU arrives.
     */
    val shouldShowTopBar: StateFlow<Boolean> = entitlementSkuRepository.entitlementSku.mapLatest {
        !it.isTip()
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        true
    )

    init {
        viewModelScope.launch {
            priceCartWidgetRepository.priceCart.collectLatest {
                // Writes into flags that live on the shared ViewTopBarAction objects, not on this
                // ViewModel. Every screen that reads those actions sees the new cart and voucher
                // visibility.
                ViewTopBarAction.PricingItem.Cart.shouldDisplay.value = it.shouldShowCart
                ViewTopBarAction.PricingItem.Voucher.shouldDisplay.value = it.shouldDisplayVoucher
            }
        }

        viewModelScope.launch {
            smartlookOrchestrator.canShareWithAgent.collectLatest {
                smartlookOrchestrator.setScreenshareMode(it)
            }
        }

        viewModelScope.launch {
            // Uses collect rather than collectLatest, so each capture request is forwarded in
            // order and none is cancelled by a newer one.
            imageCaptureShellListener.onEventFired.collect {
                _showCameraStoragePermissions.emit(it)
            }
        }

        viewModelScope.launch {
            bootstrapOrchestrator.appReadyState.collectLatest { readyState ->
                if (readyState is AppState.FAILED_AUTH) {
                    actionManager.onAction(SignOutAction)
                }
            }
        }
    }

    /**
     * Emits null to close the permission prompt. It is launched in a coroutine because emit
     * suspends until current collectors take the value.
     */
    private fun onCameraStoragePermissionsCompleted() {
        viewModelScope.launch {
            _showCameraStoragePermissions.emit(null)
        }
    }

    fun onAppPermissionResult(permissionsResult: PermissionsResult) {
        viewModelScope.launch {
            _permissionResults.emit(permissionsResult)
        }
    }

    fun onAppActivityResult(activityResult: ActivityResult) {
        viewModelScope.launch {
            _activityResults.emit(activityResult)
        }
    }

    /**
     * Bootstrap runs in a coroutine while the timer starts at once. The timer therefore counts
     * from the call, not from when the bootstrap finishes.
     */
    fun initialization(activity: AppCompatActivity, bootstrapOrigin: BootstrapOrigin) {
        viewModelScope.launch {
            smartlookOrchestrator.onInit()
            bootstrapOrchestrator.initialization(
                activity,
                bootstrapOrigin
            )
        }
        // Retry the bootstrap once the timer runs out, in case the app never finished rendering
        retryTimer?.cancel()
        // Ticks every second, but onTick does nothing. Only onFinish matters, and it retries with
        // LONG_DELAY after RETRY_TIMER elapses.
        retryTimer = object : CountDownTimer(RETRY_TIMER, 1000) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                retryBootstrap(BootstrapOrigin.LONG_DELAY, activity)
            }
        }.start()
    }

    /**
     * When the app is already FULLY_RENDERED, this only logs. Otherwise it logs a reload event and
     * re-enters the bootstrap through onAppResume with the given origin.
     */
    fun retryBootstrap(bootstrapOrigin: BootstrapOrigin, activity: AppCompatActivity) {
        if (bootstrapOrchestrator.appReadyState.value is AppState.FULLY_RENDERED) {
            val event = BootstrapLogEvent(
                bootstrapOrigin = bootstrapOrigin,
                eventName = "BootstrapRetry-fully_rendered"
            )
            sandbox.loggingDelegate.log(LogLevelType.debug, event.eventName, event.logParams)
        } else {
            val event = BootstrapLogEvent(
                bootstrapOrigin = BootstrapOrigin.LONG_DELAY,
                eventName = "BootstrapRetry-reload"
            )
            sandbox.loggingDelegate.log(LogLevelType.debug, event.eventName, event.logParams)
            viewModelScope.launch {
                bootstrapOrchestrator.onAppResume(activity, bootstrapOrigin)
            }
        }
    }

    fun onResume(activity: AppCompatActivity) {
        viewModelScope.launch {
            bootstrapOrchestrator.onAppResume(activity, BootstrapOrigin.APP_RESUME)
        }
    }

    /**
     * Clears the permission prompt before navigating, so the prompt does not stay up over the
     * photo capture route.
     */
    fun onImageCapture(ocrFormType: OcrFormType) {
        onCameraStoragePermissionsCompleted()
        navigationManager.navigateToRoute(
            PhotoCaptureRoute.getRoute(
                ocrFormType.formType,
                ocrFormType.batchCaptureEnabled
            )
        )
    }

    /**
     * Tells the image-capture listener about the denial first, then closes the prompt.
     */
    fun onCameraStoragePermissionDenied() {
        imageCaptureShellListener.onPermissionDenied()
        onCameraStoragePermissionsCompleted()
    }

    fun onViewModelCleared() {
        smartlookOrchestrator.onDestroy()
        bootstrapOrchestrator.onDestroy()
    }

    /**
     * The timer is cancelled before teardown. Its onFinish holds the activity and would otherwise
     * call retryBootstrap after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        retryTimer?.cancel()
        retryTimer = null
        onViewModelCleared()
    }

    /**
     * A null array is passed through unchanged to the repository.
     */
    fun startUploadProcess(uris: Array<Uri>?) {
        webviewRepository.onFileSelected(uris)
    }

    fun onActionBarClicked(topBarAction: ViewTopBarAction) {
        // Builds the interaction name from the action's content description. For example, a
        // description of "Cart" gives "FullService_click_top_bar_action_Cart", which must match in
        // both the create and end calls.
        val ciName = "FullService_click_top_bar_action_${topBarAction.contentDescription}"
        val event = TopBarAction(message = topBarAction.contentDescription)
        sandbox.loggingDelegate.log(LogLevelType.info, event.eventName, event.logParams)
        val performanceDelegate = sandbox.performanceDelegate
        // A failure to start the timed interaction is only logged, so navigation below still
        // happens.
        try {
            performanceDelegate.createTimedCustomerInteraction(ciName, null, true, null)
        } catch (e: Exception) {
            Timber.e(e, "Error in createTimedCustomerInteraction")
        }
        navigationManager.navigateToRoute(topBarAction.route.getRoute())
        val endPerformanceDelegate = sandbox.performanceDelegate
        try {
            // Ends the interaction as SUCCESS once navigateToRoute returns. The callback sends the
            // finished interaction to sendMetrics on the same delegate used for ending.
            endPerformanceDelegate.endCustomerInteraction(
                ciName,
                CIStatus.SUCCESS,
                false,
                object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                    override fun onComplete(interaction: CustomerInteraction<*>?, error: AppShellError?) {
                        endPerformanceDelegate.sendMetrics(interaction as PerformanceEvent<*>?)
                    }
                }
            )
        } catch (e: Exception) {
            // A failure to end the interaction is only logged, so the click still counts as
            // handled.
            Timber.e(e, "Error in endCustomerInteraction")
        }
    }

    fun onPullRefresh() {
        viewModelScope.launch {
            // Navigates back to the default route before refreshing, so the refreshed webview and
            // state show on that screen.
            navigationManager.navigateToRoute(DefaultRoute.getRoute())
            bootstrapOrchestrator.refreshStateAndWebview()
        }
    }
}
