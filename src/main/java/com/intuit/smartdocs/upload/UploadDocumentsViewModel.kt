/*
 * Uploads large documents by scheduling an S3 upload worker through WorkManager and publishing its
 * progress as one StateFlow of UploadInfo. uploadLargeFile first settles a folder id: it reads one
 * from the widget's SmartDocsStore input props, or, when folder attributes are given, looks it up
 * through getFolderId, which may fall back to auto-creating the folder in handleEmptyResponse.
 * Each scheduled request gets an observeForever observer whose WorkInfo updates overwrite the
 * shared state. The observers are kept in a map so that each one detaches when its work finishes,
 * or when onCleared runs.
 */
package com.intuit.smartdocs.upload

import android.app.Application
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.fdp.android.documentservice.service.FetchFolderIdApiImpl
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.FolderStateType
import com.intuit.fdp.android.documentservice.utils.SmartDocsEvents
import com.intuit.smartdocs.extensions.getIntIdFromUUID
import com.intuit.smartdocs.helpers.submitEventCallback
import com.intuit.smartdocs.largefilesupport.S3UploadWorker
import com.intuit.smartdocs.largefilesupport.model.UploadInfo
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UploadDocumentsViewModel(
    private val application: Application,
    private val widgetIdKey: String,
    private val fetchFolderIdApiImpl: FetchFolderIdApiImpl,
) : ViewModel() {

    /**
     * Held until the first WorkInfo arrives, with zero ids and progress, empty strings and
     * UPLOAD_STARTED.
     */
    private val _state = MutableStateFlow(UploadInfo(0, 0, "", DocumentApiStatus.UPLOAD_STARTED, ""))
    val state: StateFlow<UploadInfo> = _state.asStateFlow()

    /**
     * Maps each live observer to the lambda that detaches it from its LiveData, so both the
     * observer itself and onCleared can remove it.
     */
    private val workInfoObservers = mutableMapOf<Observer<WorkInfo?>, () -> Unit>()

    override fun onCleared() {
        // Detaches every observer still attached, because observeForever would otherwise keep
        // delivering to this cleared ViewModel.
        workInfoObservers.values.toList().forEach { it() }
        workInfoObservers.clear()
        super.onCleared()
    }


    /**
     * A null WorkInfo leaves the state unchanged; a missing "progress" value reads as 0 and a
     * missing "docId" as an empty string.
     */
    private fun onWorkInfoChanged(workInfo: WorkInfo?, documentName: String) {
        workInfo?.let {
            val uploadProgress = workInfo.progress.getInt("progress", 0)
            _state.value = UploadInfo(
                workInfo.id.getIntIdFromUUID(),
                uploadProgress,
                documentName,
                getDocumentApiStatus(workInfo.state),
                workInfo.outputData.getString("docId") ?: ""
            )
        }
    }

    /**
     * Only SUCCEEDED and FAILED give a final status; all other WorkInfo states report
     * UPLOAD_PROGRESSING.
     */
    private fun getDocumentApiStatus(state: WorkInfo.State) = when (state) {
        WorkInfo.State.SUCCEEDED -> DocumentApiStatus.UPLOAD_UPLOADED
        WorkInfo.State.FAILED -> DocumentApiStatus.UPLOAD_ERROR
        else -> DocumentApiStatus.UPLOAD_PROGRESSING
    }

    /**
     * Starts an upload right away when no folder attributes are set; otherwise it waits for the
     * folder lookup to emit FETCH_FOLDER_ID_DONE or CREATE_DONE.
     */
    internal fun uploadLargeFile(
        uri: Uri?,
        document: Document
    ) {
        viewModelScope.launch {
            // A missing or non-String "folderId" entry yields an empty folder id.
            var folderId = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("folderId") as? String ?: ""
            val folderAttributes = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("folderAttributes") as? FolderAttributes

            // When attributes are present, the folder id from the store is replaced by the one the
            // lookup finds.
            if (folderAttributes != null) {
                // Collecting a shared flow does not return, so this coroutine stays suspended
                // until viewModelScope is cancelled, and each DONE or CREATE_DONE state that
                // arrives starts one upload.
                getFolderId(folderAttributes).collect { state ->
                    when (state.folderApiStatus) {
                        FolderApiStatus.FETCH_FOLDER_ID_DONE, FolderApiStatus.CREATE_DONE -> {
                            folderId = state.folderId.toString()
                            initiateLargeFileUpload(document, folderId, uri)
                        }
                        else -> {}
                    }
                }
            } else {
                initiateLargeFileUpload(document, folderId, uri)
            }
        }
    }

    private fun initiateLargeFileUpload(document: Document, folderId: String, uri: Uri?) {
        val documentJson = Gson().toJson(document)
        // This uploadId comes from a fresh random UUID, so it is unrelated to the work id that
        // onWorkInfoChanged puts into the state.
        val intId = UUID.randomUUID().getIntIdFromUUID()
        val data = Data.Builder()
            .putString("folderId", folderId)
            .putString("largeFileUri", uri?.toString())
            .putString("widgetId", widgetIdKey)
            .putString("document", documentJson)
            .putInt("uploadId", intId)
            .putBoolean("isPci", false)
            .build()
        // Schedule's result is used as the work id to watch through getWorkInfoByIdLiveData.
        val workRequest = S3UploadWorker.Schedule(application.applicationContext, data)
        // observeForever has no lifecycle owner, so each observer stays attached until its work
        // finishes or the ViewModel is cleared. Every WorkInfo change overwrites the single shared state.
        val liveData = WorkManager.getInstance(application).getWorkInfoByIdLiveData(workRequest)
        // An object expression rather than a lambda, so that this refers to the observer when it
        // removes its own map entry.
        val observer = object : Observer<WorkInfo?> {
                override fun onChanged(workInfo: WorkInfo?) {
                    onWorkInfoChanged(workInfo, document.commonAttributes.name ?: "")
                    if (workInfo?.state?.isFinished == true) {
                        // remove returns the detach lambda only once, so a finished observer is
                        // detached here and is no longer in the map for onCleared.
                        workInfoObservers.remove(this)?.invoke()
                    }
                }
            }
        // Registered before observeForever, because observeForever can deliver an existing,
        // possibly finished, WorkInfo at once, and the removal in onChanged needs the entry to
        // exist.
        workInfoObservers[observer] = { liveData.removeObserver(observer) }
        liveData.observeForever(observer)
    }

    /**
     * Declared as an extension on the caller's FlowCollector, so its emits go into getFolderId's
     * shared flow.
     */
    private suspend fun FlowCollector<FolderApiState>.handleEmptyResponse(
        folderAttributes: FolderAttributes
    ) {
        // A null or false flag returns without emitting anything; a non-Boolean value throws
        // ClassCastException at this cast.
        val autoCreateFolder = SmartDocsStore.state(widgetIdKey)?.inputProps?.get("autoCreateFolder") as Boolean?
        if (autoCreateFolder != true) return
        fetchFolderIdApiImpl.autoCreateFolderFromFolderAttributes(folderAttributes).collect { response ->
            when {
                // An error takes precedence, even when a folderId is also present.
                response.error != null -> {
                    submitEventCallback(widgetIdKey, "UploadDocumentsWidget", SmartDocsEvents.EVENT_FOLDER_ID_MISSING, folderStateList = listOf(response))
                    val folderApiState = FolderApiState(
                        folderStateType = FolderStateType.AUTO_CREATE_FOLDER_ACTION,
                        folderApiStatus = FolderApiStatus.CREATE_ERROR,
                        error = response.error
                    )
                    emit(folderApiState)
                }
                response.folderId != null -> {
                    submitEventCallback(widgetIdKey, "UploadDocumentsWidget", SmartDocsEvents.EVENT_FOLDER_ID_FOUND, folderStateList = listOf(response))
                    val folderApiState = FolderApiState(
                        folderStateType = FolderStateType.AUTO_CREATE_FOLDER_ACTION,
                        folderApiStatus = FolderApiStatus.CREATE_DONE,
                        folderId = response.folderId
                    )
                    emit(folderApiState)
                }
                else -> {
                    submitEventCallback(widgetIdKey, "UploadDocumentsWidget", SmartDocsEvents.EVENT_FOLDER_ID_MISSING, folderStateList = listOf(response))
                    val folderApiState = FolderApiState(
                        folderStateType = FolderStateType.AUTO_CREATE_FOLDER_ACTION,
                        folderApiStatus = FolderApiStatus.CREATE_ERROR,
                        error = "Something went wrong while creating folder"
                    )
                    emit(folderApiState)
                }
            }
        }
    }

    /**
     * Emits FETCH_FOLDER_ID_STARTED, then one state per lookup response, all from a coroutine in
     * viewModelScope.
     */
    internal fun getFolderId(folderAttributes: FolderAttributes): Flow<FolderApiState> {
        val statusSharedFlow = MutableSharedFlow<FolderApiState>()
        viewModelScope.launch {
            statusSharedFlow.emit(FolderApiState(FolderStateType.FETCH_FOLDER_ID_ACTION, folderApiStatus = FolderApiStatus.FETCH_FOLDER_ID_STARTED))
            fetchFolderIdApiImpl.getFolderIdFromFolderAttributes(folderAttributes).collect { response ->
                when {
                    // The empty-list check comes before errMsg, so an empty list that also carries
                    // an errMsg goes to the auto-create path instead.
                    response.folderList.isEmpty() -> statusSharedFlow.handleEmptyResponse(folderAttributes)
                    response.errMsg != null -> {
                        submitEventCallback(widgetIdKey, "UploadDocumentsWidget", SmartDocsEvents.EVENT_FOLDER_ID_MISSING)
                        val folderApiState = FolderApiState(
                            folderStateType = FolderStateType.FETCH_FOLDER_ID_ACTION,
                            folderApiStatus = FolderApiStatus.FETCH_FOLDER_ID_ERROR,
                            error = response.errMsg
                        )
                        statusSharedFlow.emit(folderApiState)
                    }
                    else -> {
                        submitEventCallback(widgetIdKey, "UploadDocumentsWidget", SmartDocsEvents.EVENT_FOLDER_ID_FOUND)
                        // When several folders match, only the first one's id is used.
                        val folderId = response.folderList[0].folderId
                        val folderApiState = FolderApiState(
                            folderStateType = FolderStateType.FETCH_FOLDER_ID_ACTION,
                            folderApiStatus = FolderApiStatus.FETCH_FOLDER_ID_DONE,
                            folderId = folderId
                        )
                        statusSharedFlow.emit(folderApiState)
                    }
                }
            }
        }
        return statusSharedFlow
    }

    /**
     * Integer division truncates to whole MB: 31,457,280 bytes gives 30 and is large, while
     * 31,457,279 gives 29 and is not. File.length returns 0 for a missing file, so the result is
     * false.
     */
    internal fun isLargefile(filepath: String): Boolean {
        val file = File(filepath)
        val fileSizeInBytes: Long = file.length()
        val fileSizeInMB: Long = fileSizeInBytes / (1024 * 1024)
        val maxSizeMb = 30
        return fileSizeInMB >= maxSizeMb
    }
}
