package com.intuit.smartlook.data.parameters.updatemeeting

/**
 * A user defined querying object for the SDK
 *
 * @property conversationId - The id for the current conversation
 * @property status - Current status of the conversation
 *
 */
data class MeetingStatusParameters(val conversationId: String, val status: String)
