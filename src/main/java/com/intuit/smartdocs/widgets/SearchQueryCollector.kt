/*
 * Handles each new search text in order: it reports a filter-change event, starts the widget's
 * search, and only then stores the text in the shared holder, so a reader of that holder sees the
 * query that was last started.
 */
package com.intuit.smartdocs.widgets

import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.helpers.submitEventCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryCollector(
    private val widget: DocumentListWidget,
    private val lastSearchQuery: Ref.ObjectRef<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Report search filter change event
        submitEventCallback(
            widgetId = widget.widgetIdKey,
            widgetName = "DocumentListWidget",
            event = SmartDocsEvents.EVENT_FILTER_CHANGE,
            searchKeyword = value
        )
        widget.startSearch(value)
        lastSearchQuery.element = value
    }
}
