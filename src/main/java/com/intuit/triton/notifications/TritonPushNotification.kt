/*
 * Builds the one concrete notification kind: an auto-cancelling alert with the event's title and
 * body, the expert's avatar as large icon, and a tap that opens the deep link. getNotification
 * takes the builder, priority and tap intent from the other methods, so the channel id here must
 * match the channel PushNotificationsHandler creates.
 */
package com.intuit.triton.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.R
import com.intuit.triton.model.PushNotificationEventInfo
import com.intuit.triton.utilities.ImageUtils

internal class TritonPushNotification : ITritonNotification {
    override suspend fun getNotification(
        context: Context,
        eventInfo: PushNotificationEventInfo,
        deepLinkUrl: String,
        sandbox: ISandbox
    ): Notification? {
        val resources = context.resources ?: return null
        val builder = getBuilder(context, resources)
        var expertIcon = ImageUtils.getExpertAvatar(context, eventInfo.imageURL, sandbox)
        return builder.setOngoing(false)
            .setPriority(getPriority(eventInfo.isTimeSensitive))
            .setContentTitle(eventInfo.title)
            .setContentText(eventInfo.body)
            .setLargeIcon(expertIcon)
            .setSmallIcon(R.drawable.ic_turbotax)
            .setAutoCancel(true)
            .setContentIntent(getPendingIntent(context, deepLinkUrl))
            .build()
    }

    override fun getBuilder(context: Context, resources: Resources?): NotificationCompat.Builder {
        // The id must equal the channel the handler registers, or on Android 8.0 and later the
        // notification is posted to a channel that does not exist and is not shown.
        return NotificationCompat.Builder(context, TritonNotificationType.SILENT_ICE_PUSH_NOTIFICATION.toString())
    }

    override fun getPendingIntent(context: Context, deepLinkUrl: String): PendingIntent {
        val uri = Uri.parse(deepLinkUrl)
        var intent = Intent(Intent.ACTION_VIEW, uri)
        // Time based request code so every notification gets its own pending intent
        val requestID = System.currentTimeMillis().toInt()

        // If the target activity is already on top, it receives the intent through onNewIntent;
        // otherwise any activities above an existing instance are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        return PendingIntent.getActivity(context, requestID, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Only devices before Android 8.0 use this priority; later ones take importance from the
     * channel.
     */
    override fun getPriority(isTimeSensitive: Boolean) : Int {
        return if (isTimeSensitive) {
            NotificationCompat.PRIORITY_HIGH
        } else {
            NotificationCompat.PRIORITY_DEFAULT
        }
    }
}
