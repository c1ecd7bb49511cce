/*
 * Ends a meeting by asking SmartlookService to end the conversation with a disconnect reason, then
 * turns the outcome into a SmartlookResult. create logs the call first. If the response reports
 * success, it returns the raw response wrapped as Success. Otherwise it passes the failed
 * response, or any exception thrown by the call, to ErrorHandler and returns that error. Each path
 * logs its outcome with the same CREATE and DISCONNECT labels.
 */
package com.intuit.smartlook.data.datasource.meeting

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.data.datasource.IDataSourceLogging
import com.intuit.smartlook.data.datasource.DataSource
import com.intuit.smartlook.data.parameters.endmeeting.EndMeetingParameters
import com.intuit.smartlook.data.remote.api.SmartlookService
import com.intuit.smartlook.data.result.ErrorHandler
import com.intuit.smartlook.data.result.SmartlookResult

class EndMeetingDataSource(
    private val mSmartlookService: SmartlookService,
    private val mErrorHandler: ErrorHandler
) : DataSource<EndMeetingParameters, Any?> {

    private val mLogTag = "EndMeetingDataSource"

    /**
     * The logger is looked up from SmartlookLoggingModelSet on first use rather than at
     * construction.
     */
    private val mLogging: IDataSourceLogging by lazy {
        SmartlookLoggingModelSet.dataSourceLogging
    }

    override suspend fun create(parameters: EndMeetingParameters): SmartlookResult<Any?> {
        mLogging.logDataSourceOperationCalled(mLogTag, "CREATE", "DISCONNECT")

        return try {
            val response = mSmartlookService.endMeeting(parameters.disconnectReason, parameters.conversationId)
            when (response.isSuccessful) {
                true -> {
                    mLogging.logDataSourceOperationSuccess(mLogTag, "CREATE", "DISCONNECT")
                    SmartlookResult.Success(response)
                }
                // A non-successful response arrives without an exception, so it is turned into an
                // error here from the response itself, not in the catch block.
                false -> {
                    val error = mErrorHandler.getError(response)
                    mLogging.logDataSourceOperationFailed(mLogTag, "CREATE", "DISCONNECT", error.errorType.message)
                    error
                }
            }
        } catch (exception: Exception) {
            val error = mErrorHandler.getError(exception)
            mLogging.logDataSourceOperationFailed(mLogTag, "CREATE", "DISCONNECT", "$exception, ${error.errorType.message}")
            error
        }
    }
}
