/*
 * Turns the repository's live document stream into lists of session ids whose documents have all
 * left the UPLOADING status, emitting each non-empty list as UiState.Success on Dispatchers.IO for
 * as long as that stream stays open.
 */
package com.intuit.chatactionbutton.domain.use_cases

import com.intuit.chatactionbutton.data.local.util.UploadStatus
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DocumentsFlowUseCase(private val mRepository: IDocumentLocalDbRepository) :
    IUseCase<Any, List<Long>> {
    override fun execute(param: Any): Flow<UiState<List<Long>>> {
        return flow {
            val allDocumentsFlow = mRepository.getAllDocumentsFlow()
            // Example: session 1 holds one UPLOADING document and one other, session 2 holds one
            // non-UPLOADING document, so only [2] is kept; ids keep the order in which sessions
            // first appear in the list.
            allDocumentsFlow.map { documentList ->
                val documentsGroupedBySession = documentList.groupBy { it.sessionId }

                // Filter out sessions where any document is still uploading
                val finishedSessions = documentsGroupedBySession.filter { (_, docs) ->
                    docs.none { it.uploadStatus == UploadStatus.UPLOADING.value }
                }.keys.toList()

                finishedSessions
            }.filter { it.isNotEmpty() }
                .collect { sessions ->
                    emit(UiState.Success(sessions))
                }
        }.flowOn(Dispatchers.IO)
    }

}
