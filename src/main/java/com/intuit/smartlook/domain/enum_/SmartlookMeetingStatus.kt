/*
 * Maps each meeting status to the string stored in its value property.
 */
package com.intuit.smartlook.domain.enum_

enum class SmartlookMeetingStatus(val value: String) {
    MEETING_ACCEPTED("CUST_ACCEPTED"),
    MEETING_DECLINED("CUST_DECLINED"),
    MEETING_JOINED("CUST_JOINED_MEETING_ROOM"),
    MEETING_DROPPED("CUST_DROPPED")
}
