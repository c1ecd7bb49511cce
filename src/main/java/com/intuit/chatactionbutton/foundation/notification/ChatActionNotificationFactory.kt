/*
 * Maps a notification type to the object that builds its Android notification; callers pass a type
 * and a context and get an IChatActionNotification back.
 */
package com.intuit.chatactionbutton.foundation.notification

import android.content.Context

import com.intuit.chatactionbutton.foundation.notification.type.ChatActionNotificationType
import com.intuit.chatactionbutton.foundation.notification.type.upload.UploadNotification

internal class ChatActionNotificationFactory {
    companion object {
        fun getNotification(type: ChatActionNotificationType, context: Context): IChatActionNotification {
            return when (type){
                // The when has no else branch, so each new enum constant needs a case here before
                // the code compiles.
                ChatActionNotificationType.DOCUMENT_UPLOAD_IN_PROGRESS -> UploadNotification(context)
            }
        }
    }
}
