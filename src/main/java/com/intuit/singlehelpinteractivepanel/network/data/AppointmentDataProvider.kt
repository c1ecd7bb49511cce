/*
 * Fetches appointment details through the API and wraps the outcome in a ResultWrapper: a normal
 * return becomes Success, and any thrown error is handed to the logging handler, which builds the
 * error result. getAppointmentDetails supplies the recoverability rule, and apiCall runs the call
 * on the IO dispatcher.
 */
package com.intuit.singlehelpinteractivepanel.network.data

import com.intuit.singlehelpinteractivepanel.model.request.AppointmentDetailsRequestPayload
import com.intuit.singlehelpinteractivepanel.model.response.AppointmentDetailsResponse
import com.intuit.singlehelpinteractivepanel.network.NetworkResponseLoggingHandler
import com.intuit.singlehelpinteractivepanel.network.api.AppointmentApi
import com.intuit.singlehelpinteractivepanel.network.model.HttpError
import com.intuit.singlehelpinteractivepanel.network.model.ResultWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppointmentDataProvider(
    private val api: AppointmentApi,
    val loggingHandler: NetworkResponseLoggingHandler
) : NetworkDataProvider {

    override suspend fun getAppointmentDetails(payload: AppointmentDetailsRequestPayload): ResultWrapper<AppointmentDetailsResponse, HttpError> {
        // A 503 error counts as recoverable because it falls in 500..599; a 404 does not.
        return apiCall(
            isRecoverable = { it.code in 500..599 },
            action = { api.getAppointmentDetails(payload) }
        )
    }

    private suspend fun <T> apiCall(
        isRecoverable: (HttpError) -> Boolean,
        action: suspend () -> T
    ): ResultWrapper<T, HttpError> {
        // Moves the call onto the IO dispatcher so blocking network work stays off the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            try {
                ResultWrapper.Success(action())
            } catch (t: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops, instead of being turned
                // into an error result by the general catch.
                throw t
            } catch (t: Throwable) {
                // Any other throwable from the call becomes the error result; which errors count
                // as recoverable is decided by the predicate passed in.
                loggingHandler.onError(t, isRecoverable = isRecoverable)
            }
        }
    }
}
