/*
 * Adapts a collector of document lists so it can receive DocumentResponse values, passing each
 * unwrapped list downstream. DocumentsFlowMapper creates one per collection.
 */
package com.intuit.chatactionbutton.data.repository.local

import com.intuit.chatactionbutton.data.local.entities.Document
import com.intuit.chatactionbutton.data.result.DocumentResponse

import kotlinx.coroutines.flow.FlowCollector

/** Unwraps each successful [DocumentResponse] into its list of documents. */
internal class DocumentsFlowCollector(
    private val collector: FlowCollector<List<Document>>
) : FlowCollector<DocumentResponse<*>> {
    /**
     * Every value must be a DocumentResponse.Success whose response is a List. Any other subtype
     * throws ClassCastException and ends the collection, and element types are never checked.
     */
    override suspend fun emit(value: DocumentResponse<*>) {
        collector.emit((value as DocumentResponse.Success<*>).response as List<Document>)
    }
}
