package com.intuit.turbotax.platform.network.service.cjs

import com.intuit.turbotax.platform.network.service.cjs.model.JourneyResponse
import com.intuit.turbotax.platform.network.service.cjs.request.JourneyRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface for the Customer Journey Service API
 */
interface CustomerJourneyServiceAPI {
    
    /**
     * Gets the customer journey
     * 
     * @param params The request body
     * @param tkeRoutingInfo X-Tke-Routing-Info header
     * @param ttoRoutingInfo X-Tto-Routing-Info header
     * @return Retrofit call
     */
    @Headers("Content-Type: application/json")
    @POST("/uxo/cjs/1/journey")
    fun getJourney(
        @Body params: JourneyRequest,
        @Header("X-Tke-Routing-Info") tkeRoutingInfo: String? = null,
        @Header("X-Tto-Routing-Info") ttoRoutingInfo: String? = null
    ): Call<JourneyResponse>
}
