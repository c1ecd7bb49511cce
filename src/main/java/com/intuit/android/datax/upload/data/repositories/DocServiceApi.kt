/*
 * Declares a document upload that reports its outcome through a separate flow of possibly null
 * upload responses.
 */
package com.intuit.android.datax.upload.data.repositories

import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import kotlinx.coroutines.flow.Flow

interface DocServiceApi {
    suspend fun upload(documentType: String, fileName: String, fileUploader: FileUploader)
    val uploadResponseFlow: Flow<UploadResponse?>
}
