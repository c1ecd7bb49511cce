/*
 * Forwards only ResultWrapper.Success values to the wrapped collector; failures and any other
 * values are dropped.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

internal class ReadySuccessFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ResultWrapper.Success<*>) {
            collector.emit(value)
        }
    }
}
