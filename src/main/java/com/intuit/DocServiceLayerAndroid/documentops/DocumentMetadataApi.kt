package com.intuit.DocServiceLayerAndroid.documentops

import com.intuit.DocServiceLayerAndroid.model.document.DocumentResponse
import kotlinx.coroutines.flow.Flow

/**
 * Takes one id per call, unlike DocumentApi.getDocument which takes a list.
 */
interface DocumentMetadataApi {
    /**
     * Retrieves the metadata of a single document from the document service.
     *
     * This suspending function fetches the document metadata for the given [docId].
     * It returns a [Flow] that emits [DocumentResponse] objects containing the
     * document's metadata.
     *
     * @param docId The unique identifier of the document for which to retrieve metadata.
     * @return A [Flow] that emits the [DocumentResponse] containing the document's metadata.
     */
    suspend fun getDocumentMetadata(docId: String): Flow<DocumentResponse>
}
