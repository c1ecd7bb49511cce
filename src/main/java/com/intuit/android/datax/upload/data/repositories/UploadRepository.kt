/*
 * Uploads a document through the document-service repository and, when that upload succeeds,
 * passes the returned docId to the ICE repository. One status string per handled upload is then
 * published on uploadFlow. startUpload launches an IO coroutine that starts the upload and waits
 * for a Success or Error result. On Success it calls applyToTaxReturn, which turns the ICE HTTP
 * response into a status through getStatus. Each failure path (an upload error, a null docId, or
 * an unsuccessful or empty ICE response) resolves to the literal "FAILURE".
 */
package com.intuit.android.datax.upload.data.repositories

import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.data.models.ICEResponse
import com.intuit.android.datax.upload.data.models.UploadConfig
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Response

class UploadRepository(
    private val docServiceRepository: DocServiceRepository,
    private val iceRepository: ICERepository
) {

    /**
     * Created with no replay and no buffer, so an emit made while nothing collects is dropped.
     * Callers must already be collecting uploadFlow when the result arrives in order to see it.
     */
    private val _uploadFlow = MutableSharedFlow<String>()
    val uploadFlow: Flow<String> = _uploadFlow

    suspend fun startUpload(
        documentType: String,
        fileName: String,
        uploadConfig: UploadConfig,
        fileUploader: FileUploader
    ) {
        // Runs in a new scope that is not tied to the caller, so startUpload returns right after
        // launching, not after the upload finishes. Results reach the caller only through
        // uploadFlow.
        CoroutineScope(Dispatchers.IO).launch {
            docServiceRepository.uploadDocument(documentType, fileName, fileUploader)
            // Collecting docServiceRepository.uploadFlow stops once the first Success or Error
            // result has been handled, so responses to later uploads are not handled here.
            docServiceRepository.uploadFlow.collect {
                // Response types other than Success and Error fall into the empty else branch, so
                // collection keeps waiting.
                when (it) {
                    is UploadResponse.Success -> {
                        DataXWidgetManager.sandbox.loggingDelegate?.log(
                            LogLevelType.info, "DataXUpload_UploadRepository",
                            mutableMapOf<String, Any>(
                                "info_message" to "Document Service UploadResponse.Success",
                                "docId" to it.docId
                            ),
                        )
                        // A successful upload can still emit "FAILURE" here if applying the
                        // document through ICE fails.
                        val status = applyToTaxReturn(uploadConfig, it.docId, documentType)
                        _uploadFlow.emit(status)
                        cancel()
                    }
                    is UploadResponse.Error -> {
                        DataXWidgetManager.sandbox.loggingDelegate?.log(
                            LogLevelType.error, "DataXUpload_UploadRepository",
                            mutableMapOf<String, Any>(
                                "error_message" to "Document Service UploadResponse.Error = ${it.errorResponse.message}",
                                "error_code" to "${it.errorResponse.code}"
                            ),
                        )
                        _uploadFlow.emit("FAILURE")
                        cancel()
                    }
                    else -> {}
                }
            }
        }
    }

    private suspend fun applyToTaxReturn(
        uploadConfig: UploadConfig,
        docId: String?,
        documentType: String
    ): String {
        // The return inside let exits applyToTaxReturn itself, so the run branch executes only
        // when docId is null. In that case ICE is never called.
        docId?.let {
        DataXWidgetManager.sandbox.loggingDelegate?.log(
            LogLevelType.info, "DataXUpload_UploadRepository",
            mutableMapOf<String, Any>(
                "docId" to docId.toString(),
                "document_type" to documentType.toString()
            ),
        )
        val response =
            iceRepository.applyToTaxReturn(
                uploadConfig,
                docId,
                documentType
            )
        return response.getStatus()
        } ?: run {
            DataXWidgetManager.sandbox.loggingDelegate?.log(
                LogLevelType.error, "DataXUpload_UploadRepository",
                mutableMapOf<String, Any>("error_message" to "docId is null"),
            )
            return "FAILURE"
        }
    }

    /**
     * The receiver is nullable. A null response, an unsuccessful response, or a successful one
     * whose body or status is missing all give "FAILURE". For example, a successful response with
     * body status S returns S.
     */
    private fun Response<ICEResponse>?.getStatus(): String {
        var status: String = "FAILURE"
        if (this?.isSuccessful == true) {
            DataXWidgetManager.sandbox.loggingDelegate?.log(
                LogLevelType.info, "DataXUpload_UploadRepository",
                mutableMapOf<String, Any>("info_message" to "ICE Response success : status=${this.body()?.status}"),
            )
            status =
                this.body()?.status ?: "FAILURE"
        } else  {
            // The receiver may be null in this branch, hence the safe calls. A null response logs
            // its code as "null".
            DataXWidgetManager.sandbox.loggingDelegate?.log(
                LogLevelType.error, "DataXUpload_UploadRepository",
                mutableMapOf<String, Any>(
                    "error_message" to "ICE Response error : status=${this?.body()?.status}",
                    "error_code" to "${this?.code()}"
                ),
            )
        }
        return status
    }


}
