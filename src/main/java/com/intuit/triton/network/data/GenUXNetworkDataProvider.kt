/*
 * Sends one user message to the GenUX endpoint and wraps the outcome in a ResultWrapper.
 * sendMessage builds a payload that holds a single message and runs the request through apiCall. A
 * normal reply becomes Success. Any other failure is turned into the error value by the shared
 * logging handler, which also receives the recoverability check.
 */
package com.intuit.triton.network.data

import com.intuit.triton.model.HttpError
import com.intuit.triton.model.ResultWrapper
import com.intuit.triton.model.genUX.GenUXMessage
import com.intuit.triton.model.genUX.GenUXPayload
import com.intuit.triton.network.NetworkResponseLoggingHandler
import com.intuit.triton.network.NetworkUtils
import com.intuit.triton.network.api.GenUXApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenUXNetworkDataProvider(
    private val loggingHandler:  NetworkResponseLoggingHandler,
    private val api: GenUXApi,
): IGenOSNetworkDataProvider {
    override suspend fun sendMessage(
        message: String
    ): ResultWrapper<GenUXPayload, HttpError> = apiCall(NetworkUtils.isRecoverableError()) {
            api.sendMessage(
                GenUXPayload(
                    scope_identifier = "qbo",
                    messages = listOf(GenUXMessage(message))
                )
            )
        }

    /**
     * Runs the action on the IO dispatcher; any throwable but a cancellation is handed to the
     * logging handler, whose result becomes the error value.
     */
    private suspend fun <T> apiCall(
        isRecoverable: (HttpError) -> Boolean,
        action: suspend () -> T,
    ): ResultWrapper<T, HttpError> = withContext(Dispatchers.IO) {
        try {
            ResultWrapper.Success(action())
        } catch (throwable: CancellationException) {
            // Rethrowing keeps coroutine cancellation working: the caller stops as cancelled
            // rather than receiving an error result.
            throw throwable
        } catch (throwable: Throwable) {
            loggingHandler.onError(error = throwable, isRecoverable = isRecoverable)
        }
    }
}
