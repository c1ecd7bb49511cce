/*
 * Wraps an upstream text flow so that each collection routes values through SearchFilterCollector,
 * sharing the widget and the last-query reference.
 */
package com.intuit.smartdocs.widgets

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchFilterFlow(
    private val upstream: Flow<String>,
    private val widget: DocumentListWidget,
    private val lastSearchQuery: Ref.ObjectRef<String>,
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SearchFilterCollector<String>(collector, widget, lastSearchQuery))
    }
}
