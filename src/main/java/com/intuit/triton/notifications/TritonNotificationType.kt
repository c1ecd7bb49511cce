/*
 * Names the single notification kind; its name doubles as the channel id.
 */
package com.intuit.triton.notifications

internal enum class TritonNotificationType {
    SILENT_ICE_PUSH_NOTIFICATION
}
