/*
 * Fetches the expert wait time through FabApi on the IO dispatcher and returns a ResultWrapper.
 * apiCall wraps a returned value in Success. Any thrown failure except cancellation goes to the
 * logging handler's onError together with a predicate that marks 5xx codes as recoverable, and
 * whatever onError returns becomes the result.
 */
package com.intuit.shfab.features.fab.network.data

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.shfab.features.fab.model.HttpError
import com.intuit.shfab.features.fab.model.ResultWrapper
import com.intuit.shfab.features.fab.model.request.ChannelsRequestPayload
import com.intuit.shfab.features.fab.model.response.ChannelsResponsePayload
import com.intuit.shfab.features.fab.network.NetworkResponseLoggingHandler
import com.intuit.shfab.features.fab.network.api.FabApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FabNetworkDataProvider(
    private val loggingHandler: NetworkResponseLoggingHandler,
    private val api: FabApi,
    private val sandbox: ISandbox
) : NetworkDataProvider {


    /* [ GET ] Expert wait time  */
    override suspend fun getExpertWaitTime(channelsRequestPayload: ChannelsRequestPayload): ResultWrapper<ChannelsResponsePayload, HttpError> {
        // Server errors (5xx) are treated as recoverable
        return apiCall({ it.code in 500..599 },
            action = {
                api.getExpertWaitTime(channelsRequestPayload)
            }
        )
    }

    /*
     * General api call wrapper
     */
    private suspend fun <T> apiCall(
        isRecoverable: (HttpError) -> Boolean,
        action: suspend () -> T,
    ): ResultWrapper<out T, HttpError> =
        withContext(Dispatchers.IO) {
            // Catching Throwable turns every failure but a cancellation, including an HTTP error,
            // into the value onError returns.
            try {
                ResultWrapper.Success(action())
            } catch (t: CancellationException) {
                // Cancellation is rethrown so a cancelled caller stops instead of receiving an
                // error result. CancellationException is itself a Throwable, so this clause must
                // come before the general catch.
                throw t
            } catch (t: Throwable) {
                loggingHandler.onError(t, isRecoverable = isRecoverable)
            }
        }
}
