/*
 * Contract for one kind of Triton notification. getNotification assembles the final Notification
 * from getBuilder for the channel-bound builder, getPriority for urgency and getPendingIntent for
 * the tap action, and a null result means nothing is posted.
 */
package com.intuit.triton.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.model.PushNotificationEventInfo

internal interface ITritonNotification {
    suspend fun getNotification(
        context: Context,
        eventInfo: PushNotificationEventInfo,
        deepLinkUrl: String,
        sandbox: ISandbox): Notification?
    fun getBuilder(context: Context, resources: Resources?): NotificationCompat.Builder
    fun getPriority(isTimeSensitive: Boolean): Int
    fun getPendingIntent(context: Context, deepLinkUrl: String): PendingIntent
}
