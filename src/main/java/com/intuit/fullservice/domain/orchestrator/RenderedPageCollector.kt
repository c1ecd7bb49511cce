/*
 * Forwards only pages whose isRendered flag is true; values must be PageData or the cast fails.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.PageData

import kotlinx.coroutines.flow.FlowCollector

internal class RenderedPageCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as PageData).isRendered) {
            collector.emit(value)
        }
    }
}
