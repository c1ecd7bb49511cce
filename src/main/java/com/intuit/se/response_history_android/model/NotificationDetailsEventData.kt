/*
 * Wraps the message attributes carried inside notification event data.
 */
package com.intuit.se.response_history_android.model

data class NotificationDetailsEventData(var messageAttributes: NotificationDetailsMessageAttributes)
