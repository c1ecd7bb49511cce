/*
 * Holds the fields of a push notification, including its user and content; every property is
 * nullable, so any of them may be absent.
 */
package com.intuit.triton.model

data class PushNotificationData(
    val id: String?,
    val type: String?,
    val user: User?,
    val createDate: Long?,
    val content: Content?,
    val deliveryId: String?,
    val source: String?,
    val read: Boolean?,
    val redact: Boolean?,
    val label: String?,
    val channelId: String?
)
