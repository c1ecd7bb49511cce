/*
 * Passes only successful user-state results from the upstream flow to the collector, dropping
 * failures; unlike ResultWrapperFlow, a success holding UserState.DEFAULT still goes through.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessResultFlow(
    private val upstream: Flow<ResultWrapper<UserState, Throwable>>
) : Flow<ResultWrapper<UserState, Throwable>> {
    override suspend fun collect(collector: FlowCollector<ResultWrapper<UserState, Throwable>>) {
        upstream.collect { wrapper ->
            if (wrapper is ResultWrapper.Success) {
                collector.emit(wrapper)
            }
        }
    }
}
