/*
 * Lists the known action types, each with a wire string from the live literal accessors, e.g.
 * VOIP_PUSH carries "voip_push".
 */
package com.intuit.smartlook.core.action

enum class SmartlookActionType(val value: String) {
    VOIP_PUSH(LiveLiteralsSmartlookActionTypeKt.voipPushValue()),
    JOIN(LiveLiteralsSmartlookActionTypeKt.joinValue()),
    CUSTOMER_MEETING_JOINED(LiveLiteralsSmartlookActionTypeKt.customerMeetingJoinedValue())

}
