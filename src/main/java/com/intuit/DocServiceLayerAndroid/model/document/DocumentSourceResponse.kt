package com.intuit.DocServiceLayerAndroid.model.document

import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse
import com.intuit.DocServiceLayerAndroid.model.upload.UserInfoKey

/**
 * Response model for document source
 */
sealed class DocumentSourceResponse {
    /**
     * Completion listener
     */
    object OnCompleted : DocumentSourceResponse()

    /**
     * Progress update listener
     *
     * @param progress - Progress percentage
     * @param userInfo - Additional info about the [DocumentSource]
     *
     */
    class OnProgress(
        val progress: Int,
        val userInfo: Map<UserInfoKey, Any>
    ) : DocumentSourceResponse()

    /**
     * On error listener
     * @param errorResponse - Informs about the error
     * @param userInfo - Additional info about the [DocumentSource]
     */
    class OnError(
        val errorResponse: ErrorResponse,
        val userInfo: Map<UserInfoKey, Any>
    ) : DocumentSourceResponse()

    /**
     * On success listener
     *
     * @param data - the retrieved data
     * @param userInfo - Additional info about the [DocumentSource]
     */
    class OnSuccess(
        val data: ByteArray,
        val userInfo: Map<UserInfoKey, Any>
    ) : DocumentSourceResponse()
}
