/*
 * Reads one conversation by its id through the remote service and wraps the response in a Success.
 * If anything throws, it returns the result built by the error handler. Each call logs a called
 * event first, then either a success or a failure event, all tagged with the class tag, READ and
 * GET_CONVERSATION.
 */
package com.intuit.smartlook.data.datasource.conversation

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.data.datasource.IDataSourceLogging
import com.intuit.smartlook.data.datasource.DataSource
import com.intuit.smartlook.data.parameters.getConversation.GetConversationParameters
import com.intuit.smartlook.data.remote.api.SmartlookService
import com.intuit.smartlook.data.remote.dto.getconversation.GetConversationResponseDto
import com.intuit.smartlook.data.result.ErrorHandler
import com.intuit.smartlook.data.result.SmartlookResult

class ConversationDataSource(
    private val mService: SmartlookService,
    private val mErrorHandler: ErrorHandler
) : DataSource<GetConversationParameters, GetConversationResponseDto> {

    private val mLogTag = "ConversationDataSource"
    /**
     * Resolved on first access, so the shared logging set is not touched until the first read.
     */
    private val mLogging: IDataSourceLogging by lazy {
        SmartlookLoggingModelSet.dataSourceLogging
    }

    override suspend fun read(parameters: GetConversationParameters): SmartlookResult<GetConversationResponseDto> {
        mLogging.logDataSourceOperationCalled(
            mLogTag,
            "READ",
            "GET_CONVERSATION"
        )
        return try {
            val result = mService.getConversation(parameters.conversationId)
            mLogging.logDataSourceOperationSuccess(
                mLogTag,
                "READ",
                "GET_CONVERSATION"
            )
            SmartlookResult.Success(result)
        } catch (exception: Exception) {
            val error = mErrorHandler.getError(exception)
            // The failure detail joins the exception's string form with the mapped error type's
            // message, and the handler's result is returned as is rather than rewrapped.
            mLogging.logDataSourceOperationFailed(
                mLogTag,
                "READ",
                "GET_CONVERSATION",
                "$exception, ${error.errorType.message}"
            )
            error
        }
    }
}
