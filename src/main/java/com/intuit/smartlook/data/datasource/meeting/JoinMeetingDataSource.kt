/*
 * Joins a meeting by conversation id through SmartlookService and wraps the returned
 * JoinMeetingResponseDto in a SmartlookResult. Unlike the end and status sources, there is no
 * success check on the response: any value the call returns counts as Success. Failure reaches
 * create only as a thrown exception, which ErrorHandler turns into the returned error result.
 */
package com.intuit.smartlook.data.datasource.meeting

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.data.datasource.IDataSourceLogging
import com.intuit.smartlook.data.datasource.DataSource
import com.intuit.smartlook.data.parameters.joinmeeting.JoinMeetingParameters
import com.intuit.smartlook.data.remote.api.SmartlookService
import com.intuit.smartlook.data.remote.dto.joinmeeting.JoinMeetingResponseDto
import com.intuit.smartlook.data.result.ErrorHandler
import com.intuit.smartlook.data.result.SmartlookResult

class JoinMeetingDataSource(
    private val mSmartlookService: SmartlookService,
    private val mErrorHandler: ErrorHandler,
) : DataSource<JoinMeetingParameters, JoinMeetingResponseDto> {

    private val mLogTag = "JoinMeetingDataSource"

    private val mLogging: IDataSourceLogging by lazy {
        SmartlookLoggingModelSet.dataSourceLogging
    }

    override suspend fun create(parameters: JoinMeetingParameters): SmartlookResult<JoinMeetingResponseDto> {
        mLogging.logDataSourceOperationCalled(mLogTag, "CREATE", "JOIN")

        return try {
            val response = mSmartlookService.joinMeeting(parameters.conversationId)
            mLogging.logDataSourceOperationSuccess(mLogTag, "CREATE", "JOIN")
            SmartlookResult.Success(response)
        } catch (exception: Exception) {
            // The log entry pairs the exception's own text with the message of the error type
            // ErrorHandler picked, and that error object itself becomes the result.
            val error = mErrorHandler.getError(exception)
            mLogging.logDataSourceOperationFailed(mLogTag, "CREATE", "JOIN", "$exception, ${error.errorType.message}")
            error
        }
    }
}
