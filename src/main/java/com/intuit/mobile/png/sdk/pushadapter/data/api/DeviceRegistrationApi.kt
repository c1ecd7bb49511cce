/*
 * Declares Retrofit suspend calls to register, unregister and look up a device, each sending the
 * tracking id as header intuit_tid.
 */
package com.intuit.mobile.png.sdk.pushadapter.data.api

import com.intuit.mobile.png.sdk.pushadapter.data.model.DeviceRegistrationRequest
import com.intuit.mobile.png.sdk.pushadapter.data.model.DeviceUnregistrationRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceRegistrationApi {
    /**
     * With no leading slash this path resolves under the base URL's path, while the two calls
     * below start with a slash and resolve from the host root.
     */
    @POST("v1/{endPoint}")
    suspend fun registerPostApi(
            @Header("intuit_tid") trackingId: String?,
            @Path("endPoint") endPoint: String?,
            @Body registrationRequest: DeviceRegistrationRequest?
    ): Response<Any>

    @POST("/v1/{endPoint}")
    suspend fun unregisterPostApi(
            @Header("intuit_tid") trackingId: String?,
            @Path("endPoint") endPoint: String?,
            @Body unregistrationRequest: DeviceUnregistrationRequest?): Response<Any>

    /**
     * Returns the raw body for the caller to parse, and Retrofit rejects a null path value.
     */
    @GET("/v1/{endPoint}/{userId}/{deviceToken}")
    suspend fun getRegisteredDeviceDetails(
            @Header("intuit_tid") trackingId: String?,
            @Path("endPoint") endPoint: String?,
            @Path("userId") userId: String?,
            @Path("deviceToken") deviceToken: String?): Response<ResponseBody>

}
