/*
 * Declares the Retrofit suspend endpoints that fetch lists of conversations. Each call sends a
 * fixed request-tag header that names the operation, along with headers the caller passes through
 * HeaderMap.
 */
package com.intuit.shfab.features.fab.network.api

import com.intuit.shfab.features.fab.model.response.ConversationApiResponse
import com.intuit.shfab.features.fab.network.constants.NetworkConstants
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Conversation API interface
 */

interface ConversationApi : RetrofitAPI {

    /**
     * The header string is joined from const values, so it stays a compile-time constant, which
     * annotation arguments require.
     */
    @Headers(NetworkConstants.NETWORK_TAG_KEY + ": " + NetworkConstants.GET_EPHEMERAL_CONVERSATION_TAG)
    @GET("/v1/conversations")
    suspend fun getEphemeralConversations(@HeaderMap headers: Map<String, String>): List<ConversationApiResponse>

    /**
     * ConversationNetworkDataProvider passes the user's userId as authId and the experience ID as
     * prodInfo.
     */
    @Headers(NetworkConstants.NETWORK_TAG_KEY + ": " + NetworkConstants.GET_NON_EPHEMERAL_CONVERSATION_TAG)
    @GET("/v1/conversations/search")
    suspend fun getNonEphemeralConversations(
        @HeaderMap headers: Map<String, String>,
        @Query("authId") authId: String,
        @Query("prodInfo") prodInfo: String
    ): List<ConversationApiResponse>


}
