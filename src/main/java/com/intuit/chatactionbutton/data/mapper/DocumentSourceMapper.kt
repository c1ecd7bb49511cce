/*
 * Turns each document-source event into a DocumentResponse. Progress becomes Loading with the
 * progress value, success becomes Success with the event's data, and an error becomes Error with
 * an ErrorObject from toErrorObject. Any other subtype becomes Completed. Each converted response
 * also receives the event's userInfo in additionalInfo.
 */
package com.intuit.chatactionbutton.data.mapper

import com.intuit.DocServiceLayerAndroid.model.document.DocumentSourceResponse
import com.intuit.chatactionbutton.data.result.DocumentResponse
import com.intuit.chatactionbutton.data.result.ErrorObject

fun getDocumentResponseFromDocumentSourceResponse(uploadResponse: DocumentSourceResponse): DocumentResponse<Any> {
    // Any subtype other than the three handled ones yields Completed, and none of that event's
    // fields are copied.
    return when (uploadResponse) {
        is DocumentSourceResponse.OnProgress -> {
            uploadResponse.toDocumentResponse()
        }

        is DocumentSourceResponse.OnSuccess -> {
            uploadResponse.toDocumentResponse()
        }

        is DocumentSourceResponse.OnError -> {
            uploadResponse.toDocumentResponse()
        }

        else -> DocumentResponse.Completed()
    }
}

fun DocumentSourceResponse.OnProgress.toDocumentResponse(): DocumentResponse.Loading<Int> {
    val documentResponse = DocumentResponse.Loading<Int>()
    // If resultContainer is null, apply is skipped and a bare Loading is returned with neither
    // progress nor userInfo. The Success and Error builders below follow the same rule.
    documentResponse.resultContainer?.apply {
        progress = this@toDocumentResponse.progress
        userInfo.forEach {
            // Keys are stored by their name string, not as the key objects themselves.
            this.additionalInfo.put(it.key.name, it.value)
        }
    }
    return documentResponse
}

fun DocumentSourceResponse.OnSuccess.toDocumentResponse(): DocumentResponse.Success<String> {
    val successResponse = DocumentResponse.Success<String>()
    successResponse.resultContainer?.apply {
        data = this@toDocumentResponse.data
        userInfo.forEach {
            this.additionalInfo.put(it.key.name, it.value)
        }
    }
    return successResponse
}

fun DocumentSourceResponse.OnError.toDocumentResponse(): DocumentResponse.Error<ErrorObject> {
    val errorResponse = DocumentResponse.Error<ErrorObject>()
    errorResponse.resultContainer?.apply {
        errorObject = this@toDocumentResponse.errorResponse.toErrorObject()
        userInfo.forEach {
            this.additionalInfo.put(it.key.name, it.value)
        }
    }
    return errorResponse
}
