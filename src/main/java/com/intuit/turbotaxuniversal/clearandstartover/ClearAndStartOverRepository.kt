/*
 * Connects the Clear and Start Over web widget to the app: it watches web widget events and, when
 * the widget with one fixed id reports Done, marks the work done and ends the server session.
 * Outcomes are republished as STARTED, CANCELLED or COMPLETED on eventFlow. Feature enablement is
 * rechecked each time the shell page render state emits, and the custom rule needs that state to
 * be non-null. All emissions and collectors run in the single scope held by the class.
 * isClearAndStartOverDone is set on Done and cleared when the end-session call reports back.
 */
package com.intuit.turbotaxuniversal.clearandstartover

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetEvent
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.isClearAndStartOverEnabled
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClearAndStartOverRepository(
    private val scope: CoroutineScope,
    featureDependencies: FeatureDependencies,
    private val sessionManager: Provider<@JvmSuppressWildcards SessionManager>,
    private val ttoOrchestrator: TtoOrchestratorInterface,
    private val ttoRequestFactory: TtoRequestFactory,
    @ApplicationContext
    private val context: Context,
    webWidgetRepository: WebWidgetRepositoryInterface,
    private val shellPageFullyRenderedRepository: ShellPageFullyRenderedRepositoryInterface
) : FeatureEnablementRepository(featureDependencies, Feature.ClearAndStartOver),
    ClearAndStartOverRepositoryInterface {
    /**
     * The SupervisorJob keeps one failed coroutine from cancelling the others or the two
     * collectors started in init. Uncaught exceptions are printed and logged at error level
     * instead of propagating.
     */
    @Inject
    constructor(
        featureDependencies: FeatureDependencies,
        sessionManager: Provider<@JvmSuppressWildcards SessionManager>,
        ttoOrchestrator: TtoOrchestratorInterface,
        ttoRequestFactory: TtoRequestFactory,
        @ApplicationContext
        context: Context,
        webWidgetRepository: WebWidgetRepositoryInterface,
        shellPageFullyRenderedRepository: ShellPageFullyRenderedRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        CoroutineScope(
            Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
                loggingDelegate.logWithEmptyEvents(
                    LogLevelType.error,
                    "$coroutineContext, exception occurred in = $throwable"
                )
            }
        ),
        featureDependencies,
        sessionManager,
        ttoOrchestrator,
        ttoRequestFactory,
        context,
        webWidgetRepository,
        shellPageFullyRenderedRepository
    )

    /**
     * Set to true on Done and back to false in onSessionEnded, whether the end-session call
     * succeeded or failed.
     */
    var isClearAndStartOverDone: Boolean = false

    /**
     * Created with default settings, so there is no replay. An event emitted while nobody collects
     * is lost, and emit suspends until current collectors take it, which is why each emit runs
     * inside scope.launch.
     */
    override val eventFlow = MutableSharedFlow<ClearAndStartOverRepositoryInterface.Event>()

    init {
        webWidgetRepository.webWidgetEventFlow
            .onEach { event ->
                when (event) {
                    is WebWidgetEvent.Done -> {
                        // Events from other widgets are ignored; only this id starts the
                        // end-session path.
                        if (event.id != "tto-shell-ui/ClearAndStartOverLegacy") return@onEach
                        // The flag is set before the session call, so it is already true while
                        // that call is in flight.
                        setClearAndStartOverDone()
                        makeEndSessionCall()
                    }
                    is WebWidgetEvent.Cancel -> {
                        if (event.id != "tto-shell-ui/ClearAndStartOverLegacy") return@onEach
                        scope.launch {
                            eventFlow.emit(ClearAndStartOverRepositoryInterface.Event.CANCELLED)
                        }
                    }
                }
            }
            .launchIn(scope)

        // Each emission reruns the enablement check, which reads the repository's current state
        // through isEnabledByCustomEnablementRules.
        shellPageFullyRenderedRepository.stateFlow.onEach {
            refreshFeatureEnablement()
        }.launchIn(scope)
    }

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface) =
        configurationInterface.featureFlag.isClearAndStartOverEnabled

    override suspend fun isEntitled(entitlementInterface: EntitlementSkuManagerInterface) =
        entitlementInterface.isClearAndStartOverEnabled()

    /**
     * The feature stays disabled until the shell page has reported a render state.
     */
    override fun isEnabledByCustomEnablementRules() =
        shellPageFullyRenderedRepository.state != null

    override fun onWidgetStarted() {
        scope.launch {
            eventFlow.emit(ClearAndStartOverRepositoryInterface.Event.STARTED)
        }
    }

    override fun onClearAndStartOverDismissed() {
        scope.launch {
            eventFlow.emit(ClearAndStartOverRepositoryInterface.Event.CANCELLED)
        }
    }

    /**
     * Reached from both the success and the failure callback of endSession, so either outcome ends
     * in COMPLETED.
     */
    fun onSessionEnded() {
        isClearAndStartOverDone = false
        scope.launch {
            eventFlow.emit(ClearAndStartOverRepositoryInterface.Event.COMPLETED)
        }
    }

    private fun makeEndSessionCall() {
        // If the service or the auth model is null, no call is made. onSessionEnded then never
        // runs, the flag stays true and no COMPLETED is emitted.
        sessionManager.get().ttoService(context)?.let { ttosi ->
            sessionManager.get().authModel?.let { authModel ->
                ttosi.endSession(
                    authModel.userId,
                    authModel.app,
                    authModel.pt,
                    { onSessionEnded() },
                    {
                        // On failure, the orchestrator end-session request is sent first and
                        // COMPLETED is still emitted afterwards.
                        endSessionRequestBackup()
                        onSessionEnded()
                    },
                    TAG()
                )
            }
        }
    }

    private fun endSessionRequestBackup() {
        ttoOrchestrator.performRequest(ttoRequestFactory.endSessionAndNavigate())
    }

    private fun setClearAndStartOverDone() {
        isClearAndStartOverDone = true
    }
}
