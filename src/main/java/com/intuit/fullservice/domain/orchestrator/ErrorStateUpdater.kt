/*
 * Sends error and cancelled results into the bootstrap orchestrator's error state, tagged with the
 * orchestrator's current bootstrap origin.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState

/**
 * Updater responsible for updating error state from ResultWrapper.
 */
internal class ErrorStateUpdater(private val orchestrator: BootstrapOrchestratorImpl) {
    fun invoke(wrapper: ResultWrapper<UserState, Throwable>) {
        // The origin is read at call time, so each wrapper is tagged with the ready state as it
        // stands when that wrapper is handled.
        val bootstrapOrigin = orchestrator._appReadyState.value.bootstrapOrigin
        // Both failure variants go through the same update; any other variant leaves state
        // untouched.
        when (wrapper) {
            is ResultWrapper.Error -> orchestrator.updateErrorState(wrapper.error, bootstrapOrigin)
            is ResultWrapper.Cancelled -> orchestrator.updateErrorState(wrapper.error, bootstrapOrigin)
            else -> {}
        }
    }
}
