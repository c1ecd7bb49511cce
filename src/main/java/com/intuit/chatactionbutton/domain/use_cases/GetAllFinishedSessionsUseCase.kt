/*
 * Reads all stored documents once, groups them by sessionId and emits, on Dispatchers.IO, a single
 * UiState.Success with the ids of sessions that have no UPLOADING document.
 */
package com.intuit.chatactionbutton.domain.use_cases

import com.intuit.chatactionbutton.data.local.util.UploadStatus
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAllFinishedSessionsUseCase(private val mRepository: IDocumentLocalDbRepository) :
    IUseCase<Any, List<Long>> {
    override fun execute(param: Any): Flow<UiState<List<Long>>> {
        return flow {
            val allDocuments = mRepository.getAllDocuments()

            val documentsGroupedBySession = allDocuments.groupBy { it.sessionId }

            // Keep only sessions where no document is still uploading
            val finishedSessions = documentsGroupedBySession.filter { (_, docs) ->
                docs.none { it.uploadStatus == UploadStatus.UPLOADING.value }
            }.keys.toList()

            // When every session still has an upload in progress, or there are no documents at
            // all, the flow completes without emitting anything, so collectors get no Success and
            // no other state.
            if (finishedSessions.isNotEmpty()){
                emit(UiState.Success(finishedSessions))
            }
        }.flowOn(Dispatchers.IO)
    }

}
