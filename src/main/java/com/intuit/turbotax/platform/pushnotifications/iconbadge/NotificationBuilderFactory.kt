package com.intuit.turbotax.platform.pushnotifications.iconbadge

import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject

/**
 * Makes the notification builders for the app icon badge, one new builder per notification.
 */
class NotificationBuilderFactory @Inject constructor() {

    fun createNotificationBuilder(context: Context, channelId: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
}
