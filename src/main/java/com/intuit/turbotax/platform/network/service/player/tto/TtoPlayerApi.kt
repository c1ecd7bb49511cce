/*
 * Declares the Retrofit endpoints for the player service: two POSTs whose whole address the caller
 * supplies, and one address check on a fixed relative path.
 */
package com.intuit.turbotax.platform.network.service.player.tto

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TtoPlayerApi {
    @POST
    fun next(
        @Url url: String,
        @Body body: RequestBody,
        @QueryMap params: Map<String, String>
    ): Call<ResponseBody>

    @POST
    fun save(
        @Url url: String,
        @Body body: RequestBody,
        @Query("outcome") outcome: String,
    ): Call<ResponseBody>

    @POST("ux/sas/v1/StandardizedAddress")
    fun validateAddress(
        @Body body: RequestBody,
    ): Call<Map<String, Any>>
}
