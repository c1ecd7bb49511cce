package com.intuit.smartlook.data.repository

import com.intuit.smartlook.data.remote.dto.createcallback.CreateCallbackResponseDto
import com.intuit.smartlook.data.remote.dto.getconversation.GetConversationResponseDto
import com.intuit.smartlook.data.remote.dto.joinmeeting.JoinMeetingResponseDto
import com.intuit.smartlook.data.result.SmartlookResult

/**
 * Repository over the remote data sources; every call suspends and reports success or failure
 * through SmartlookResult rather than throwing.
 */
interface ISmartlookRepository {

    /**
     * Api to create call back request.
     */
    suspend fun createCallBack(): SmartlookResult<CreateCallbackResponseDto>

    /**
     * Api to get the conversation based on the conversationId.
     */
    suspend fun getConversation(conversationId: String): SmartlookResult<GetConversationResponseDto>

    /**
     * Api to join the meeting.
     */
    suspend fun joinMeeting(conversationId: String): SmartlookResult<JoinMeetingResponseDto>

    /**
     * Api to end the meeting.
     */
    suspend fun endMeeting(conversationId: String): SmartlookResult<Any?>

    /**
     * Api to update the meeting status.
     */
    suspend fun updateMeetingStatus(
        conversationId: String,
        meetingStatus: String
    ): SmartlookResult<Any?>

    /**
     * Api to get the list of conversations.
     */
    suspend fun getConversationsList(queryParameters: Array<String>): SmartlookResult<List<GetConversationResponseDto>>

}
