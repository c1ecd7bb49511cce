package com.intuit.chatactionbutton.domain.use_cases

import com.google.gson.Gson
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.chatactionbuttton.IChatActionButtonLogging
import com.intuit.chatactionbutton.data.local.util.UploadStatus
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewMetadataEntity
import com.intuit.chatactionbutton.domain.entity.localdb.OnDocumentUploadCompleteEntity
import com.intuit.chatactionbutton.domain.entity.localdb.toChatHistoryViewDocumentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Use case to handle retrieving metadata for Edit Message of Document in chat history.
 *
 * @property mRepository The repository for local database operations related to documents.
 */
class GetMetaDataForEditMessageUseCase(private val mRepository: IDocumentLocalDbRepository) :
    IUseCase<List<Long>, OnDocumentUploadCompleteEntity> {

    /** Lazy-initialized logging utility to log chat actions. */
    private val mChatActionLogging: IChatActionButtonLogging by lazy {
        // The logger is fetched on the first call, so ChatActionLoggingSet must be set up before
        // the flow first logs.
        ChatActionLoggingSet.getChatActionButtonLogging()
    }

    /**
     * Executes the use case to fetch document metadata based on session IDs.
     *
     * @param param List of session IDs for which metadata needs to be fetched.
     * @return A flow emitting the metadata in a [UiState] wrapper. The success state emits
     *         [OnDocumentUploadCompleteEntity] containing ICE event ID, metadata,
     *         failure status, failed count, and total count.
     */
    override fun execute(param: List<Long>): Flow<UiState<OnDocumentUploadCompleteEntity>> = flow {
        // One Success is emitted per non-empty session, in input order; an exception from the
        // repository ends the flow with no error state.
        for (sessionId in param) {
            // Fetch all documents associated with the session
            val documents =
                mRepository.getAllDocumentsInfoForASession(sessionId)

            // A session with no documents emits nothing, so the flow can finish without any
            // emission if every session is empty.
            if (documents.isEmpty()) continue

            // Convert fetched documents to chat history view model
            documents.map { it.toChatHistoryViewDocumentEntity() }.also {
                // Group documents by status and count failed uploads
                it.groupBy { data -> data.status }.also { map ->
                    val failedCount = map[UploadStatus.FAILED.value]?.size ?: 0
                    // The first document supplies the note and ICE event ID for the whole session;
                    // the others are assumed to share them, and the isEmpty check above keeps this
                    // index valid.
                    val metadata = documents[0]
                    // Both the count field and the total count are the number of all documents in
                    // the session, not just the failed ones. For example, three documents with one
                    // FAILED give a failed count of 1 and a total of 3.
                    val metaData =
                        ChatHistoryViewMetadataEntity(
                            sessionId,
                            metadata.note,
                            it,
                            it.size
                        )

                    // The event ID comes from the same first document as the note, so the log call
                    // and the emitted entity carry the same ID.
                    val iceEventId = metadata.iceEventId

                    // Log editing of the message in ICE
                    mChatActionLogging.logEditMessageToIce(
                        sessionId,
                        iceEventId,
                        it.size
                    )

                    // Determine whether a toast should be shown for failed uploads
                    val shouldShowFailedUploadToast = failedCount > 0 && documents[0].hasShownFailedToast != true

                    // Update the state to indicate that the failed upload toast has been shown
                    if(shouldShowFailedUploadToast) {
                        // The flag is written only after it has been read from the fetched
                        // documents, so this emission still reports true and later runs for the
                        // same session report false.
                        mRepository.updateHasShownFailedToastState(sessionId)
                    }

                    // Emit the success state with the collected metadata
                    emit(
                        UiState.Success(
                            OnDocumentUploadCompleteEntity(
                                iceEventId,
                                Gson().toJson(metaData),
                                shouldShowFailedUploadToast,
                                failedCount,
                                it.size
                            )
                        )
                    )
                }
            }
        }
    }.flowOn(Dispatchers.IO) // Perform the flow on the IO dispatcher
}
