/*
 * Kinds of notification the factory can build; each needs a factory case.
 */
package com.intuit.chatactionbutton.foundation.notification.type

internal enum class ChatActionNotificationType {
    DOCUMENT_UPLOAD_IN_PROGRESS
}
