/*
 * Wraps one required, non-null MessageInfo value in its data field.
 */
package com.intuit.se.response_history_android.model

data class Message(
    var data: MessageInfo
)
