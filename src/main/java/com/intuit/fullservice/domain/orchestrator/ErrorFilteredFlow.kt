/*
 * Wraps a flow of user-state results so that collectors receive only its Error and Cancelled
 * items.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper flow that passes through only error and cancelled states.
 */
internal class ErrorFilteredFlow(
    private val sourceFlow: Flow<ResultWrapper<UserState, Throwable>>,
) : Flow<ResultWrapper<UserState, Throwable>> {
    override suspend fun collect(collector: FlowCollector<ResultWrapper<UserState, Throwable>>) {
        // Each collect call starts a new collection of the source, with its own filtering
        // collector around the caller's collector.
        sourceFlow.collect(ErrorFilteringCollector(collector))
    }
}
