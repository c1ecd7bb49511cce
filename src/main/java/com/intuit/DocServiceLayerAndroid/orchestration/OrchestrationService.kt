/*
 * Runs a document upload as a flow: it looks up the folder id for the given folder attributes,
 * creates the folder when the lookup succeeds without an id, then uploads into that folder and
 * passes every upload response on to the caller. Folder lookup and creation errors become one
 * UploadResponse.Error with a null upload id, while exceptions thrown inside the inner flows end
 * the outer flow. Services are built fresh on each use, and the latest upload service is kept so
 * that cancel and cancelAll can reach it.
 */
package com.intuit.DocServiceLayerAndroid.orchestration

import com.intuit.DocServiceLayerAndroid.folderops.CreateFolderApi
import com.intuit.DocServiceLayerAndroid.folderops.CreateFolderService
import com.intuit.DocServiceLayerAndroid.folderops.FolderApi
import com.intuit.DocServiceLayerAndroid.folderops.FolderIdService
import com.intuit.DocServiceLayerAndroid.model.common.ErrorResponse
import com.intuit.DocServiceLayerAndroid.model.common.FolderAttributes
import com.intuit.DocServiceLayerAndroid.model.folder.FolderResponse
import com.intuit.DocServiceLayerAndroid.model.upload.UploadApiInput
import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.DocServiceLayerAndroid.model.upload.UserInfoKey
import com.intuit.DocServiceLayerAndroid.model.upload.userInfoOf
import com.intuit.DocServiceLayerAndroid.network.DocServiceClientException
import com.intuit.DocServiceLayerAndroid.upload.FileUtils
import com.intuit.DocServiceLayerAndroid.upload.UploadApi
import com.intuit.DocServiceLayerAndroid.upload.UploadService
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The sandbox, widget properties and optional custom headers are handed unchanged to every service
 * this class builds.
 */
open class OrchestrationService(
    private val sandbox: ISandbox,
    private val inputPropsBuilder: WidgetLoadInitialProperties,
    private val customHeaders: Map<String, String>? = null,
) : OrchestrationApi {

    /**
     * Assigned each time an upload flow is collected, so reading it before the first collection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var folderApi: FolderApi
    private lateinit var createFolderApi: CreateFolderApi
    /**
     * Stays null until the first upload starts and is replaced by each later upload, so cancelling
     * only reaches the most recent upload service.
     */
    private var uploadApi: UploadApi? = null

    @Throws(DocServiceClientException::class)
    override suspend fun cancel(uploadId: String) {
        // With no upload started yet, uploadApi is null and this call does nothing.
        uploadApi?.cancel(uploadId)
    }

    @Throws(DocServiceClientException::class)
    override suspend fun cancelAll() {
        uploadApi?.cancelAll()
    }

    override suspend fun getRestrictedFileTypeList(): List<String> {
        return FileUtils.getRestrictedFileTypeList()
    }

    @Suppress("SwallowedException")
    override suspend fun upload(uploadArgs: UploadArgs): Flow<UploadResponse> = withContext(Dispatchers.Default) {
        flow {
            // Rebuilt on every collection, so collecting the returned flow again repeats the whole
            // lookup and upload.
            folderApi = buildFolderService()
            val folderAttributes = uploadArgs.folderAttributes
            // The catch rethrows what it receives, so a lookup exception ends the upload flow just
            // as it would without the catch.
            folderApi.getFolderId(folderAttributes)
                .catch { exception ->
                    throw exception
                }
                .collect {
                    handleFolderResponse(this, it, uploadArgs)
                }
        }.flowOn(Dispatchers.Default)
    }

    internal suspend fun handleFolderResponse(
        collector: FlowCollector<UploadResponse>,
        folderIdResponse: FolderResponse,
        uploadArgs: UploadArgs
    ) {
        // A response that is neither Error nor Success emits nothing.
        if (folderIdResponse is FolderResponse.Error) {
            handleFolderResponseError(collector, folderIdResponse)
        } else if (folderIdResponse is FolderResponse.Success) {
            val uploadApiInput = uploadArgs.uploadData
            val folderAttributes = uploadArgs.folderAttributes
            handleFolderResponseSuccess(collector, folderIdResponse, uploadApiInput, folderAttributes)
        }
    }

    private suspend fun handleFolderResponseSuccess(
        collector: FlowCollector<UploadResponse>,
        folderIdResponse: FolderResponse.Success,
        uploadApiInput: UploadApiInput,
        folderAttributes: FolderAttributes
    ) {
        // A Success with a null folderId means no folder exists yet, so one is created from the
        // same attributes before uploading.
        folderIdResponse.folderId?.let {
            handleUpload(collector, it, uploadApiInput)
        } ?: run {
            createFolderApi = buildCreateFolderService()
            createFolderApi.createFolder(folderAttributes)
                .catch { exception ->
                    throw exception
                }
                .collect {
                    if (it is FolderResponse.Error) {
                        collector.emit(
                            UploadResponse.Error(
                                ErrorResponse(it.error.code, it.error.message),
                                userInfoOf(UserInfoKey.UPLOAD_ID to null)
                            )
                        )
                    } else if (it is FolderResponse.Success) {
                        // The created folder's id is passed on as it is, even when it is null.
                        handleUpload(collector, it.folderId, uploadApiInput)
                    }
                }
        }
    }

    internal suspend fun handleUpload(
        collector: FlowCollector<UploadResponse>,
        folderId: String?,
        uploadApiInput: UploadApiInput
    ) {
        // copy keeps every other upload field and only replaces the folder id.
        val updatedUploadApiInput = uploadApiInput.copy(folderId = folderId)
        // Stored before the upload begins, so cancel or cancelAll called while this flow is being
        // collected reaches this service.
        uploadApi = buildUploadService()
        uploadApi!!.upload(updatedUploadApiInput).catch { exception ->
            throw exception
        }.collect {
            collector.emit(it)
        }
    }

    private suspend fun handleFolderResponseError(
        collector: FlowCollector<UploadResponse>,
        folderIdResponse: FolderResponse.Error
    ) {
        collector.emit(
            UploadResponse.Error(
                ErrorResponse(folderIdResponse.error.code, folderIdResponse.error.message),
                userInfoOf(UserInfoKey.UPLOAD_ID to null)
            )
        )
    }

    /**
     * These open factories can be overridden by a subclass to supply other FolderApi, UploadApi
     * and CreateFolderApi implementations.
     */
    internal open fun buildFolderService(): FolderApi {
        return FolderIdService(sandbox, inputPropsBuilder, customHeaders)
    }

    internal open fun buildUploadService(): UploadApi {
        return UploadService(sandbox, inputPropsBuilder, customHeaders)
    }

    internal open fun buildCreateFolderService(): CreateFolderApi {
        return CreateFolderService(sandbox, inputPropsBuilder, customHeaders)
    }
}
