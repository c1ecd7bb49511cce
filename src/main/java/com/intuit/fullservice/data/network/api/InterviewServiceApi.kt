/*
 * Retrofit suspend POSTs to interview topics, and both return the raw ResponseBody for callers to
 * parse.
 */
package com.intuit.fullservice.data.network.api

import com.intuit.fullservice.data.network.models.GtkmBody
import com.intuit.fullservice.player.models.FSHubRequest

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InterviewServiceApi {
    /**
     * Interview service API
     */
    @POST("/uxo/txo/v1/consumertax/user/1/interview/topic/{tax_year}/gtkm_web_nav")
    suspend fun gtkm(
        @Path("tax_year") taxYear: String,
        @Query("alias") alias: String,
        @Query("currentTaxYear") currentTaxYear: String,
        @Query("prodId") prodId: String = "16",
        @Query("swimlane") swimlane: String = "uswest2",
        @Query("csrc") csrc: String = "3468337910",
        @Query("user") user: String = "new",
        @Body body: GtkmBody
    ): ResponseBody

    /**
     * Posts the FSHubRequest to a fixed topic path with no query parameters.
     */
    @POST("/v3/consumertax/user/1/interview/topic/fshublab8")
    suspend fun nextSteps(
        @Body body: FSHubRequest
    ): ResponseBody
}
