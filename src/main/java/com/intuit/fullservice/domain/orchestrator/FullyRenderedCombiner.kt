/*
 * Builds the final fully rendered app state, pairing the given topic with the orchestrator's
 * current bootstrap origin.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.PageData
import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.data.models.AppState
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState

internal class FullyRenderedCombiner(
    private val impl: BootstrapOrchestratorImpl
) {
    /**
     * The result depends only on topic and the origin read at call time.
     */
    suspend operator fun invoke(
        pageFlow: PageData,
        topic: Topic,
        resultWrapper: ResultWrapper<UserState, Throwable>
    ) = AppState.FULLY_RENDERED(
        impl._appReadyState.value.bootstrapOrigin, topic
    )
}
