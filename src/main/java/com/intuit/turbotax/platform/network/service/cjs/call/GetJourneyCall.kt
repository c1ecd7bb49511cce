/*
 * Sends one POST to the journey endpoint. It builds a JourneyRequest from the tax year and locale
 * and passes the two optional routing headers through unchanged. execute enqueues the Retrofit
 * call asynchronously and returns at once; HTTP responses go to DefaultResponseHandler and
 * transport errors to DefaultFailureHandler, each with the caller's callbacks.
 */
package com.intuit.turbotax.platform.network.service.cjs.call

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.cjs.CustomerJourneyServiceAPI
import com.intuit.turbotax.platform.network.service.cjs.model.JourneyResponse
import com.intuit.turbotax.platform.network.service.cjs.request.JourneyRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Service call for getting customer journey
 */
class GetJourneyCall(
    private val taxYear: Int,
    private val locale: Locale,
    private val tkeRoutingInfo: String?,
    private val ttoRoutingInfo: String?,
    private val service: CustomerJourneyServiceAPI
) : ServiceCall<JourneyResponse> {

    override fun execute(
        completion: (NetworkCallSuccess<JourneyResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // Lowercase language and country joined by a hyphen, e.g. Locale("en", "US") gives
        // "en-us".
        val localeString = "${locale.language.lowercase()}-${locale.country.lowercase()}"
        // The tax year is sent as text, e.g. 2023 becomes "2023".
        val request = JourneyRequest(
            taxYear = taxYear.toString(),
            locale = localeString
        )
        
        // Retrofit leaves out any routing header whose value is null.
        service.getJourney(
            params = request,
            tkeRoutingInfo = tkeRoutingInfo,
            ttoRoutingInfo = ttoRoutingInfo
        ).enqueue(object : Callback<JourneyResponse> {
            override fun onResponse(call: Call<JourneyResponse>, response: Response<JourneyResponse>) {
                DefaultResponseHandler(call, response, completion, failure)
            }

            // Covers network or conversion errors where no HTTP response was received.
            override fun onFailure(call: Call<JourneyResponse>, t: Throwable) {
                DefaultFailureHandler(call, t, failure)
            }
        })
    }

    override val logTag: String = "get_journey"
}
