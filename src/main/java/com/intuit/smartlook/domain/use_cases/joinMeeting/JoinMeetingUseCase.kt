/*
 * Turns one repository join-meeting call for a conversation into a cold Flow of UiState, run on
 * the IO dispatcher. Each collection logs the call. It then emits either Success with the mapped
 * JoinMeetingModel or Error with the error type as text, and logs the outcome after emitting.
 */
package com.intuit.smartlook.domain.use_cases.joinMeeting

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.domain.IUseCaseLogging
import com.intuit.smartlook.data.di.DependencyInjection
import com.intuit.smartlook.data.result.SmartlookResult
import com.intuit.smartlook.domain.model.joinmeeting.JoinMeetingModel
import com.intuit.smartlook.domain.model.joinmeeting.toJoinMeetingModel
import com.intuit.smartlook.domain.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class JoinMeetingUseCase {

    /**
     * Resolved on first access, which happens only when the flow is collected, not when execute is
     * called.
     */
    private val mLogging: IUseCaseLogging by lazy { SmartlookLoggingModelSet.useCaseLogging }

    fun execute(conversationId: String): Flow<UiState<JoinMeetingModel>> =
        flow {
            mLogging.logFetchSessionDetailCalled()
            val repository = DependencyInjection.smartlookRepository
            try {
                val result = repository.joinMeeting(conversationId)
                // A result that is neither Success nor Error emits nothing, so the flow completes
                // empty.
                if (result is SmartlookResult.Success) {
                    val model = result.data.toJoinMeetingModel()
                    emit(
                        UiState.Success(
                            model
                        )
                    )
                    mLogging.logFetchSessionDetailSucceed()
                    mLogging.logRegionReceived(model.sessionDetails.mediaRegion)
                } else if (result is SmartlookResult.Error) {
                    emit(UiState.Error(result.errorType.toString()))
                    mLogging.logFetchSessionDetailFailed(result.errorType.toString())
                }
            } catch (ex: Exception) {
                // Thrown exceptions go through the shared error handler, so the collector sees the
                // same Error shape as for a repository Error result.
                val errorType = DependencyInjection.errorHandler.getError(ex).errorType.toString()
                emit(UiState.Error(errorType))
                mLogging.logFetchSessionDetailFailed(errorType)
            }
        }.flowOn(Dispatchers.IO)

}
