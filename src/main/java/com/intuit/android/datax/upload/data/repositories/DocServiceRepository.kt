/*
 * Runs a document upload on the IO dispatcher and forwards every upload response from the API's
 * flow into a shared flow that callers observe.
 */
package com.intuit.android.datax.upload.data.repositories

import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DocServiceRepository (
    private val docServiceApi: DocServiceApi
) {
    /**
     * Has no replay, so responses emitted before a collector subscribes are lost.
     */
    private val _uploadFlow = MutableSharedFlow<UploadResponse?>()
    val uploadFlow = _uploadFlow as Flow<UploadResponse?>
    suspend fun uploadDocument(
        documentType: String,
        fileName: String,
        fileUploader: FileUploader
    ) {
        // Launches in a new scope, so uploadDocument returns before the upload finishes and
        // results arrive only through uploadFlow.
        CoroutineScope(Dispatchers.IO).launch {
            docServiceApi.upload(
                documentType = documentType,
                fileName = fileName,
                fileUploader = fileUploader
            )

            docServiceApi.uploadResponseFlow.collect {
                _uploadFlow.emit(it)
            }
        }
    }
}
