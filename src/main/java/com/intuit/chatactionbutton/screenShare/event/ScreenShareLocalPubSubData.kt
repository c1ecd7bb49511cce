/*
 * Wraps one event string in a data class, so instances compare by value.
 */
package com.intuit.chatactionbutton.screenShare.event

data class ScreenShareLocalPubSubData(
    val EVENT: String
)
