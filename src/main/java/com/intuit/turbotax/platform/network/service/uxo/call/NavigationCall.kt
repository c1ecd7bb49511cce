/*
 * Performs one navigation request. It wraps the auth id in the request body and sends it
 * asynchronously through UXOApi. The HTTP response or transport error then goes to the shared
 * default handlers, which receive the caller's callbacks.
 */
package com.intuit.turbotax.platform.network.service.uxo.call

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.uxo.UXOApi
import com.intuit.turbotax.platform.network.service.uxo.model.UXONavigationRequest
import com.intuit.turbotax.platform.network.service.uxo.model.UXONavigationRequestData
import com.intuit.turbotax.platform.network.service.uxo.model.UXONextRouteResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NavigationCall(
    private val service: UXOApi,
    private val authId: String
): ServiceCall<UXONextRouteResponse> {
    /**
     * Fixed tag this call exposes through ServiceCall.
     */
    override val logTag = "uxoNavigation"

    override fun execute(
        completion: (NetworkCallSuccess<UXONextRouteResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // Only authId is set, and every other body field keeps its UXONavigationRequestData
        // default. enqueue returns at once, so execute does not block.
        service.navigation(
            UXONavigationRequest(
                data = UXONavigationRequestData(
                    authId = authId
                )
            )
        ).enqueue(object : Callback<UXONextRouteResponse> {
            override fun onResponse(
                call: Call<UXONextRouteResponse>,
                response: Response<UXONextRouteResponse>
            ) {
                // Retrofit calls this for any HTTP response, successful or not, and the handler
                // gets both callbacks.
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<UXONextRouteResponse>, throwable: Throwable) {
                // Reached when no HTTP response arrived, such as on a network error.
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
