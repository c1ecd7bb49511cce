/*
 * Supplies resource IDs for the notification title, channel settings and an optional icon.
 */
package com.intuit.turbotax.platform.pushnotifications.resources

interface PushNotificationResources {
    val pushNotificationTitle: Int
    val channelName: Int
    val channelDescription: Int
    val channelId: Int
    val notificationIcon: Int?
}
