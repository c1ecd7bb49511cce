/*
 * Wraps a page flow so collectors receive only rendered pages, checking each upstream emission
 * with RenderedPageCollector.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.PageData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RenderedPageFlow(private val upstream: Flow<PageData>) : Flow<PageData> {
    override suspend fun collect(collector: FlowCollector<PageData>) =
        upstream.collect(RenderedPageCollector(collector))
}
