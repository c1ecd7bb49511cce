package com.intuit.smartlook.data.datasource.callback

import com.intuit.smartlook.data.datasource.DataSource
import com.intuit.smartlook.data.parameters.createcallback.CreateCallBackParameters
import com.intuit.smartlook.data.remote.api.SmartlookService
import com.intuit.smartlook.data.remote.dto.createcallback.CreateCallbackResponseDto
import com.intuit.smartlook.data.result.ErrorHandler
import com.intuit.smartlook.data.result.SmartlookResult

class CreateCallBackDataSource(
    private val mService: SmartlookService,
    private val mErrorHandler: ErrorHandler
) : DataSource<CreateCallBackParameters, CreateCallbackResponseDto> {

    override suspend fun create(
        parameters: CreateCallBackParameters
    ): SmartlookResult<CreateCallbackResponseDto> {
        return try {
            // Any exception from the call, including network failure, is turned into an Error
            // result below rather than thrown to the caller.
            val body = mService.createCallback(parameters)
            var conversationId: String? = null
            // A non-2xx response does not throw, so the status is checked here; a failed
            // creation comes back as an Error rather than a Success.
            if (body.isSuccessful) {
                // The created id is the last path segment of the Location header
                val header = body.headers()["Location"]
                // Without a slash there is no path segment, so the id stays null; a header ending
                // in "/" gives an empty id.
                if (header != null && header.contains("/")) {
                    val split = header.split("/")
                    conversationId = split.last()
                }
            } else {
                return mErrorHandler.getError(body)
            }
            SmartlookResult.Success(
                CreateCallbackResponseDto(conversationId = conversationId)
            )
        } catch (exception: Exception) {
            SmartlookResult.Error(mErrorHandler.getError(exception).errorType)
        }
    }
}
