/*
 * Runs one asynchronous time-to-complete prediction request and turns Retrofit's callback into the
 * completion and failure lambdas. execute builds the request body from the auth ID and enqueues
 * it. HTTP responses go to DefaultResponseHandler, and errors with no response go to
 * DefaultFailureHandler.
 */
package com.intuit.turbotax.platform.network.service.mxs.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.mxs.MxsApi
import com.intuit.turbotax.platform.network.service.mxs.model.TimeToCompletePredictionModel
import com.intuit.turbotax.platform.network.service.mxs.model.TimeToCompleteRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TimeToCompletePredictionCall(
    private val service: MxsApi,
    private val authId: String
) : ServiceCall<TimeToCompletePredictionModel> {

    /**
     * Fixed tag for this call, exposed through ServiceCall.
     */
    override val logTag: String = "timeToCompletePrediction"

    override fun execute(
        completion: (NetworkCallSuccess<TimeToCompletePredictionModel>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        val request = TimeToCompleteRequest(authId)
        // enqueue returns at once and Retrofit invokes the callback later, so execute itself
        // reports nothing.
        service.timeToComplete(request).enqueue(object: Callback<TimeToCompletePredictionModel> {
            override fun onResponse(call: Call<TimeToCompletePredictionModel>, response: Response<TimeToCompletePredictionModel>) {
                // Any HTTP response lands here, including non-2xx codes, so the handler gets both
                // lambdas to choose between.
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<TimeToCompletePredictionModel>, throwable: Throwable) {
                // Reached when there is no usable response, such as a network error or failed
                // request or response processing, so only the failure lambda is passed.
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
