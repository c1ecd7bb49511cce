/*
 * Retrofit endpoint that posts a GenUXPayload to /v1/query and decodes the reply as a
 * GenUXPayload.
 */
package com.intuit.triton.network.api

import com.intuit.triton.model.genUX.GenUXPayload
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GenUXApi: RetrofitAPI {
    @Headers("request-tag: CREATE_CHANNEL")
    @POST("/v1/query")
    suspend fun sendMessage(
        @Body payload: GenUXPayload
    ): GenUXPayload
}
