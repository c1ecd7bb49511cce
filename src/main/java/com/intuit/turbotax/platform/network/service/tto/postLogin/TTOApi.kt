/*
 * Declares the Retrofit HTTP endpoints for allocating, clearing and ending a session, reading
 * dashboard progress, posting UI log lines, fetching web-ui configuration and fetching help pages.
 * Every method returns a Retrofit Call, so nothing is sent until a caller runs it. Braced
 * placeholders in each path are filled from the matching @Path arguments, which puts userId, app
 * and pt into fixed segments joined by colons.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin

import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.TtoConfiguration
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TTOApi {
    @POST("services/sessionmanager/allocate/{userId}/{app}:{pt}")
    @FormUrlEncoded
    fun allocateSession(
        @Path("userId") userId : String,
        @Path("app") app : String,
        @Path("pt") pt : String,
        @FieldMap parameters: Map<String, String>
    ) : Call<SessionAllocation>

    @POST("services/goldmember/{userId}:0/{app}:{port}/clear?&skipTransfer=true&changeSku=true")
    fun clearTaxReturn(
        @Path("userId") userId : String,
        @Path("app") app : String,
        @Path("port") pt : String
    ): Call<Unit>

    @GET("myturbotax/services/mytt/v2/inProgressDashboard/{taxYear}")
    fun dashboardProgress(
        @Path("taxYear") taxYear: Int
    ): Call<DashboardDataModel>

    @POST("services/goldmember/{userId}:0/{app}:{pt}/endsession?&delay=false")
    fun endSession(
        @Path("userId") userId: String,
        @Path("app") app: String,
        @Path("pt") pt: String
    ): Call<Unit>

    /**
     * The message and all ids go out as URL query parameters rather than a body, so long messages
     * lengthen the request URL.
     */
    @POST("services/uilogger/{logLevel}")
    fun postLog(
        @Path("logLevel") logLevel: String,
        @Query("message") message: String,
        @Query("appId") appId : String,
        @Query("component") component: String,
        @Query("authid") authId:String,
        @Query("userid") userId:String
    ): Call<Unit>

    @GET("services/configuration/web-ui")
    fun getConfiguration(): Call<TtoConfiguration>

    @GET("help/{shortFormset}/hyper/{topic}.htm")
    fun getPonContent(
        @HeaderMap headers: Map<String, String>,
        @Path("shortFormset") shortFormset : String,
        @Path("topic") topic : String
    ): Call<ResponseBody>
}
