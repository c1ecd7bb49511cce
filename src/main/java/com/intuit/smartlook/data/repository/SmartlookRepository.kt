/*
 * Implements the repository by logging each call to the console and delegating it to a data source
 * taken from DependencyInjection. Each method wraps its arguments in the parameter type its data
 * source expects and returns that source's SmartlookResult unchanged, so errors reach callers
 * through the result rather than being handled here. Data sources are looked up on every call
 * instead of being stored, so whatever DependencyInjection holds at that moment is used.
 */
package com.intuit.smartlook.data.repository

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.data.di.DependencyInjection
import com.intuit.smartlook.data.parameters.DisconnectReason
import com.intuit.smartlook.data.parameters.createcallback.CreateCallBackParameters
import com.intuit.smartlook.data.parameters.endmeeting.EndMeetingParameters
import com.intuit.smartlook.data.parameters.getConversation.GetConversationParameters
import com.intuit.smartlook.data.parameters.joinmeeting.JoinMeetingParameters
import com.intuit.smartlook.data.parameters.updatemeeting.MeetingStatusParameters
import com.intuit.smartlook.data.remote.dto.createcallback.CreateCallbackResponseDto
import com.intuit.smartlook.data.remote.dto.getconversation.GetConversationResponseDto
import com.intuit.smartlook.data.remote.dto.joinmeeting.JoinMeetingResponseDto
import com.intuit.smartlook.data.result.SmartlookResult

class SmartlookRepository : ISmartlookRepository {
    private val mLogTag = "SmartlookRepository"

    override suspend fun createCallBack(): SmartlookResult<CreateCallbackResponseDto> {
        ConsoleLogUtil.log(mLogTag, "createCallBack")
        val dataSource = DependencyInjection.createCallBackDataSource

        // The callback request takes no caller input; its parameters come entirely from
        // CreateCallBackParameters.createTestParameter.
        return dataSource.create(CreateCallBackParameters.createTestParameter())
    }

    override suspend fun getConversation(conversationId: String): SmartlookResult<GetConversationResponseDto> {
        ConsoleLogUtil.log(mLogTag, "Get Conversation")
        val dataSource = DependencyInjection.conversationDataSource

        return dataSource.read(GetConversationParameters(conversationId))
    }

    override suspend fun joinMeeting(conversationId: String): SmartlookResult<JoinMeetingResponseDto> {
        ConsoleLogUtil.log(mLogTag, "Join Meeting")
        val dataSource = DependencyInjection.joinMeetingDataSource

        return dataSource.create(JoinMeetingParameters(conversationId))
    }

    override suspend fun endMeeting(conversationId: String): SmartlookResult<Any?> {
        ConsoleLogUtil.log(mLogTag, "End Meeting")
        val dataSource = DependencyInjection.endMeetingDataSource

        // Ending a meeting always reports the reason as a customer disconnect; callers cannot
        // supply another reason.
        val disconnectParameter = EndMeetingParameters(
            conversationId,
            DisconnectReason("CUSTOMER_DISCONNECTED")
        )

        return dataSource.create(disconnectParameter)
    }

    override suspend fun updateMeetingStatus(
        conversationId: String,
        meetingStatus: String
    ): SmartlookResult<Any?> {
        ConsoleLogUtil.log(mLogTag, "Update Meeting Status")
        val dataSource = DependencyInjection.meetingStatusDataSource

        // Status changes use the data source's update operation, while create, join and end use
        // create, and the two lookups use read.
        return dataSource.update(MeetingStatusParameters(conversationId, meetingStatus))
    }

    override suspend fun getConversationsList(queryParameters: Array<String>): SmartlookResult<List<GetConversationResponseDto>> {
        ConsoleLogUtil.log(mLogTag, "getConversationsList")
        val dataSource = DependencyInjection.listOfConversationsDataSource
        // The query strings are handed over as an array without conversion, and the result is a
        // list of the same DTO that getConversation returns.
        return dataSource.read(queryParameters)
    }

}
