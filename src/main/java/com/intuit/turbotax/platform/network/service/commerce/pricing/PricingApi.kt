/*
 * Retrofit declarations for POSTing to the offers endpoint, with and without an OfferBody. Both
 * send taxYear, priorityCode and catalog as query parameters, and catalog defaults to tto.
 */
package com.intuit.turbotax.platform.network.service.commerce.pricing

import com.intuit.turbotax.platform.network.service.commerce.pricing.model.GetOffersResponse
import com.intuit.turbotax.platform.network.service.commerce.pricing.model.OfferBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PricingApi {
    /**
     * Only this overload sets the JSON content type header explicitly.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("public/v1/offers")
    fun getOffers(
        @Query("taxYear") taxYear: Int,
        @Query("priorityCode") priorityCode: String,
        @Query("catalog") catalog: String = "tto"
    ): Call<GetOffersResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL, not
     * relative to its path as above.
     */
    @POST("/public/v1/offers")
    fun getOffers(
        @Body body: OfferBody,
        @Query("taxYear") taxYear: Int,
        @Query("priorityCode") priorityCode: String,
        @Query("catalog") catalog: String = "tto"
    ): Call<GetOffersResponse>
}
