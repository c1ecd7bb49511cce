/*
 * Requests offers for a tax year and priority code through PricingApi and routes the asynchronous
 * outcome to caller callbacks. execute picks the getOffers overload with or without a body and
 * enqueues it. The callback built by getCompletionCallback hands results to the default response
 * or failure handlers.
 */
package com.intuit.turbotax.platform.network.service.commerce.pricing.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.commerce.pricing.PricingApi
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.GetOffersResponse
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOffersCall(
    private val taxYear: Int,
    private val priorityCode: String,
    private val service: PricingApi,
    private val body: OfferBody? = null
) : ServiceCall<GetOffersResponse> {

    /**
     * This is a fixed tag identifying this call, exposed through ServiceCall.
     */
    override val logTag = "getOffers"

    override fun execute(
        completion: (NetworkCallSuccess<GetOffersResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {

        // The let block ends with enqueue, which returns Unit rather than null, so the elvis
        // branch runs only when body is null and exactly one request is sent.
        body?.let { offerBody ->
            service.getOffers(
                offerBody,
                taxYear,
                priorityCode
            ).enqueue(getCompletionCallback(completion, failure))
        } ?: service.getOffers(
            taxYear,
            priorityCode
        ).enqueue(getCompletionCallback(completion, failure))
    }

    private fun getCompletionCallback(
        completion: (NetworkCallSuccess<GetOffersResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ): Callback<GetOffersResponse> {

        // Each execute builds a fresh callback that captures that call's completion and failure
        // lambdas.
        return object : Callback<GetOffersResponse> {

            override fun onResponse(
                call: Call<GetOffersResponse>,
                response: Response<GetOffersResponse>
            ) {
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<GetOffersResponse>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
        }
    }
}
