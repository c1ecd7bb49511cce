/*
 * Stores an ice event id in the local document database through the repository. The update runs in
 * a cold flow on the IO dispatcher, which emits one success state when it is done.
 */
package com.intuit.chatactionbutton.domain.use_cases

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.localdb.UpdateIceEventIdEntity
import com.intuit.chatactionbutton.domain.entity.localdb.toUpdateIceEventParameters

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateIceEventIdUseCase @Inject constructor(
    private val mRepository: IDocumentLocalDbRepository
) : IUseCase<UpdateIceEventIdEntity, Any> {

    override fun execute(param: UpdateIceEventIdEntity): Flow<UiState<Any>> = flow {

        // Success is emitted only after this call returns; if it throws, the exception reaches the
        // collector and no state is emitted.
        mRepository.updateIceEventId(param.toUpdateIceEventParameters())
        emit(UiState.Success(Any()))

    }.flowOn(Dispatchers.IO)
}
