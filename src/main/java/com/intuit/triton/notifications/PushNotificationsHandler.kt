/*
 * Turns incoming push payloads into posted system notifications and records when they are shown or
 * tapped. canHandle screens a topic first. handleNotification then parses the JSON through
 * TritonPushNotificationHelper, makes sure the channel exists, asks the helper's
 * ITritonNotification for a Notification and posts it, logging each outcome to the sandbox. The
 * companion functions serve the tap path, which has no handler instance: they report the click,
 * log it and clear any remaining notifications on the same channel.
 */
package com.intuit.triton.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.analytics.AnalyticsEvents

internal class PushNotificationsHandler(val context: Context, val sandbox: ISandbox, val analyticsDelegate: AnalyticsEvents) {

    companion object {
        @Deprecated(message = "Use new function onPushNotificationClicked() instead")
        fun trackPushNotificationClicked(
            sandbox: ISandbox,
            channelId: String,
            authId: String
        ) {
            // The companion has no instance delegate, so a fresh AnalyticsEvents is built from the
            // sandbox just for this call.
            val analyticsDelegate = AnalyticsEvents(sandbox, "", "")
            analyticsDelegate.trackPushNotificationClicked(channelId, authId)
        }

        fun onPushNotificationClicked(
            sandbox: ISandbox,
            channelId: String,
            authId: String,
            context: Context
        ) {
            // The click is reported before the log and the dismissal, so it is tracked even if
            // clearing notifications throws.
            trackPushNotificationClicked(sandbox, channelId, authId)
            sandbox.loggingDelegate.log(LogLevelType.info, "TRITON_PUSH_NOTIFICATION_TAPPED", mutableMapOf<String, Any>("channelId" to channelId, "authId" to authId))
            // Dismiss also other push notifications if they exist
            dismissRedundantNotifications(context)
        }

        /**
         * Dismisses redundant triton push notifications if they exist
         */
        @SuppressLint("NewApi")
        private fun dismissRedundantNotifications(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Time complexity: O(notifications), how can you optimize it?
            for (activeNotification in notificationManager.activeNotifications) {
                // This matches on channel id, not notification id, so every Triton notification
                // still showing is cancelled, whichever one was tapped. The enum's toString is its
                // name, the same id handleNotification creates the channel with.
                val topic = activeNotification.notification.channelId
                if (topic == TritonNotificationType.SILENT_ICE_PUSH_NOTIFICATION.toString()) {
                    notificationManager.cancel(activeNotification.id)
                }
            }
        }
    }

    fun canHandle(topic: String?): Boolean {
        // A null topic gives false; otherwise the helper does a case-insensitive substring test
        // for triton.
        return topic?.let { TritonPushNotificationHelper.isTritonNotification(it) } ?: false
    }

    suspend fun handleNotification(data: String?, authId: String, deepLinkUrl: String) {
        val pushEvent = data?.let {
            TritonPushNotificationHelper.parseResponse(
                it,
                this.context,
                this.sandbox
            )
        }

        if (pushEvent == null) {
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                "TRITON_PUSH_NOTIFICATION_CREATE_NULL_DATA",
                mutableMapOf()
            )
            return
        }

        // notify with an id that is already showing replaces that notification, so events sharing
        // a uniqueID update one entry instead of stacking.
        val id = pushEvent.uniqueID.hashCode()

        // Nothing to show when the user has turned notifications off
        if (!TritonPushNotificationHelper.areNotificationsEnabled(this.context)) {
            return
        }

        val notificationManager =
            TritonPushNotificationHelper.getNotificationManager(this.context)

        val channelName: CharSequence = "TRITON_PUSH_NOTIFICATION_CHANNEL"
        val description = "TRITON_PUSH_NOTIFICATION_CHANNEL_DESCRIPTION"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel =
            NotificationChannel(TritonNotificationType.SILENT_ICE_PUSH_NOTIFICATION.toString(), channelName, importance)
        channel.description = description
        // Recreating a channel with an existing id keeps the importance the user set, so this can
        // run on every message. With no manager, both the channel and the notify below are
        // skipped.
        notificationManager?.createNotificationChannel(channel)

        val notificationType =
            TritonPushNotificationHelper.getNotification(TritonNotificationType.SILENT_ICE_PUSH_NOTIFICATION)
        val notification =
            notificationType.getNotification(this.context, pushEvent, deepLinkUrl, this.sandbox)
        if (notification != null) {
            sandbox.loggingDelegate.log(
                LogLevelType.info,
                "TRITON_PUSH_NOTIFICATION_NOTIFY_SUCCESS",
                mutableMapOf()
            )
            notificationManager?.notify(id, notification)
            // A view is reported only after a notification was actually posted, never when
            // getNotification returned null.
            trackPushNotificationViewed(this.analyticsDelegate, pushEvent.channelId, authId)
        }
    }

    fun trackPushNotificationViewed(
        analyticsDelegate: AnalyticsEvents,
        channelId: String,
        authId: String
    ) {
        analyticsDelegate.trackPushNotificationViewed(channelId, authId)
    }

}
