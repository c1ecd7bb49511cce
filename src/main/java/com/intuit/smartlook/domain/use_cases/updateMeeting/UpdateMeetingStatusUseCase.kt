/*
 * Sends a meeting status update for a conversation through the shared repository, logging the
 * attempt first. Any exception from the update is swallowed after its mapped error type is logged,
 * so the caller gets no failure signal, and the repository's return value is ignored.
 */
package com.intuit.smartlook.domain.use_cases.updateMeeting

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.domain.IUseCaseLogging
import com.intuit.smartlook.data.di.DependencyInjection

class UpdateMeetingStatusUseCase {

    private val mLogging: IUseCaseLogging by lazy { SmartlookLoggingModelSet.useCaseLogging }

    suspend fun execute(conversationId: String, meetingStatus: String) {
        mLogging.logUpdateMeetingStatusCalled(meetingStatus)
        val repository = DependencyInjection.smartlookRepository
        try {
            repository.updateMeetingStatus(conversationId, meetingStatus)
        } catch (ex: Exception) {
            val errorType = DependencyInjection.errorHandler.getError(ex).errorType.toString()
            mLogging.logUpdateMeetingStatusFailed(errorType)
        }
    }
}
