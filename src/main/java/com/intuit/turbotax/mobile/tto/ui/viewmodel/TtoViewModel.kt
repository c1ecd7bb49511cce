package com.intuit.turbotax.mobile.tto.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository

/**
 * Provides observers with the ability to interact with the TtoOrchestrator.
 *
 * Should be constructed by a dependency framework that can inject the [orchestrator] and the
 * [debugOptionRepository]
 */
abstract class TtoViewModel(
    val orchestrator: TtoOrchestratorInterface,
    debugOptionRepository: DebugOptionRepository
) : ViewModel() {

    /**
     * The LiveData representation of the orchestrator's ContentFlow. Any app, fragment, or UI pattern
     * that pertains to this ViewModel's Screen identifier should observe this.
     */
    val contentFlow: LiveData<Content> = orchestrator.contentFlow.asLiveData()

    /**
     * Whether debugging of TTO fragments has been enabled in the debug options.
     */
    val isDebuggingEnabled: LiveData<Boolean> =
        debugOptionRepository.isTtoFragmentDebuggingEnabled().asLiveData()

    /**
     * The identifier of the fragment that is making use of this ViewModel. It is set as the
     * orchestrator's current target when starting.
     */
    abstract val screenIdentifier: String

    /**
     * A TtoRequest that defines the action and content that this viewmodel should load initially.
     */
    open val initialRequest: TtoRequest? = null

    /**
     * Starts processing of the Orchestrator for this TtoViewModel.
     *
     * Callers should supply a [ttoRequest] if they want some explicitly defined action or content.
     * If omitted, fallback to the [initialRequest].
     */
    fun start(ttoRequest: TtoRequest? = null) {
        // The target is set before any request so the request is handled for this screen's
        // identifier.
        orchestrator.setCurrentTarget(screenIdentifier)

        // An explicit request replaces initialRequest rather than adding to it, so at most one
        // request runs per start.
        if (ttoRequest != null) {
            orchestrator.performRequest(ttoRequest)
        } else {
            // With no request and no initialRequest, start only sets the target and loads nothing.
            initialRequest?.let { orchestrator.performRequest(it) }
        }
    }
}
