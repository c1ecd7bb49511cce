package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.AppState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal class FullyRenderedSetter(
    private val impl: BootstrapOrchestratorImpl,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(rendered: AppState.FULLY_RENDERED) {
        // Publish the state before cancelling so observers see the final value.
        impl._appReadyState.value = rendered

        // this is the final workflow emission, cancel the scope of the workflow
        scope.coroutineContext.job.cancel()
    }
}
