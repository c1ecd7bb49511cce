/*
 * Records each bootstrap state through the orchestrator's logging repository, refreshing
 * orchestrator state first when the state is STARTING.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.AppState

internal class AppStateLogger(
    private val orchestrator: BootstrapOrchestratorImpl
) {
    suspend fun log(state: AppState) {
        if (state is AppState.STARTING) {
            orchestrator.refreshStateIfNeeded()
        }
        orchestrator.loggingRepository.logBootstrapState(state)
    }
}
