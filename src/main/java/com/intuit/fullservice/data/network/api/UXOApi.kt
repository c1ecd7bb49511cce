/*
 * Retrofit suspend POST that sends a UXONavigationRequest body and returns the next route as a
 * UXONextRouteResponse.
 */
package com.intuit.fullservice.data.network.api

import com.intuit.fullservice.data.network.models.UXONavigationRequest
import com.intuit.fullservice.data.network.models.UXONextRouteResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface UXOApi {
    /**
     * Navigation API
     */
    @POST("/ui/navigation")
    suspend fun navigation(
        @Body params: UXONavigationRequest,
    ): UXONextRouteResponse
}
