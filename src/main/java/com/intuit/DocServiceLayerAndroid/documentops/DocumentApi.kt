package com.intuit.DocServiceLayerAndroid.documentops

import com.intuit.DocServiceLayerAndroid.model.document.DeleteDocumentResponse
import com.intuit.DocServiceLayerAndroid.model.document.DocumentSourceResponse
import kotlinx.coroutines.flow.Flow

/**
 * Both calls suspend; getDocument returns a Flow for the whole list of ids rather than one result
 * per call.
 */
interface DocumentApi {
    /**
     * Retrieves the sources of documents from the document service.
     *
     * This suspending function fetches the document source data for the given [docIds].
     * It returns a [Flow] that emits [DocumentSourceResponse] objects.
     *
     * @param docIds The unique identifiers of the documents to retrieve.
     * @return A [Flow] that emits the [DocumentSourceResponse] for the specified documents.
     */
    suspend fun getDocument(docIds: List<String>): Flow<DocumentSourceResponse>

    /**
     * Deletes a document from the document service.
     *
     * This suspending function sends a request to delete the document identified by
     * the given [docId].
     *
     * @param docId The unique identifier of the document to delete.
     * @return A [DeleteDocumentResponse] for the deletion.
     */
    suspend fun deleteDocument(docId: String): DeleteDocumentResponse
}
