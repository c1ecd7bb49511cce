/*
 * Wraps the event data carried by one notification event.
 */
package com.intuit.se.response_history_android.model

data class NotificationDetailsEvent (var eventData: NotificationDetailsEventData)
