/*
 * Declares a Retrofit endpoint that posts a RumRequestBody as JSON, with caller-supplied headers,
 * to v1/rum/mobile under the base URL, and returns a JsonObject call.
 */
package com.intuit.o11yrumandroid.performance.network

import com.google.gson.JsonObject
import com.intuit.o11yrumandroid.performance.model.RumRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface IRumNetworkCall {
    @Headers("Content-Type: application/json")
    @POST("v1/rum/mobile")
    fun sendRumData(@HeaderMap authHeader: Map<String, String>, @Body rumRequestBody: RumRequestBody): Call<JsonObject>
}
