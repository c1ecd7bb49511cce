/*
 * Holds the case number string carried in notification message attributes.
 */
package com.intuit.se.response_history_android.model

data class NotificationDetailsMessageAttributes (var salesForceCaseNumber: String)
