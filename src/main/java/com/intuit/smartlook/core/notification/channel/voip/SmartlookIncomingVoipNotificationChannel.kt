/*
 * Registers the incoming-call notification channel and tells the rest of the app, through a local
 * broadcast, whether that channel can currently show notifications. initChannel builds a
 * high-importance channel, registers it, then removes an older channel.
 * updateChannelStatusIfRequired works out "Enabled" or "Disabled" from the app-wide switch and the
 * per-channel switch. On an IO coroutine it compares that value with the one stored in
 * NotificationPreferences under CHANNEL_NAME, and only when they differ does it store the new
 * value and send the broadcast on the main thread.
 */
package com.intuit.smartlook.core.notification.channel.voip

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.notification.areNotificationsEnabled
import com.intuit.smartlook.core.notification.channel.ISmartlookNotificationChannel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.preferences.notification.NotificationPreferences
import com.intuit.smartlook.foundation.service.SystemServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Notification channel for mobile calls, which shows onscreen incoming call
 * notifications.
 */
class SmartlookIncomingVoipNotificationChannel : ISmartlookNotificationChannel {

    companion object {
        /**
         * Suffix only: it is appended to the app's package name to form the broadcast action, so a
         * package "a.b" yields "a.b.intent.NOTIFICATION_CHANNEL_STATUS".
         */
        private const val ACTION_NOTIFICATION_CHANNEL_STATUS = ".intent.NOTIFICATION_CHANNEL_STATUS"
        /**
         * Used both as the preferences key for the stored status and as the value of the
         * "CHANNEL_NAME" extra, so receivers and storage refer to the same channel.
         */
        private const val CHANNEL_NAME = "SMARTLOOK_VOIP"
        /**
         * Extra key whose value is the "Enabled"/"Disabled" string.
         */
        private const val CHANNEL_STATUS = "CHANNEL_STATUS"
    }

    /**
     * Fixed id shared by registration and the per-channel enabled check, so calling initChannel
     * again re-registers the existing channel instead of adding another.
     */
    override fun getChannelId(): String {
        return "SMARTLOOK_VOIP_CHANNEL_ID"
    }

    override fun getChannelName(resources: Resources): String {
        return resources.getString(R.string.notification_channel_name_incoming_voip)
    }

    @Suppress("DEPRECATION")
    override fun initChannel() {
        // Returns without creating anything if either resources or the notification manager is
        // unavailable.
        val resources = SmartlookInfo.resources ?: return
        val notificationManager =
            SystemServiceProvider.getNotificationManager() ?: return

        notificationManager.createNotificationChannel(getCallNotificationChannel(resources))

        // The new channel is created before the older one is deleted.
        removeOldChannel(resources, notificationManager)
    }

    override fun removeOldChannel(
        resources: Resources,
        notificationManager: NotificationManager
    ) {
        notificationManager.deleteNotificationChannel(
            `LiveLiterals$SmartlookIncomingVoipNotificationChannelKt`.`String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookIncomingVoipNotificationChannel`()
        )
    }

    override fun updateChannelStatusIfRequired(context: Context?) {
        broadcastStatus(context, getChannelCurrentStatus())
    }

    private fun getChannelCurrentStatus(): String {
        // The app-wide setting gives the starting value.
        var channelCurrentStatus = if (areNotificationsEnabled()) {
            "Enabled"
        } else {
            "Disabled"
        }

        // The per-channel switch only exists from Android O onward, so it can only downgrade the
        // result. For example, with app notifications on but this channel switched off, the result
        // is "Disabled". Below O, only the app-wide value counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isChannelEnabled()) {
            channelCurrentStatus = "Disabled"
        }

        return channelCurrentStatus
    }

    @Suppress("DEPRECATION")
    private fun broadcastStatus(
        context: Context?,
        channelStatus: String
    ) {
        // A null context means nothing is compared, saved or broadcast.
        context ?: return

        // Each call launches its own coroutine in a fresh IO scope, so the preference read and
        // write stay off the calling thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Check if status for channel has changed
            if (!hasChannelStatusChanged(context, channelStatus)) {
                return@launch
            }

            // Save channel status
            saveCurrentChannelStatus(context, channelStatus)

            // Broadcast status
            withContext(Dispatchers.Main) {
                // Delivery is limited to receivers registered in this app's process.
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(context.packageName + ACTION_NOTIFICATION_CHANNEL_STATUS).apply {
                        putExtra(
                            "CHANNEL_NAME",
                            CHANNEL_NAME
                        )
                        putExtra(
                            CHANNEL_STATUS,
                            channelStatus
                        )
                    })
            }
        }
    }

    private suspend fun hasChannelStatusChanged(
        context: Context,
        currentChannelStatus: String
    ): Boolean {
        // Any stored value other than the current string, whatever the preferences return when
        // nothing was saved yet, counts as a change.
        return currentChannelStatus != NotificationPreferences.getInstance()
            .getNotificationChannelStatus(context, CHANNEL_NAME)
    }

    private suspend fun saveCurrentChannelStatus(
        context: Context,
        channelStatus: String
    ) {
        NotificationPreferences.getInstance()
            .setNotificationChannelStatus(context, CHANNEL_NAME, channelStatus)
    }

    private fun getCallNotificationChannel(resources: Resources): NotificationChannel {
        return NotificationChannel(
            getChannelId(),
            getChannelName(resources),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description =
                resources.getString(R.string.notification_channel_description_call)
            // The badge flag is fixed here at channel creation.
            setShowBadge(`LiveLiterals$SmartlookIncomingVoipNotificationChannelKt`.`Boolean$arg-0$call-setShowBadge$fun-$anonymous$$arg-0$call-apply$fun-getCallNotificationChannel$class-SmartlookIncomingVoipNotificationChannel`())
        }
    }
}
