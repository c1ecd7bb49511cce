/*
 * Declares the Retrofit endpoints for conversation calls, each a suspend function called from a
 * coroutine. Calls that return a parsed DTO throw on a non-success HTTP status. Calls that return
 * Response<ResponseBody> hand back error statuses too, so the caller must check the status code.
 */
package com.intuit.smartlook.data.remote.api

import com.intuit.smartlook.data.parameters.DisconnectReason
import com.intuit.smartlook.data.parameters.createcallback.CreateCallBackParameters
import com.intuit.smartlook.data.parameters.updatemeeting.UpdateReason
import com.intuit.smartlook.data.remote.dto.getconversation.GetConversationResponseDto
import com.intuit.smartlook.data.remote.dto.joinmeeting.JoinMeetingResponseDto
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SmartlookService {
    @GET("/v1/conversations/{conversationId}/join")
    suspend fun joinMeeting(@Path("conversationId") conversationId: String): JoinMeetingResponseDto

    /**
     * The {conversationId} placeholder is filled from the path parameter, and the UpdateReason is
     * encoded as the request body.
     */
    @POST("/v1/conversations/{conversationId}/updateState")
    suspend fun updateMeetingStatus(
        @Body meetingStatus: UpdateReason,
        @Path("conversationId") conversationId: String
    ): Response<ResponseBody>

    @GET("/v1/conversations/{conversationId}")
    suspend fun getConversation(
        @Path("conversationId") conversationId: String
    ): GetConversationResponseDto

    /**
     * Each array element becomes its own filter query parameter: an array of a and b gives
     * filter=a&filter=b, and an empty array adds none.
     */
    @GET("/v1/conversations/")
    suspend fun getListOfConversations(
        @Query("filter") filters: Array<String>
    ): List<GetConversationResponseDto>

    /**
     * Returns the raw response instead of a DTO, so an error status does not throw here.
     */
    @POST("/v1/conversations/{conversationId}/disconnect")
    suspend fun endMeeting(
        @Body parameters: DisconnectReason,
        @Path("conversationId") conversationId: String
    ): Response<ResponseBody>

    @POST("/v1/conversations/")
    suspend fun createCallback(
        @Body parameters: CreateCallBackParameters
    ): Response<ResponseBody>

    @POST("/v1/conversations/{conversationId}/leave")
    suspend fun cancelMeeting(
        @Body parameters: String,
        @Path("conversationId") conversationId: String
    ): Response<ResponseBody>

}
