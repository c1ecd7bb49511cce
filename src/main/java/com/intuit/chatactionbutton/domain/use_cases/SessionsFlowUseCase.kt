/*
 * Streams the stored sessions for a string key from the local database repository. Each emitted
 * list is mapped item by item to SessionMetaDataEntity. A non-empty result is wrapped in
 * UiState.Success. Collection and mapping run on Dispatchers.IO.
 */
package com.intuit.chatactionbutton.domain.use_cases

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.localdb.SessionMetaDataEntity
import com.intuit.chatactionbutton.domain.entity.localdb.toSessionMetaDataEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SessionsFlowUseCase(private val mRepository: IDocumentLocalDbRepository) :
    IUseCase<String, List<SessionMetaDataEntity>> {
    override fun execute(param: String): Flow<UiState<List<SessionMetaDataEntity>>> {
        return flow {
            mRepository.getAllSessionsFlow(param).collect {
                val request = it.map { session -> session.toSessionMetaDataEntity() }
                // Empty session lists are not emitted
                if (request.isNotEmpty())
                    // Because empty lists are skipped, a collector that last saw sessions keeps
                    // that state after every session is removed.
                    emit(UiState.Success(request))

            }
        }.flowOn(Dispatchers.IO)
    }
}
