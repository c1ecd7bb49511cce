/*
 * Mutable model of one conversation, returned by both the single and the list conversation calls.
 * Every field is nullable except subChannels.
 */
package com.intuit.smartlook.data.remote.dto.getconversation

data class GetConversationResponseDto (

    var additionalInformation: String?,
    var audioProcessing: String?,
    var caseID : String?,
    var caseNum: String?,
    var channelType : String?,
    var deviceType : String?,
    var modality: String?,
    var participant: ParticipantParameterDto?,
    var priority: String?,
    var promiseDateTime: String?,
    var queueName: String?,
    var subject: String?,
    var temporality: String?,
    var appointmentID: String?,
    var appointmentDateTime: String?,
    var agentId: String?,
    var conversationId: String?,
    var subChannels: SubChannels

)
