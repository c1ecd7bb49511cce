/*
 * Says whether a meeting join id refers to a conversation or an appointment, each with a lowercase
 * string value.
 */
package com.intuit.smartlook.foundation.model

enum class MeetingJoinParamIDType(val value: String) {
    CONVERSATION("conversation"),
    APPOINTMENT("appointment")
}
