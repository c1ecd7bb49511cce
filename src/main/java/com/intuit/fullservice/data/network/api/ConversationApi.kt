/*
 * Retrofit suspend GET that searches conversations by authId. Extra headers come per call from the
 * map, and experienceId is sent under the prodInfo query name.
 */
package com.intuit.fullservice.data.network.api

import com.intuit.fullservice.data.network.models.ConversationApiResponse

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ConversationApi {

    /**
     * Conversation search API
     */
    @GET("/v1/conversations/search")
    suspend fun getNonEphemeralConversations(
        @HeaderMap
        headers: Map<String, String>,
        @Query("authId")
        authId: String,
        @Query("prodInfo")
        experienceId: String
    ): List<ConversationApiResponse>
}
