/*
 * Declares Retrofit endpoints for opening a conversation, reading a channel's event history,
 * listing PII types and posting a secure-send message. Each is a suspend call whose JSON reply is
 * decoded into the type it returns. Each also carries a fixed request-tag header.
 */
package com.intuit.triton.network.api

import com.intuit.triton.model.CreateChannelResponsePayload
import com.intuit.triton.model.Event
import com.intuit.triton.model.GetConversationChannelRequestPayload
import com.intuit.triton.securesend.model.PiiMetaData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TritonApi: RetrofitAPI {
    @Headers("request-tag: CREATE_BOT_CONVERSATION")
    @POST("v1/conversations")
    suspend fun getConversationChannel(
        @Body payload: GetConversationChannelRequestPayload,
        @Query("role") role: String = "customer",
    ): CreateChannelResponsePayload

    @GET("/v1/channels/{channelId}/events")
    @Headers("request-tag: GET_MESSAGES")
    suspend fun getMessages(
        @Path("channelId") channelId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("beforeId") beforeId: String? = null,
        @Query("afterId") afterId: String? = null
    ): List<Event>

    @Headers("request-tag: GET_PII_TYPE")
    @GET("v1/piis/{experienceId}/pii-items")
    suspend fun getListOfPiiTypes(
        @Path("experienceId") experienceId: String,
        @Query("channelId") channelId: String
    ): List<PiiMetaData>

    @Headers("request-tag: SECURE_SEND_MESSAGE")
    @POST("v1/pii/{channelId}")
    suspend fun createSecureSendMessage(
        @Path("channelId") channelId: String,
        @Body payload: Event
    ): Event
}
