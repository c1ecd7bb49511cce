/*
 * Holds three string constants; the two channel entries use their own constant names as values.
 */
package com.intuit.triton.constants

object TritonPushNotificationConstants {
    const val TRITON_PUSH_NOTIFICATION_CHANNEL = "TRITON_PUSH_NOTIFICATION_CHANNEL"
    const val TRITON_PUSH_NOTIFICATION_CHANNEL_DESCRIPTION = "TRITON_PUSH_NOTIFICATION_CHANNEL_DESCRIPTION"
    const val TRITON = "triton"
}
