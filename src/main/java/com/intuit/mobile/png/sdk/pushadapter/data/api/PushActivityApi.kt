/*
 * Declares a Retrofit suspend call that posts an AnalyticsRequest under the v2 path with the
 * tracking id as header intuit_tid, and its leading slash makes the path resolve from the host
 * root.
 */
package com.intuit.mobile.png.sdk.pushadapter.data.api

import com.intuit.mobile.png.sdk.pushadapter.data.model.AnalyticsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PushActivityApi {
    @POST("/v2/{urlPath}")
    suspend fun logAnalyticsEvent(
            @Header("intuit_tid") trackingId: String?,
            @Path("urlPath") urlPath: String?,
            @Body analyticsRequest: AnalyticsRequest?): Response<Any>
}
