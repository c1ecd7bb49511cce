/*
 * Models the events an upload reports: progress, success with the new docId, an error, and a
 * payload-free completion marker; the first three carry a userInfo map keyed by UserInfoKey.
 */
package com.intuit.DocServiceLayerAndroid.model.upload

import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse

sealed class UploadResponse {

    data class Progress(
        val progress: Int,
        val userInfo: Map<UserInfoKey, Any>
    ) : UploadResponse()

    data class Success(
        val docId: String,
        val userInfo: Map<UserInfoKey, Any>
    ) : UploadResponse()

    data class Error(
        val errorResponse: ErrorResponse,
        val userInfo: Map<UserInfoKey, Any>
    ) : UploadResponse()

    object Completed : UploadResponse()
}
