/*
 * Maps upload events from the document service into DocumentResponse values. Success and error
 * results are tagged with the chat session id passed in. Progress becomes Loading with the
 * progress value, success becomes Success with the new document id, error becomes Error with an
 * ErrorObject, and anything else becomes Completed. userInfo entries are copied into
 * additionalInfo by key name.
 */
package com.intuit.chatactionbutton.data.mapper

import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.chatactionbutton.data.result.DocumentResponse
import com.intuit.chatactionbutton.data.result.ErrorObject

fun getDocumentResponseFromUploadResponse(sessionId: Long, uploadResponse: UploadResponse): DocumentResponse<Any> {
    // sessionId is passed only to the Success and Error conversions, so a Loading result from a
    // Progress event carries no session id.
    return when (uploadResponse) {
        is UploadResponse.Progress -> {
            uploadResponse.toDocumentResponse()
        }

        is UploadResponse.Success -> {
            uploadResponse.toDocumentResponse(sessionId)
        }

        is UploadResponse.Error -> {
            uploadResponse.toDocumentResponse(sessionId)
        }

        else -> DocumentResponse.Completed()
    }
}

fun UploadResponse.Progress.toDocumentResponse(): DocumentResponse.Loading<Int> {
    val documentResponse = DocumentResponse.Loading<Int>()
    documentResponse.resultContainer?.apply {
        progress = this@toDocumentResponse.progress
        userInfo.forEach {
            this.additionalInfo.put(it.key.name, it.value)
        }
    }
    return documentResponse
}

fun UploadResponse.Success.toDocumentResponse(sessionId: Long): DocumentResponse.Success<String> {
    val successResponse = DocumentResponse.Success<String>()
    successResponse.resultContainer?.apply {
        // The explicit this is needed because inside apply the bare name would resolve to the
        // function parameter, not the container's field.
        this.sessionId = sessionId
        this.docID = this@toDocumentResponse.docId
        userInfo.forEach {
            this.additionalInfo.put(it.key.name, it.value)
        }
    }
    return successResponse
}

fun UploadResponse.Error.toDocumentResponse(sessionId: Long): DocumentResponse.Error<ErrorObject> {
    val errorResponse = DocumentResponse.Error<ErrorObject>()
    errorResponse.resultContainer?.apply {
        this.sessionId = sessionId
        this.errorObject = this@toDocumentResponse.errorResponse.toErrorObject()
        userInfo.forEach {
            this.additionalInfo.put(it.key.name, it.value)
        }
    }
    return errorResponse
}
