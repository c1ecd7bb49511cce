package com.intuit.se.response_history_android.model

/**
 * The unread notifications of the user: one entry per notification header, whose id marks it read.
 */
data class UnreadData(var notificationDetails: List<NotificationDetails>)
