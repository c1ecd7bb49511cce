/*
 * Ends a meeting through the shared repository and reports the outcome as a cold flow that runs on
 * the IO dispatcher. When collected, it emits one UiState: Success carrying the repository's data,
 * or Error carrying an error-type string. Both repository errors and thrown exceptions become
 * Error; thrown exceptions go through the shared error handler. Each outcome is sent to the
 * use-case logger after it is emitted.
 */
package com.intuit.smartlook.domain.use_cases.endMeeting

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.domain.IUseCaseLogging
import com.intuit.smartlook.data.di.DependencyInjection
import com.intuit.smartlook.data.result.SmartlookResult
import com.intuit.smartlook.domain.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class EndMeetingUseCase {

    /**
     * Resolved on first use, so the logging set is not touched until a flow from execute is
     * collected.
     */
    private val mLogging: IUseCaseLogging by lazy {
        SmartlookLoggingModelSet.useCaseLogging
    }

    fun execute(conversationId: String): Flow<UiState<Any?>> = flow {

        mLogging.logEndMeetingApiCalled()

        val smartlookRepository = DependencyInjection.smartlookRepository

        try {

            val response = smartlookRepository.endMeeting(conversationId = conversationId)

            when (response) {
                is SmartlookResult.Success -> {
                    emit(UiState.Success(data = response.data))

                    mLogging.logEndMeetingSucceed()
                }
                is SmartlookResult.Error -> {
                    emit(UiState.Error(error = response.errorType.toString()))

                    mLogging.logEndMeetingFailed(reason = response.errorType.toString())
                }
            }
        }
        catch (exception: Exception) {
            // Thrown failures are mapped to the same error-type string form that repository errors
            // use, so collectors handle both alike.
            val error = DependencyInjection.errorHandler.getError(throwable = exception).errorType.toString()

            emit(UiState.Error(error = error))

            mLogging.logEndMeetingFailed(reason = error)
        }

    }.flowOn(Dispatchers.IO)
}
