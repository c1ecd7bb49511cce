/*
 * Retrofit suspend POST that sends an SRSPreviewRequest body to a routing preview endpoint.
 */
package com.intuit.fullservice.data.network.api

import com.intuit.fullservice.data.network.models.SRSPreviewRequest
import com.intuit.fullservice.data.network.models.SRSPreviewResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SRSPreviewApi {
    /**
     * Retrofit leaves out null query parameters, so swimlane, version and timezone are sent only
     * when given, while alias is always sent.
     */
    @POST("/v2/routing/preview")
    suspend fun sessionPreview(
        @Query("alias") alias: String,
        @Query("swimlane") swimlane: String? = null,
        @Query("version") version: String? = null,
        @Query("timezone") timezone: String? = null,
        @Body params: SRSPreviewRequest,
    ): SRSPreviewResponse
}
