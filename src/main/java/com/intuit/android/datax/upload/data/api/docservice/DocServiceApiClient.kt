/*
 * Starts a document-service upload for one named file and republishes its success and error
 * responses on a shared flow. upload builds a single UploadData entry with a fresh UUID and wraps
 * it, with the caller's FileUploader, into an UploadApiInput. It then launches the service call on
 * a new IO-dispatched scope, so it returns before the upload completes. Each Success or Error
 * response is logged through the sandbox logging delegate, tagged with the document type, and then
 * emitted on uploadResponseFlow, while thrown exceptions are only logged. Callers must already be
 * collecting uploadResponseFlow when a response arrives to receive it.
 */
package com.intuit.android.datax.upload.data.api.docservice

import com.intuit.DocServiceLayerAndroid.model.DocServiceInputPropsBuilder
import com.intuit.DocServiceLayerAndroid.model.common.CommonAttributes
import com.intuit.DocServiceLayerAndroid.model.upload.Document
import com.intuit.DocServiceLayerAndroid.model.upload.UploadApiInput
import com.intuit.DocServiceLayerAndroid.model.upload.UploadData
import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import com.intuit.DocServiceLayerAndroid.upload.UploadService
import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.data.repositories.DocServiceApi
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.UUID

internal class DocServiceApiClient() : DocServiceApi {

    /**
     * With no replay or buffer, emit waits for current collectors, and a response emitted while
     * none are subscribed is not delivered.
     */
    private val _uploadResponseFlow = MutableSharedFlow<UploadResponse>()
    override val uploadResponseFlow: Flow<UploadResponse> = _uploadResponseFlow

    override suspend fun upload(
        documentType: String,
        fileName: String,
        fileUploader: FileUploader
    ) {
        val uploadDataList = mutableListOf<UploadData>()
        // fileName is non-null, so this block always runs and the list ends up with exactly one
        // entry.
        fileName?.let {
            buildUploadDataList(it, documentType, uploadDataList)
        }
        val uploadApiInput = UploadApiInput(
            folderId = null,
            uploadDataList = uploadDataList,
            fileUploader = fileUploader
        )

        // Marks the request as non-PCI, and no other input props are set.
        val docServiceInputProps = DocServiceInputPropsBuilder().setPci(false).build()

        val uploadService = UploadService(DataXWidgetManager.sandbox, docServiceInputProps)
        // A new scope is created on every call, so the launched upload runs independently of the
        // caller's coroutine.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // Exceptions thrown by the service flow are logged with message, cause and stack
            // trace, and collection ends without emitting anything.
            uploadService.upload(uploadApiInput)
                .catch { e ->
                    DataXWidgetManager.sandbox.loggingDelegate?.log(
                        LogLevelType.error,
                        "DataXUpload_DocServiceApiClient",
                        mutableMapOf<String, Any>(
                            "error_message" to "upload error: ${e.message}",
                            "error_cause" to e.cause.toString(),
                            "error_stack_trace" to e.stackTraceToString()
                        )
                    )
                }
                .collect { response ->
                    if (response is UploadResponse.Success) {
                        DataXWidgetManager.sandbox.loggingDelegate?.log(
                            LogLevelType.info,
                            "DataXUpload_DocServiceApiClient",
                            mutableMapOf<String, Any>(
                                "info_message" to "upload success",
                                "docId" to response.docId,
                                "document_type" to documentType
                            )
                        )
                        _uploadResponseFlow.emit(response)
                    }
                    // Errors reported as a response rather than thrown are logged with their code
                    // and message and still emitted, so collectors see both outcomes.
                    if (response is UploadResponse.Error){
                        DataXWidgetManager.sandbox.loggingDelegate?.log(
                            LogLevelType.error,
                            "DataXUpload_DocServiceApiClient",
                            mutableMapOf<String, Any>(
                                "error_message" to "upload error: ${response.errorResponse.message}",
                                "error_code" to "${response.errorResponse.code}",
                                "document_type" to documentType
                            )
                        )
                        _uploadResponseFlow.emit(response)
                    }
                }
        }

    }


    /**
     * Appends one UploadData keyed by a random UUID, whose Document carries only the document type
     * and the file name.
     */
    private fun buildUploadDataList(
        fileName: String,
        documentType: String,
        uploadDataList: MutableList<UploadData>
    ) {
        UUID.randomUUID().toString().let { uuid ->
            // All other attributes keep their defaults
            val commonAttributes = CommonAttributes(
                documentType = documentType,
                name = fileName
            )
            uploadDataList.add(UploadData(uuid, Document(commonAttributes)))
        }
    }
}
