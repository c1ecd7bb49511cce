/*
 * Lazily presents a flow of DocumentResponse values as a flow of document lists. Nothing runs
 * until collect, which collects the source once through a new DocumentsFlowCollector.
 */
package com.intuit.chatactionbutton.data.repository.local

import com.intuit.chatactionbutton.data.local.entities.Document
import com.intuit.chatactionbutton.data.result.DocumentResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentsFlowMapper(
    private val flow: Flow<DocumentResponse<*>>
) : Flow<List<Document>> {
    override suspend fun collect(collector: FlowCollector<List<Document>>) {
        flow.collect(DocumentsFlowCollector(collector))
    }
}
