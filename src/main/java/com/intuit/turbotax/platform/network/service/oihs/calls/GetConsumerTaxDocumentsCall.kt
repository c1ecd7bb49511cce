/*
 * Requests consumer tax documents for a country and a start-to-end year range as a ServiceCall.
 * Each execute enqueues one Retrofit call and sends its outcome, with the caller's completion and
 * failure callbacks, to the shared default handlers.
 */
package com.intuit.turbotax.platform.network.service.oihs.calls

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.oihs.ConsumerTaxDocumentsApi
import com.intuit.turbotax.platform.network.service.oihs.model.ConsumerTaxDocumentsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetConsumerTaxDocumentsCall(
    private val service: ConsumerTaxDocumentsApi,
    val country: String,
    val startYear: String,
    val endYear: String,
) : ServiceCall<ConsumerTaxDocumentsResponse> {

    override val logTag = "tag_oihs_ctds_call"

    override fun execute(
        completion: (success: NetworkCallSuccess<ConsumerTaxDocumentsResponse>) -> Unit,
        failure: (failure: NetworkCallFailure) -> Unit
    ) {
        // Each execute creates and enqueues a new Retrofit Call, so repeated calls send repeated
        // requests. Execute returns at once, and the callbacks run later.
        service.getEntityKey(country = country, startYear = startYear, endYear = endYear)
            .enqueue(object : Callback<ConsumerTaxDocumentsResponse> {
                override fun onResponse(
                    call: Call<ConsumerTaxDocumentsResponse>,
                    response: Response<ConsumerTaxDocumentsResponse>
                ) {
                    // Retrofit reaches onResponse for any completed HTTP exchange, error status
                    // codes included, so DefaultResponseHandler is given both callbacks and
                    // decides which one is invoked.
                    DefaultResponseHandler(call, response, completion, failure)
                }

                override fun onFailure(call: Call<ConsumerTaxDocumentsResponse>, throwable: Throwable) {
                    // No response exists when the exchange itself fails, so only the failure
                    // callback is passed on.
                    DefaultFailureHandler(call, throwable, failure)
                }
            })
    }
}
