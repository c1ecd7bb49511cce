/*
 * Retrofit suspend GET that fetches onboarding data for a tax year. scopeId has a default, so
 * callers normally pass only taxYear, and both are sent as query parameters.
 */
package com.intuit.fullservice.data.network.api

import com.intuit.fullservice.data.network.models.ConsumerOnboardingResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ConsumerOnboardingApi {
    @GET("/v3/ind/income/experience/turbotax/ue")
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json"
    )
    suspend fun hasCompletedCow(
        @Query("scopeId") scopeId: String = "ConsumerOnboardingUeData",
        @Query("year") taxYear: String
    ): ConsumerOnboardingResponse
}
