package com.intuit.DocServiceLayerAndroid.model.document

import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse

/**
 * Response for the document upload operation
 *
 * Two possible outcomes - Success or error
 *
 * On success: The document metadata is returned
 *
 * On failure: An [ErrorResponse] object is returned
 */
sealed class DocumentResponse {
    /**
     * Document upload completed successfully
     *
     * @param documentMetadata The document metadata
     */
    data class Success(val documentMetadata: String) : DocumentResponse()

    /**
     * Document upload failed
     *
     * @param errorResponse [ErrorResponse]
     */
    data class Error(val errorResponse: ErrorResponse) : DocumentResponse()
}
