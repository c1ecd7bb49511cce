/*
 * Declares a Retrofit endpoint that posts onboarding data for one tax year and hands back the raw
 * response body for the caller to parse.
 */
package com.intuit.turbotax.platform.network.service.txo

import com.intuit.turbotax.platform.network.service.txo.model.GtkmData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TxoApi {

    /**
     * The taxYear argument fills the URL path segment, and Retrofit leaves out either routing
     * header when its value is null.
     */
    @POST("v1/consumertax/user/1/interview/topic/{taxYear}/applyTtuData")
    fun updateTaxTriageProfile(
        @Header("X-TKE-Routing-Info") tkeRoutingInfo: String?,
        @Header("X-TTO-Routing-Info") ttoRoutingInfo: String?,
        @Path("taxYear") taxYear: Int,
        @Body params: GtkmData
    ): Call<ResponseBody>
}
