/*
 * Deletes a locally stored session by its numeric id and reports completion as one Success state,
 * running the database call on IO when collected.
 */
package com.intuit.chatactionbutton.domain.use_cases

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeleteSessionUseCase(
    private val mRepository: IDocumentLocalDbRepository,
) : IUseCase<Long, Any> {

    override fun execute(param: Long): Flow<UiState<Any>> {
        return flow {
            mRepository.deleteSession(param)
            // Emitted only after deleteSession returns; an exception there reaches the collector
            // instead.
            emit(UiState.Success(Any()))
        }.flowOn(Dispatchers.IO)
    }
}
