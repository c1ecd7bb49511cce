/*
 * Groups notification entries under an id; each case number is read via event, eventData,
 * messageAttributes.
 */
package com.intuit.se.response_history_android.model

data class NotificationDetails (var id:String, var notifications: List<NotificationDetailsNotification>)
