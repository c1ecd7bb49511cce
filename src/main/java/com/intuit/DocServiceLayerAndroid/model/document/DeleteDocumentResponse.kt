package com.intuit.DocServiceLayerAndroid.model.document

import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse

/**
 * Class for the response of the delete document operation
 *
 * Two possible outcomes - Success or error
 *
 * On success: The document identifier is returned
 *
 * On failure: An [ErrorResponse] object is returned
 */
sealed class DeleteDocumentResponse {
    /**
     * Delete success
     *
     * @param documentId The document identifier
     */
    data class Success(val documentId: String) : DeleteDocumentResponse()

    /**
     * Delete failed
     *
     * @param errorResponse [ErrorResponse]
     */
    data class Error(val errorResponse: ErrorResponse) : DeleteDocumentResponse()
}
