/*
 * Decorates a downstream collector so that Error and Cancelled wrappers pass through unchanged and
 * all other values are dropped.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards only error and cancelled states.
 */
internal class ErrorFilteringCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: a value that is not a ResultWrapper throws ClassCastException here.
        val wrapper = value as ResultWrapper<*, *>
        if (wrapper is ResultWrapper.Error || wrapper is ResultWrapper.Cancelled) {
            collector.emit(value)
        }
    }
}
