/*
 * Filters search text from upstream before it reaches the downstream collector. Text passes on
 * only when the stored search request builder has no JSON query and the text is not blank.
 * Clearing the box after a non-empty search instead shows the progress view and reloads documents
 * with no query string.
 */
package com.intuit.smartdocs.widgets

import android.view.View
import com.intuit.fdp.android.documentservice.utils.ESSearchRequestBuilder
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SearchFilterCollector<T>(
    private val collector: FlowCollector<String>,
    private val widget: DocumentListWidget,
    private val lastSearchQuery: Ref.ObjectRef<String>,
): FlowCollector<String> {
    override suspend fun emit(value: String) {
        val state = SmartDocsStore.state(widget.widgetIdKey)
        val inputProps = state?.inputProps
        // The cast throws if the store has no state, no input props, or no builder under this key.
        val esSearchRequestBuilder = inputProps?.get("esSearchRequestBuilder") as ESSearchRequestBuilder
        //If query textbox has json, it should not be reset
        val emit = (esSearchRequestBuilder.queryJson == null && value.isNotBlank())
        // Example: previous query "tax" and new value "" reload the full list, while " " neither
        // reloads nor is emitted.
        if (esSearchRequestBuilder.queryJson == null && value.isEmpty() && lastSearchQuery.element.isNotEmpty()) {
            widget.binding.sdDoclistProgressView.visibility = View.VISIBLE
            widget.viewModel.queryString = null
            widget.viewModel.loadDocuments()
        }
        if (emit) {
            collector.emit(value)
        }
    }
}
