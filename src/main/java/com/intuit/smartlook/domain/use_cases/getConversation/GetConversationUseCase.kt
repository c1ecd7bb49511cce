/*
 * Loads one conversation by id from the shared repository and exposes it as a cold flow on the IO
 * dispatcher. Each collection first emits Loading, then either Success with the mapped
 * ConversationModel or Error with an error-type string. Thrown exceptions are converted through
 * the shared error handler.
 */
package com.intuit.smartlook.domain.use_cases.getConversation

import android.util.Log
import com.intuit.smartlook.data.di.DependencyInjection
import com.intuit.smartlook.data.result.SmartlookResult
import com.intuit.smartlook.domain.model.ConversationModel
import com.intuit.smartlook.domain.model.toGetConversationModel
import com.intuit.smartlook.domain.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class GetConversationUseCase {

    private val mLogTag: String = "SL/GetConverseUseCase"

    fun execute(conversationId: String): Flow<UiState<ConversationModel>> = flow {

        Log.d(mLogTag, "invoke")

        // Emitted before the repository call, so collectors can show progress while the request
        // runs.
        emit(UiState.Loading())

        val smartlookRepository = DependencyInjection.smartlookRepository

        try {
            val response = smartlookRepository.getConversation(conversationId = conversationId)

            when (response) {
                is SmartlookResult.Success -> {
                    // An exception thrown by the model mapping lands in the catch below and
                    // becomes an Error.
                    emit(UiState.Success(data = response.data.toGetConversationModel()))
                }
                is SmartlookResult.Error -> {
                    emit(UiState.Error(error = response.errorType.toString()))
                }
            }
        }
        catch (exception: Exception) {
            val error = DependencyInjection.errorHandler.getError(throwable = exception).errorType.toString()

            emit(UiState.Error(error = error))
        }

    }.flowOn(Dispatchers.IO)
}
