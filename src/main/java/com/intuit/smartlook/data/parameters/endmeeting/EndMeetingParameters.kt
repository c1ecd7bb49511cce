/*
 * Pairs a conversation identifier with a disconnect reason as one immutable value.
 */
package com.intuit.smartlook.data.parameters.endmeeting

import com.intuit.smartlook.data.parameters.DisconnectReason

data class EndMeetingParameters(
    val conversationId: String,
    val disconnectReason: DisconnectReason
) {
}
