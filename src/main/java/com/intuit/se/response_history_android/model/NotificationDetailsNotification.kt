/*
 * Wraps the single event carried by one notification entry.
 */
package com.intuit.se.response_history_android.model

data class NotificationDetailsNotification(var event: NotificationDetailsEvent)
