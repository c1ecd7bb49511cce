/*
 * Declares the Retrofit endpoint: a POST to the ui/navigation path, relative to the client's base
 * URL, returning the next-route response.
 */
package com.intuit.turbotax.platform.network.service.uxo

import com.intuit.turbotax.platform.network.service.uxo.model.UXONavigationRequest
import com.intuit.turbotax.platform.network.service.uxo.model.UXONextRouteResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UXOApi {
    @POST("ui/navigation")
    fun navigation(@Body params: UXONavigationRequest): Call<UXONextRouteResponse>
}
