/*
 * Holds message priority and status values as string constants in a companion object, so callers
 * read them as Constants.NAME without creating an instance; the values are plain uppercase words.
 */
package com.intuit.trayandroidlib.network.model

class Constants {
    companion object {
        //MessagePriority
        const val MESSAGE_PRIORITY_HIGH = "HIGH"
        const val MESSAGE_PRIORITY_LOW = "LOW"
        const val MESSAGE_PRIORITY_NONE = "NONE"
        const val MESSAGE_PRIORITY_NORMAL = "NORMAL"
        const val MESSAGE_PRIORITY_URGENT = "URGENT"

        //MessageStatus
        const val MESSAGE_STATUS_INACTIVE = "INACTIVE"
        const val MESSAGE_STATUS_READ = "READ"
        const val MESSAGE_STATUS_UNREAD = "UNREAD"
    }
}
