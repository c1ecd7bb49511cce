/*
 * Runs the create-callback request against the repository as a cold flow on the IO dispatcher and
 * turns the outcome into UI states. A success result is mapped with toCreateCallBack. An error
 * result or a thrown exception becomes UiState.Error with the error type's text. No Loading state
 * is emitted.
 */
package com.intuit.smartlook.domain.use_cases.createcallback

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.data.di.DependencyInjection
import com.intuit.smartlook.data.result.SmartlookResult
import com.intuit.smartlook.domain.model.CreateCallBackModel
import com.intuit.smartlook.domain.model.toCreateCallBack
import com.intuit.smartlook.domain.state.UiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CreateCallBackUseCase {

    private val mLogTag = "SL/CreateCallUseCase"

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request.
     */
    fun execute(): Flow<UiState<CreateCallBackModel>> = flow {
        ConsoleLogUtil.log(mLogTag, "invoke")
        val smartlookRepository = DependencyInjection.smartlookRepository
        try {
            val result = smartlookRepository.createCallBack()
            when (result) {
                is SmartlookResult.Success -> {
                    emit(UiState.Success<CreateCallBackModel>(result.data.toCreateCallBack()))
                }
                is SmartlookResult.Error -> {
                    emit(UiState.Error(result.errorType.toString()))
                }
            }

        } catch (ex: Exception) {
            // Exceptions from the repository call go through the shared error handler instead of
            // reaching the collector.
            val error = DependencyInjection.errorHandler.getError(throwable = ex)
            emit(UiState.Error(error.errorType.toString()))
        }
    }.flowOn(Dispatchers.IO)
}
