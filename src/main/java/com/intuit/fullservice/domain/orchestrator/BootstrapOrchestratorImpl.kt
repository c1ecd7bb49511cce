package com.intuit.fullservice.domain.orchestrator

import androidx.appcompat.app.AppCompatActivity
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.BridgedExtensionDelegate
import com.intuit.fullservice.appshell.PubSubSubscriptionDelegate
import com.intuit.fullservice.data.models.AppState
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.data.repository.SessionRepository
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.domain.models.BootstrapOrigin
import com.intuit.fullservice.logging.LoggingRepository
import com.intuit.fullservice.utils.isFailedGetAuthHeader
import com.intuit.intuitappshelllib.AppShell
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * BootstrapOrchestratorImpl manages the application's bootstrap sequence and state transitions.
 *
 * This class is responsible for:
 * 1. Tracking and controlling the application's readiness state
 * 2. Managing event subscriptions and cleanup
 */
class BootstrapOrchestratorImpl(
    private val appShell: AppShell,
    private val bridgedExtensionSubscriber: BridgedExtensionDelegate,
    private val localPubSubSubscriber: PubSubSubscriptionDelegate,
    private val webviewRepository: WebviewRepository,
    internal val userRepository: UserRepository,
    private val sessionRepository: SessionRepository,
    internal val uiOrchestrator: UIOrchestrator,
    private val coroutineScope: CoroutineScope,
    private val chatOrchestrator: ChatOrchestrator,
    private val sandbox: ISandbox,
    entitlementSkuRepository: EntitlementSkuRepository,
    internal val loggingRepository: LoggingRepository,
) : BootstrapOrchestrator {

    internal val _appReadyState = MutableStateFlow<AppState>(AppState.NOT_STARTED)
    override val appReadyState: StateFlow<AppState> = _appReadyState

    init {
        initializeAppShellDelegates()

        // Once the FS hub is ready, retry loading the user if the last attempt did not succeed
        coroutineScope.launch {
            userRepository.stateFlow
                .filter { it is ResultWrapper.Error || it is ResultWrapper.Cancelled }
                .combine(uiOrchestrator.fsHubReady) { userState, _ ->
                    userState
                }.collectLatest {
                    // Runs in a child coroutine, so collectLatest does not cancel a refresh
                    // already in progress when a new error or hub signal arrives.
                    launch {
                        refreshStateIfNeeded()
                    }
                }
        }

        // Mark the app as fully rendered once the page, its topic and the user are available
        coroutineScope.launch {
            // combine waits until each source has emitted at least once. After that, any new
            // non-null render flag, non-null topic or Success re-emits and sets FULLY_RENDERED
            // again.
            combine(
                uiOrchestrator.isFullyRendered.filter { it != null },
                uiOrchestrator.topic.filter { it != null },
                userRepository.stateFlow.filter { it is ResultWrapper.Success },
            ) { _, topic, _ ->
                Pair(_appReadyState.value.bootstrapOrigin, topic)
            }.collectLatest { (origin, topic) ->
                launch {
                    // Keeps the origin of the state being replaced, so FULLY_RENDERED reports
                    // whichever bootstrap (start, resume, refresh) led to it.
                    _appReadyState.value = AppState.FULLY_RENDERED(origin, topic)
                }
            }
        }

        // Pass the loaded user and the current topic on to the UI
        coroutineScope.launch {
            userRepository.stateFlow
                .filter { it is ResultWrapper.Success }
                .combine(uiOrchestrator.topic.filter { it != null }) { userState, topic ->
                    Pair(userState, topic)
                }.collectLatest { (userState, topic) ->
                    launch {
                        TopicHandler(this@BootstrapOrchestratorImpl, this).handle(topic)
                    }
                }
        }

        // Refresh the user state when entitlements have been imported
        coroutineScope.launch {
            // collectLatest here has no inner launch, so a newer import time cancels a refresh
            // that is still running.
            EntitlementSkuObserver(entitlementSkuRepository, this@BootstrapOrchestratorImpl).observe()
        }

        // Log when the widget is ready after being fully rendered
        coroutineScope.launch {
            appReadyState.collectLatest {
                AppStateLogger(this@BootstrapOrchestratorImpl).log(it)
            }
        }

        // Reflect user loading failures in the app state
        coroutineScope.launch {
            // Only Error is mapped here. A Cancelled user result leaves the app state unchanged
            // and is handled solely by the retry collector.
            userRepository.stateFlow
                .filter { it is ResultWrapper.Error }
                .collectLatest { userState ->
                    if (userState is ResultWrapper.Error) {
                        updateErrorState(userState.error, _appReadyState.value.bootstrapOrigin)
                    }
                }
        }
    }

    internal fun updateErrorState(exception: Throwable, origin: BootstrapOrigin) {
        when (exception) {
            is CancellationException -> {
                // Cancellation keeps the origin already held in the state rather than the one
                // passed in.
                _appReadyState.value =
                    AppState.CANCELLED(
                        _appReadyState.value.bootstrapOrigin,
                        exception,
                    )
            }

            is HttpException -> {
                _appReadyState.value =
                    if (exception.isFailedGetAuthHeader() || exception.code() == 403) {
                        AppState.FAILED_AUTH(origin, exception)
                    } else {
                        AppState.ERROR.HTTP(origin, exception)
                    }
            }

            else -> {
                _appReadyState.value = AppState.ERROR.EXCEPTION(origin, exception)
            }
        }
    }

    /**
     * Initialization function
     *
     * Call this function to start the app.
     */
    override suspend fun initialization(
        activity: AppCompatActivity,
        bootstrapOrigin: BootstrapOrigin,
    ) {
        _appReadyState.value = AppState.STARTING(bootstrapOrigin)
        // Any failure while fetching the sync data, creating the WebView or loading the URL is
        // mapped to an error state instead of being thrown to the caller.
        try {
            // Get sync app data containing URLs and other necessary data
            val model = sessionRepository.getSyncAppData()

            webviewRepository.createWebViewInstance(
                activity,
            )

            // The WebView must exist before a URL can be loaded into it.
            webviewRepository.loadUrl(model.appUrlWithoutTTOSession)
            // LOAD_URL is only set after loadUrl returns without throwing.
            _appReadyState.value = AppState.LOAD_URL(bootstrapOrigin)
        } catch (e: Throwable) {
            updateErrorState(e, bootstrapOrigin)
        }
    }

    /**
     * Check user state to see if it's already a success, and if it's not then refresh user state.
     */
    internal suspend fun refreshStateIfNeeded() {
        // Reads the current value rather than the emitted one, because the state may already have
        // changed by the time the hub is ready; a Success or loading state triggers no refresh.
        when (userRepository.stateFlow.value) {
            is ResultWrapper.Error -> {
                userRepository.refreshUserState()
            }

            is ResultWrapper.Cancelled -> {
                userRepository.refreshUserState()
            }

            else -> {
                /* do nothing */
            }
        }
    }

    /**
     * Function to call when the app is resumed.
     */
    override suspend fun onAppResume(activity: AppCompatActivity, origin: BootstrapOrigin) {
        loggingRepository.logOperation("WIDGET_BOOTSTRAP", "WIDGET_RESUME") {
            val currentState = appReadyState.value
            // Other states, such as NOT_STARTED, STARTING, CANCELLED and FAILED_AUTH, are left
            // unchanged on resume.
            when {
                currentState is AppState.FULLY_RENDERED -> {
                    refreshUserState()
                }

                // REFRESHING is included so a resume during an unfinished refresh starts it again
                // with the new origin.
                currentState is AppState.LOAD_URL ||
                    currentState is AppState.REFRESHING -> {
                    _appReadyState.value = AppState.REFRESHING(origin)
                    refreshStateAndWebview()
                }

                // Because ERROR is matched as a whole, both ERROR.HTTP and ERROR.EXCEPTION lead to
                // a full re-initialization.
                currentState is AppState.ERROR -> {
                    // If the app is in an error state, try to re-initialize.
                    initialization(activity, origin)
                }
            }
        }
    }

    override suspend fun refreshUserState() {
        userRepository.refreshUserState()
    }

    override suspend fun refreshStateAndWebview() {
        // The topic is cleared first, so the topic-based collectors wait for the reloaded page to
        // publish a fresh one.
        uiOrchestrator.resetTopic()
        refreshUserState()
        webviewRepository.reload()
    }

    override fun onDestroy() {
        // Cancels the scope first so the collectors started in init stop before the objects they
        // observe are torn down.
        coroutineScope.cancel()
        appShell.unregisterBridgedExtensionDelegate(bridgedExtensionSubscriber)
        localPubSubSubscriber.unSubscribe()
        webviewRepository.onDestroy()
        chatOrchestrator.onDestroy()
        uiOrchestrator.onDestroy()
        userRepository.onDestroy()
    }

    /**
     * Initialize AppShell delegates and event listeners
     */
    private fun initializeAppShellDelegates() {
        // Register bridged extension delegate to listen for cross-app messages
        appShell.registerBridgedExtensionDelegate(bridgedExtensionSubscriber)

        // Subscribe to local pub/sub events
        localPubSubSubscriber.subscribe()
    }
}
