/*
 * Lists the channels a meeting join can come from, each carrying a lowercase string value, plus
 * UNKNOWN.
 */
package com.intuit.smartlook.foundation.model

enum class MeetingJoinSource(val value: String) {
    MAIL("mail"),
    PUSH("push"),
    VOIP_PUSH("voip_push"),
    SMS("sms"),
    EMAIL("email"),
    WIDGET("widget"),
    WEB_WIDGET("webwidget"),
    UNKNOWN("unknown")
}
