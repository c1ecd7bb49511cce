/*
 * Fetches several conversations in one service call, passing the array of strings straight through
 * and returning the list as a Success. Any thrown exception goes through the error handler, and
 * only its error type is wrapped in a new Error, with no logging on either path.
 */
package com.intuit.smartlook.data.datasource.conversation

import com.intuit.smartlook.data.datasource.DataSource
import com.intuit.smartlook.data.remote.api.SmartlookService
import com.intuit.smartlook.data.remote.dto.getconversation.GetConversationResponseDto
import com.intuit.smartlook.data.result.ErrorHandler
import com.intuit.smartlook.data.result.SmartlookResult

class GetListOfConversationsDataSource(
    private val mService: SmartlookService,
    private val mErrorHandler: ErrorHandler
) : DataSource<Array<String>, List<GetConversationResponseDto>> {
    override suspend fun read(
        parameters: Array<String>
    ): SmartlookResult<List<GetConversationResponseDto>> {
        return try {
            SmartlookResult.Success(
                mService.getListOfConversations(parameters)
            )
        } catch (exception: Exception) {
            SmartlookResult.Error(mErrorHandler.getError(exception).errorType)
        }
    }
}
