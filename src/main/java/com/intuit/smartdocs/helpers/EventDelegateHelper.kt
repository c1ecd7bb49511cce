/*
 * Builds an event payload from exactly one kind of state and hands it to the widget's host
 * delegate, which is stored in SmartDocsStore under SANDBOX_EVENT_DELEGATE.
 */
package com.intuit.smartdocs.helpers

import com.intuit.appshellwidgetinterface.sandbox.IWidgetEventDelegate
import com.intuit.fdp.android.documentservice.utils.DocumentState
import com.intuit.fdp.android.documentservice.utils.FolderState
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.statemgmt.SmartDocsStore

fun submitEventCallback(
    widgetId: String,
    widgetName: String,
    event: SmartDocsEvents,
    documentStateList: List<DocumentState>? = null,
    folderStateList: List<FolderState>? = null,
    searchKeyword: String? = null,
    additionalEvents: Map<String, Any>? = null
) {
    // The payload is chosen in this order: document states, then folder states, then the search
    // keyword wrapped as name, otherwise additionalEvents, which may be null. If both lists are
    // passed, only the documents are sent.
    val eventData: Map<String, Any>? = when {
        documentStateList != null -> mapOf("StateList" to documentStateList)
        folderStateList != null -> mapOf("StateList" to folderStateList)
        searchKeyword != null -> mapOf("StateList" to mapOf("name" to searchKeyword))
        else -> additionalEvents
    }
    // If the widget has no stored state or no delegate entry, the event is dropped without notice.
    // The widget name travels in its own map beside the payload.
    SmartDocsStore.state(widgetId)?.inputProps?.get("SANDBOX_EVENT_DELEGATE")?.let {
        (it as IWidgetEventDelegate).handleEvent(
            event.name,
            eventData,
            mapOf("Widget" to widgetName)
        )
    }
}
