/*
 * Upload channel id and visible name, shared by the channel and the notification builder.
 */
package com.intuit.chatactionbutton.foundation.notification.constants

internal class NotificationConstants {
    interface NOTIFICATION {
        companion object {
            const val CHANNEL_ID_UPLOADING = "CHAT_ACTION_UPLOADING_CHANNEL_ID"
            const val CHANNEL_NAME_UPLOADING = "Upload Documents"
        }
    }

}
