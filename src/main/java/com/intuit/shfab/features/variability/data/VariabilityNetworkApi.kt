/*
 * Retrofit declaration for one GraphQL POST that returns the raw Response, so callers check the
 * HTTP status and body themselves.
 */
package com.intuit.shfab.features.variability.data

import com.intuit.shfab.features.variability.data.model.VariabilityRequest
import com.intuit.shfab.features.variability.data.model.VariabilityResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface VariabilityNetworkApi {
    /**
     * The request-tag value repeats VariabilityNetworkCallTag, so change both together.
     */
    @Headers("request-tag: GET_VARIABILITY_ATTRIBUTE", "Content-Type: application/json", "Accept: application/json")
    @POST("/graphql")
    suspend fun getDecision(@Body payload: VariabilityRequest): Response<VariabilityResponse>
}
