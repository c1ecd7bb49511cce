package com.intuit.triton.model

/**
 * Information taken from a push notification.
 * @param title is the title of the push notification
 * @param body is body of the push notification
 * @param imageURL is the image URL of the push notification
 * @param expertID is the expert identifier
 * @param uniqueID is the unique identifier
 * @param isTimeSensitive is a boolean to check if the notification is time sensitive or not
 * @param channelId is the channel identifier
 * */
data class PushNotificationEventInfo (
    val title: String,
    val body: String,
    val imageURL: String,
    val expertID: String,
    val uniqueID: String,
    val isTimeSensitive: Boolean,
    val channelId: String
)
