/*
 * Retrofit declaration of the single POST endpoint for the gtkm interview topic. It returns the
 * raw response body, so callers parse the JSON themselves.
 */
package com.intuit.turbotax.platform.network.service.player.gtkm

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GtkmApi {
    /**
     * Every request carries this fixed cookie header, and the user=new query is fixed in the path.
     */
    @Headers("cookie: tt_pyp=true")
    @POST("uxo/txo/v1/consumertax/user/1/interview/topic/{taxYear}/gtkm_web_nav?user=new")
    fun next(
        @Path("taxYear") taxYear: String,
        @Query("csrc") csrc: String,
        @Query("swimlane") swimlane: String,
        @Query("alias") alias: String,
        @Query("prodId") prodId: String,
        @Query("currentTaxYear") currentTaxYear: String,
        @Body body: RequestBody
    ): Call<ResponseBody>
}
