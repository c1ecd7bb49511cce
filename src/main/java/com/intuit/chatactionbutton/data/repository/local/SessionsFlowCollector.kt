/*
 * Adapts a collector of session-metadata lists so it can receive DocumentResponse values;
 * SessionsFlowMapper creates one per collection.
 */
package com.intuit.chatactionbutton.data.repository.local

import com.intuit.chatactionbutton.data.local.entities.SessionMetaData
import com.intuit.chatactionbutton.data.result.DocumentResponse

import kotlinx.coroutines.flow.FlowCollector

/** Unwraps each successful [DocumentResponse] into its list of session metadata. */
internal class SessionsFlowCollector(
    private val collector: FlowCollector<List<SessionMetaData>>
) : FlowCollector<DocumentResponse<*>> {
    /**
     * Expects only DocumentResponse.Success values carrying a List. Another subtype throws
     * ClassCastException, and the list's elements are not checked against SessionMetaData.
     */
    override suspend fun emit(value: DocumentResponse<*>) {
        collector.emit((value as DocumentResponse.Success<*>).response as List<SessionMetaData>)
    }
}
