/*
 * Tracks chat document uploads by collecting database flows from use cases and exposing two state
 * flows for the UI to observe. init must be called first: it marks stale UPLOADING records as
 * FAILED when no upload work is unfinished, then starts collecting the sessions flow and the
 * documents flow. Session lists become send-message metadata in mUploadStartedMetaData, and
 * finished session ids become edit-message info in mOnUploadCompleteInfo. The reset methods set
 * each value back to null, and the callbacks store an event id or delete a session after a
 * successful edit.
 */
package com.intuit.chatactionbutton.uploadmanager

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.localdb.OnDocumentUploadCompleteEntity
import com.intuit.chatactionbutton.domain.entity.localdb.SessionMetaDataEntity
import com.intuit.chatactionbutton.domain.entity.localdb.UpdateDocumentUploadStatusEntity
import com.intuit.chatactionbutton.domain.entity.localdb.UpdateIceEventIdEntity
import com.intuit.chatactionbutton.domain.utils.UseCaseGenerator
import com.intuit.chatactionbutton.domain.workManager.DocumentUploadWorker
import com.intuit.chatactionbutton.preview.modal.UploadStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DocumentUploadManagerViewModel : ViewModel() {

    /**
     * These handles let a repeated init cancel the earlier collectors before launching new ones,
     * so two collectors never feed the same state flow.
     */
    private var mDocumentsFlowJob: Job? = null
    private var mSessionsFlowJob: Job? = null

    /**
     * Holds the latest send-message metadata built from the stored sessions, and stays null until
     * a Success result arrives.
     */
    private val _mUploadStartedMetaData = MutableStateFlow<String?>(null)
    val mUploadStartedMetaData = _mUploadStartedMetaData

    /**
     * Holds the latest edit-message info for completed sessions, and stays null until a Success
     * result arrives or after resetUploadCompletedInfo.
     */
    private val _mOnUploadCompleteInfo = MutableStateFlow<OnDocumentUploadCompleteEntity?>(null)
    val mOnUploadCompleteInfo = _mOnUploadCompleteInfo

    fun init(context: Context) {
        checkAndUpdateStatusToFalseOnInitIfRequired(context)
        configureSessionsFlow(context)
        configureDocumentsFlow(context)
    }

    private fun checkAndUpdateStatusToFalseOnInitIfRequired(context: Context) {
        if (!hasAnyActiveUpload(context)) {
            // No upload worker is running, so any session still marked as uploading was interrupted.
            updateUploadingStatusToFailed(context)
        }
    }

    fun hasAnyActiveUpload(context: Context): Boolean {
        try {
            // get() blocks the calling thread until WorkManager returns the work infos registered
            // under the worker's class-name tag.
            val uploadWorkInfos = WorkManager.getInstance(context)
                .getWorkInfosByTag(DocumentUploadWorker::class.java.simpleName).get()
            // Work counts as active in any state that is not finished, such as enqueued, running
            // or blocked.
            return uploadWorkInfos.any { !it.state.isFinished }
        } catch (e: java.lang.Exception) {
            // Any failure to query counts as no active upload, so init then marks UPLOADING
            // records as FAILED.
            return false
        }
    }

    fun resetUploadStartedInfo() {
        _mUploadStartedMetaData.value = null
    }

    fun resetUploadCompletedInfo() {
        _mOnUploadCompleteInfo.value = null
    }

    fun checkIfAnySessionCompletedOnResume(context: Context) {
        // A one-off lookup of finished sessions that feeds the same onUploadCompleted path as the
        // documents flow.
        this.viewModelScope.launch {
            UseCaseGenerator
                .getAllFinishedSessionsUseCase(context)
                .execute(Any())
                .collectLatest { sessionIds ->
                    onUploadCompleted(context, (sessionIds as UiState.Success<List<Long>>).response.orEmpty())
                }
        }
    }

    private fun configureSessionsFlow(context: Context) {
        mSessionsFlowJob?.cancel()
        mSessionsFlowJob = this.viewModelScope.launch {
            UseCaseGenerator
                .getSessionsFlowUseCase(context)
                .execute(ChatActionConfiguration.pseudonymId)
                .collectLatest { sessions ->
                    onUploadStarted(context, (sessions as UiState.Success<List<SessionMetaDataEntity>>).response.orEmpty())
                }
        }
    }

    private fun configureDocumentsFlow(context: Context) {
        mDocumentsFlowJob?.cancel()
        mDocumentsFlowJob = this.viewModelScope.launch {
            UseCaseGenerator
                .getDocumentsFlowUseCase(context)
                .execute(Any())
                .collectLatest { sessionIds ->
                    onUploadCompleted(context, (sessionIds as UiState.Success<List<Long>>).response.orEmpty())
                }
        }
    }

    private fun onUploadCompleted(context: Context, sessionIds: List<Long>) {
        // Each id list gets its own coroutine, so collecting the metadata never holds up the
        // documents collector, and collect applies every emission.
        this.viewModelScope.launch {
            UseCaseGenerator
                .getMetaDataForEditMessageUseCase(context)
                .execute(sessionIds)
                .collect {
                    // Results other than Success are ignored, so the previous value stays in
                    // place.
                    if (it is UiState.Success) {
                        _mOnUploadCompleteInfo.value = it.response
                    }
                }
        }
    }

    private suspend fun onUploadStarted(
        context: Context,
        sessions: List<SessionMetaDataEntity>
    ) {
        // This runs inside the sessions collector, so collectLatest there cancels this inner
        // collection when a newer session list arrives.
        UseCaseGenerator
            .getMetaDataForSendMessageUseCase(context)
            .execute(sessions)
            .collectLatest {
                if (it is UiState.Success) {
                    _mUploadStartedMetaData.value = it.response
                }
            }
    }

    fun onEventIdReceived(
        context: Context,
        sessionId: Long,
        eventId: String
    ) {
        this.viewModelScope.launch {
            // The flow is collected only so that the update actually runs, and its result is
            // discarded.
            UseCaseGenerator
                .getUpdateIceEventIdForASessionUseCase(context)
                .execute(UpdateIceEventIdEntity(sessionId, eventId))
                .collectLatest { }
        }
    }

    fun onEditSuccessful(
        context: Context,
        sessionId: Long
    ) {
        this.viewModelScope.launch {
            // Removes the stored session once its edit has succeeded, and the result is discarded.
            UseCaseGenerator
                .getDeleteSessionUseCase(context)
                .execute(sessionId)
                .collectLatest { }
        }
    }

    private fun updateUploadingStatusToFailed(context: Context) {
        // Called only from init, when no DocumentUploadWorker work is unfinished.
        this.viewModelScope.launch {
            /*
                Mark the uploads whose status is UPLOADING as FAILED.
             */
            UseCaseGenerator
                .getUpdateStatusUseCase(context)
                .execute(
                    UpdateDocumentUploadStatusEntity(
                        0L,
                        UploadStatus.UPLOADING.value,
                        UploadStatus.FAILED.value
                    )
                )
                .collectLatest { }
        }
    }
}
