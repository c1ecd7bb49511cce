/*
 * Runs one geo location request asynchronously through Retrofit and routes the outcome to shared
 * handlers. Any HTTP response, whatever its status, goes to DefaultResponseHandler with both
 * callbacks. An exception such as a network error goes to DefaultFailureHandler with only the
 * failure callback.
 */
package com.intuit.turbotax.platform.network.service.geoLocationDetails.call

import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import com.intuit.turbotax.platform.network.service.geoLocationDetails.GeoLocationApi
import com.intuit.turbotax.platform.network.service.geoLocationDetails.model.GeoLocationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeoLocationApiCall (private val service: GeoLocationApi): ServiceCall<GeoLocationResponse> {
    /**
     * Fixed tag identifying this call type, exposed through ServiceCall.
     */
    override val logTag: String = "geoLocation_api_call"

    override fun execute(
        completion: (NetworkCallSuccess<GeoLocationResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
    ) {
        // A new Call is built on each execute, because a Retrofit Call can be enqueued only once.
        val call: Call<GeoLocationResponse> = service.getGeoLocation()
        call.enqueue(object : Callback<GeoLocationResponse> {
            override fun onResponse(
                call: Call<GeoLocationResponse>,
                response: Response<GeoLocationResponse>
            ) {
                DefaultResponseHandler(call, response, completion, failure)
            }

            override fun onFailure(call: Call<GeoLocationResponse>, throwable: Throwable) {
                DefaultFailureHandler(call, throwable, failure)
            }
        })
    }
}
