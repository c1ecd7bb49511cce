/*
 * Registers the missed-call notification channel at default importance and then deletes an older
 * channel, in the same order and with the same early exits as the incoming-call channel. Unlike
 * that channel, it sets no description or badge flag and reports no status.
 */
package com.intuit.smartlook.core.notification.channel.voip

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Resources
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.notification.channel.ISmartlookNotificationChannel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.service.SystemServiceProvider

/**
 * Notification channel for mobile calls, which shows onscreen missed call
 * notifications.
 */
class SmartlookMissedVoipNotificationChannel : ISmartlookNotificationChannel {

    override fun getChannelId(): String {
        // Differs from the incoming-call id, so the two channels can be switched off independently
        // in system settings.
        return "SMARTLOOK_VOIP_MISSED_CHANNEL_ID"
    }

    override fun getChannelName(resources: Resources): String {
        return resources.getString(R.string.notification_channel_name_missed_voip)
    }

    @Suppress("DEPRECATION")
    override fun initChannel() {
        // Skips registration entirely when resources or the notification manager are unavailable.
        val resources = SmartlookInfo.resources ?: return
        val notificationManager =
            SystemServiceProvider.getNotificationManager() ?: return
        notificationManager.createNotificationChannel(getCallNotificationChannel(resources))

        // Deletion comes after the replacement channel exists.
        removeOldChannel(resources, notificationManager)
    }

    override fun removeOldChannel(
        resources: Resources,
        notificationManager: NotificationManager
    ) {
        notificationManager.deleteNotificationChannel(
            `LiveLiterals$SmartlookMissedVoipNotificationChannelKt`.`String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookMissedVoipNotificationChannel`()
        )
    }

    private fun getCallNotificationChannel(resources: Resources): NotificationChannel {
        return NotificationChannel(
            getChannelId(),
            getChannelName(resources),
            NotificationManager.IMPORTANCE_DEFAULT
        )
    }

}
