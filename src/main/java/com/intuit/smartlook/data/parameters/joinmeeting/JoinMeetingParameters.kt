/*
 * Holds only a conversation identifier, immutable and compared by value.
 */
package com.intuit.smartlook.data.parameters.joinmeeting

data class JoinMeetingParameters(
    val conversationId: String
) {
}
