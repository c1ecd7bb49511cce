/*
 * When ready is true, publishes a fully rendered full-service state keeping the current bootstrap
 * origin, then cancels the workflow scope.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.data.models.AppState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal class ReadyStateCanceller(
    private val impl: BootstrapOrchestratorImpl,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(ready: Boolean) {
        if (ready) {
            // Set before cancelling, so the final state is published; false leaves state
            // untouched.
            impl._appReadyState.value =
                AppState.FULLY_RENDERED(impl._appReadyState.value.bootstrapOrigin, Topic.FULL_SERVICE)

            // this is the final workflow emission, cancel the scope of the workflow
            scope.coroutineContext.job.cancel()
        }
    }
}
