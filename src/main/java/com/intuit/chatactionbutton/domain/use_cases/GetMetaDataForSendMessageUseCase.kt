package com.intuit.chatactionbutton.domain.use_cases

import com.google.gson.Gson
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.chatactionbuttton.IChatActionButtonLogging
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewMetadataEntity
import com.intuit.chatactionbutton.domain.entity.localdb.SessionMetaDataEntity
import com.intuit.chatactionbutton.domain.entity.localdb.toChatHistoryViewDocumentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Use case to retrieve metadata for sending messages containing documents in a chat session.
 *
 * This class fetches documents associated with given session IDs, converts them to a chat history view model,
 * logs the metadata, and emits the result as a JSON string wrapped in a [UiState].
 *
 * @property mRepository The local repository for accessing document data.
 */
class GetMetaDataForSendMessageUseCase(private val mRepository: IDocumentLocalDbRepository) :
    IUseCase<List<SessionMetaDataEntity>, String> {

    /**
     * Lazy-initialized logging instance for chat actions.
     * This ensures logging is only initialized when needed.
     */
    private val mChatActionLogging : IChatActionButtonLogging by lazy {
        // The logger is resolved on the first send log, so ChatActionLoggingSet must be set up
        // before the first emission.
        ChatActionLoggingSet.getChatActionButtonLogging()
    }

    /**
     * Executes the use case to fetch metadata for sending messages based on session IDs.
     *
     * @param param List of session metadata entries to fetch document metadata for.
     * @return A flow emitting a [UiState] containing the JSON string of metadata.
     *
     * The flow emits the JSON string wrapped in a [UiState.Success].
     */
    override fun execute(param : List<SessionMetaDataEntity>): Flow<UiState<String>> = flow {
        // Unlike the edit flow, a session with no documents still emits: its JSON has an empty
        // document list and a count of 0.
        for(sessionIdObj in param){
            // Fetch all documents associated with the session
            val documents = mRepository.getAllDocumentsForASession(sessionIdObj.sessionId)
            // Convert fetched documents to chat history view model
            val chatHistoryViewDoc = documents.orEmpty().map { it.toChatHistoryViewDocumentEntity() }
            // Create metadata object for the session
            val metaData = ChatHistoryViewMetadataEntity(
                            sessionIdObj.sessionId,
                            sessionIdObj.note,
                            chatHistoryViewDoc,
                            chatHistoryViewDoc.size)

            // Log sending of the message in ICE
            mChatActionLogging.logSendMessageToIce(
                metaData.sessionId,
                metaData.count
            )
            // Convert the metadata object to JSON and emit it as a success state
            emit(UiState.Success(Gson().toJson(metaData)))
        }
    }.flowOn(Dispatchers.IO) // Perform the flow on the IO dispatcher
}
