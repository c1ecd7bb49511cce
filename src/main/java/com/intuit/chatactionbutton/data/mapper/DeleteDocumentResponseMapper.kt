/*
 * Converts a document-service delete result into the app's DocumentResponse wrapper. A success
 * carries the deleted document's id, an error carries the code and message built by toErrorObject,
 * and any other subtype becomes an empty Success.
 */
package com.intuit.chatactionbutton.data.mapper

import com.intuit.DocServiceLayerAndroid.model.document.DeleteDocumentResponse
import com.intuit.chatactionbutton.data.result.DocumentResponse
import com.intuit.chatactionbutton.data.result.ErrorObject

fun getDocumentResponseFromDeleteDocumentResponse(response: DeleteDocumentResponse): DocumentResponse<Any> {
    return when (response) {
        is DeleteDocumentResponse.Success -> {
            response.toDocumentResponse()
        }

        is DeleteDocumentResponse.Error -> {
            response.toDocumentResponse()
        }

        else -> DocumentResponse.Success<String>()
    }
}

fun DeleteDocumentResponse.Success.toDocumentResponse(): DocumentResponse.Success<String> {
    val successResponse = DocumentResponse.Success<String>()
    // Fields are written only when resultContainer is non-null; if it is null, apply is skipped
    // and the wrapper comes back without an id.
    successResponse.resultContainer?.apply {
        docID = this@toDocumentResponse.documentId
    }
    return successResponse
}

fun DeleteDocumentResponse.Error.toDocumentResponse(): DocumentResponse.Error<ErrorObject> {
    val errorResponse = DocumentResponse.Error<ErrorObject>()
    // The same null rule holds here, so a null container yields an Error with no errorObject.
    errorResponse.resultContainer?.apply {
        errorObject = this@toDocumentResponse.errorResponse.toErrorObject()
    }
    return errorResponse
}
