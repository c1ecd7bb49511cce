/*
 * Turns an arriving topic into a FULLY_RENDERED app state that keeps the current bootstrap origin,
 * then cancels the job of the given scope. For CONSUMER_ONBOARDING it first records whether the
 * user goes through CoW; if not, it cancels without changing the app state.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.data.models.AppState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal class TopicHandler(
    private val orchestrator: BootstrapOrchestratorImpl,
    private val scope: CoroutineScope
) {
    suspend fun handle(topic: Topic) {
        when (topic) {
            Topic.CONSUMER_ONBOARDING -> {
                // Flag whether the user came through CoW; without CoW nothing is rendered
                val isCow = orchestrator.userRepository.isGoingThroughCow() 

                if (!isCow) {
                    orchestrator.uiOrchestrator.setCameFromCow(false)
                    scope.coroutineContext.job.cancel()
                    return
                } else {
                    orchestrator.uiOrchestrator.setCameFromCow(true)
                }
            }
            else -> {
            }
        }
        
        // The bootstrap origin is read from the current state and carried over unchanged.
        orchestrator._appReadyState.value = AppState.FULLY_RENDERED(
            orchestrator._appReadyState.value.bootstrapOrigin,
            topic
        )
        scope.coroutineContext.job.cancel()
    }
}
