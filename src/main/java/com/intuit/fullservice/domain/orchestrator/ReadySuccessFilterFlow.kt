/*
 * Wraps a user-state result flow so collectors receive only successful results; each emission
 * passes through ReadySuccessFilterCollector, which drops everything else.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadySuccessFilterFlow(private val upstream: Flow<ResultWrapper<UserState, Throwable>>) :
    Flow<ResultWrapper<UserState, Throwable>> {
    override suspend fun collect(collector: FlowCollector<ResultWrapper<UserState, Throwable>>) =
        upstream.collect(ReadySuccessFilterCollector(collector))
}
