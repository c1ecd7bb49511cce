/*
 * Runs one document upload as a flow of UI states. It saves a session locally, collects the remote
 * repository's upload responses, marks each reported upload as uploaded or failed in the local
 * database, and emits a matching UiState. Each outcome is logged, ends a RUM action named for this
 * call, and sends an upload-status beacon. The flow runs on the IO dispatcher, and the captured
 * `result` variable holds the latest state between emits.
 */
package com.intuit.chatactionbutton.domain.use_cases

import android.util.Log

import com.intuit.chatactionbutton.analytic.beaconing.modelset.ChatActionBeaconingSet
import com.intuit.chatactionbutton.analytic.beaconing.module.chathistoryview.IChatHistoryViewBeacons
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.domain.uploadDocument.IUploadDocumentUseCaseLogging
import com.intuit.chatactionbutton.analytic.rum.ChatActionRum
import com.intuit.chatactionbutton.analytic.rum.utils.getFormattedRumEventName
import com.intuit.chatactionbutton.data.local.util.UploadStatus
import com.intuit.chatactionbutton.data.parameters.uploadDocument.InsertSessionParameter
import com.intuit.chatactionbutton.data.repository.IDocumentRepository
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.data.result.DocumentResponse
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.ErrorObjectEntity
import com.intuit.chatactionbutton.domain.entity.UploadDocumentResponseEntity
import com.intuit.chatactionbutton.domain.entity.upload.UploadDocumentArgsEntity
import com.intuit.chatactionbutton.domain.entity.upload.toDocumentTypeMapping
import com.intuit.chatactionbutton.domain.entity.upload.toInsertSessionData
import com.intuit.chatactionbutton.domain.entity.upload.toUploadArgs

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Combines the remote repository, which performs the upload, with the local repository, which
 * tracks session and per-upload status.
 */
class UploadDocumentUseCase @Inject constructor(
    private val mRemoteRepository: IDocumentRepository,
    private val mLocalDbRepository: IDocumentLocalDbRepository,
) : IUseCase<UploadDocumentArgsEntity, UploadDocumentResponseEntity> {

    /**
     * Both analytics helpers are fetched from their sets on first use, not at construction.
     */
    private val mLogging: IUploadDocumentUseCaseLogging by lazy { ChatActionLoggingSet.getUploadDocumentLogging() }
    private val mBeaconing: IChatHistoryViewBeacons by lazy { ChatActionBeaconingSet.getChatHistoryViewBeaconing() }

    override fun execute(param: UploadDocumentArgsEntity): Flow<UiState<UploadDocumentResponseEntity>> {
        // A five-character prefix of a random UUID tells this call's RUM action apart from other
        // calls. The same formatted name is passed to the start and to every endAction.
        val rumEventUUid = UUID.randomUUID().toString().take(5)
        ChatActionRum.startAction(getFormattedRumEventName("CHATACTION_UploadApiStartToEnd", rumEventUUid))
        // These lines run when execute is called, before anyone collects the flow. The start is
        // therefore logged even if the flow is never collected.
        val uploadIds = param.uploadData.uploadDataList.map{it.uploadId}
        val docTypeMapping = param.toDocumentTypeMapping()
        mLogging.logUploadDocumentStarted(param.sessionId, uploadIds)
        // This value is shared by the catch and collect blocks and the final emit. A Completed
        // response leaves it unchanged, so the previous state is emitted again.
        var result: UiState<UploadDocumentResponseEntity> = UiState.Loading()
        return flow {

            val parameters = param.toUploadArgs()

            // The session row is inserted before the upload begins. It sits outside the catch, so
            // a failure here propagates to the collector.
            insertSession(param.toInsertSessionData())

            // This catch handles only exceptions thrown upstream by upload(). Exceptions raised
            // inside the collect block below pass through it.
            mRemoteRepository.upload(parameters)
                .catch { e ->
                    result = UiState.Error(ErrorObjectEntity(e.message))
                    // The upload id is null here because no response identifies which upload
                    // failed.
                    mLogging.logUploadDocumentFailure(
                        param.sessionId,
                        null,
                        e.message
                    )
                    ChatActionRum.endAction(getFormattedRumEventName("CHATACTION_UploadApiStartToEnd", rumEventUUid))
                    emit(result)
                }
                .collect {
                    when (it) {
                        is DocumentResponse.Completed -> {}
                        is DocumentResponse.Loading<*> -> result = UiState.Loading()
                        is DocumentResponse.Error<*> -> {
                            // Either field may be null. The error entity then carries nulls, and
                            // the logged text becomes, for example, "nullnull".
                            val message = it.resultContainer?.errorObject?.message
                            val code = it.resultContainer?.errorObject?.code
                            result = UiState.Error(
                                ErrorObjectEntity(
                                    message,
                                    null,
                                    code,
                                )
                            )
                            // additionalInfo must hold a String under "UPLOAD_ID". Otherwise this
                            // cast throws, and because it runs inside collect, the catch above
                            // does not handle it.
                            val uploadId: String = it.resultContainer?.additionalInfo?.get("UPLOAD_ID") as String
                            updateDocumentsInLocalToFailed(uploadId, message)
                            mLogging.logUploadDocumentFailure(
                                param.sessionId,
                                uploadId,
                                message + code
                            )
                            ChatActionRum.endAction(getFormattedRumEventName("CHATACTION_UploadApiStartToEnd", rumEventUUid))
                            // An upload id absent from the mapping gives a null doc type. The
                            // beacon detail then reads "null:reason".
                            sendBeaconForFailedUpload(docTypeMapping[uploadId], param.source, message)
                        }

                        is DocumentResponse.Success<*> -> {
                            val uploadId: String = it.resultContainer?.additionalInfo?.get("UPLOAD_ID") as String
                            // A missing document id is stored as null locally but returned to the
                            // UI as an empty string.
                            val docId: String? = it.resultContainer?.docID
                            updateDocumentsInLocalToSuccess(uploadId, docId)
                            result = UiState.Success(
                                UploadDocumentResponseEntity(
                                    uploadId,
                                    docId ?: "",
                                )
                            )
                            mLogging.logUploadDocumentSuccess(
                                param.sessionId,
                                uploadId,
                                docId
                            )
                            ChatActionRum.endAction(getFormattedRumEventName("CHATACTION_UploadApiStartToEnd", rumEventUUid))
                            sendBeaconForSuccessFulUpload(docTypeMapping[uploadId], param.source, docId)
                        }

                        is DocumentResponse.Completed -> Unit
                    }
                    // One state is emitted for every upstream response, including Loading.
                    emit(result)
                }
            // The last state is emitted again after collection ends. After a caught exception, the
            // Error is therefore emitted twice.
            emit(result)
        }.flowOn(Dispatchers.IO)

    }



    private suspend fun insertSession(parameter: InsertSessionParameter) {
        mLocalDbRepository.insertSession(parameter)
    }

    private suspend fun updateDocumentsInLocalToSuccess(uploadId: String, documentId: String?) {
        updateDocumentsInLocal(uploadId = uploadId, documentId = documentId, status = UploadStatus.UPLOADED)
    }

    private suspend fun updateDocumentsInLocalToFailed(uploadId: String, reason: String?) {
        // A null failure reason is stored as an empty string.
        updateDocumentsInLocal(uploadId = uploadId, status = UploadStatus.FAILED, reason = reason ?: "")
    }

    /**
     * documentId stays null for failures. Only the success path passes one.
     */
    private suspend fun updateDocumentsInLocal(uploadId: String, documentId: String? = null, status: UploadStatus, reason: String = "") {
        Log.d("UploadUseCase", "updateDocumentsInLocal: $uploadId, $documentId, $status")
        mLocalDbRepository.updateUploadStatusForADocument(uploadId, documentId, status, reason)
    }

    private fun sendBeaconForSuccessFulUpload(docType: String?, source: String?, docID: String?) {
        sendUploadStatusBeacon(true, docType, source, docID = docID)
    }

    private fun sendBeaconForFailedUpload(docType: String?, source: String?, reason: String?) {
        sendUploadStatusBeacon(false, docType, source, reason = reason)
    }

    private fun sendUploadStatusBeacon(
        isSuccess: Boolean,
        docType: String? = "",
        source: String? = "",
        reason: String? = "",
        docID: String? = null
    ) {
        // The third argument packs two values with a colon. Success sends docID first, for example
        // "D1:T1", while failure sends the doc type first, for example "T1:timeout". A null source
        // becomes an empty string.
        mBeaconing.beaconUploadStatus(
            if(isSuccess) BeaconingAnalyticsConstants.ObjectDetail.DOC_UPLOAD_SUCCESS.value else BeaconingAnalyticsConstants.ObjectDetail.DOC_UPLOAD_FAILURE.value,
            source ?: "",
            if (isSuccess) "$docID:$docType" else "$docType:$reason"
        )
    }

}
