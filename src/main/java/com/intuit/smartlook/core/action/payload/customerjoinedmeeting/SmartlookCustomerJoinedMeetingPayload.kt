/*
 * Holds an action string and a conversation id as an immutable data-class ActionPayload subtype.
 */
package com.intuit.smartlook.core.action.payload.customerjoinedmeeting

import com.intuit.smartlook.core.action.payload.ActionPayload

data class SmartlookCustomerJoinedMeetingPayload(
    val action: String,
    val conversationId: String
) : ActionPayload()
