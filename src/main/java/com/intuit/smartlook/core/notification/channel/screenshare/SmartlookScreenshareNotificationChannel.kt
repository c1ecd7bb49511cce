/*
 * Registers a screen-share notification channel with the system notification manager. initChannel
 * looks up resources from SmartlookInfo and the manager from SystemServiceProvider, then builds a
 * channel with a fixed ID, a localized name and default importance.
 */
package com.intuit.smartlook.core.notification.channel.screenshare

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Resources
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.notification.channel.ISmartlookNotificationChannel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.service.SystemServiceProvider

internal class SmartlookScreenshareNotificationChannel :
    ISmartlookNotificationChannel {

    /**
     * A constant ID means repeated initChannel calls target the same system channel rather than
     * adding new ones.
     */
    override fun getChannelId() = "SMARTLOOK_SCREENSHARE_CHANNEL_ID"
    override fun getChannelName(resources: Resources): String =
        resources.getString(R.string.notification_channel_name_webrtc_screenshare)

    override fun initChannel() {
        // The name needs resources, so the method returns early with nothing registered when they
        // are null. A null manager is also skipped quietly through the safe call.
        val resources = SmartlookInfo.resources ?: return
        SystemServiceProvider.notificationManager?.createNotificationChannel(
            getScreenshareNotificationChannel(resources)
        )
    }

    /* ktlint-disable max-line-length */
    private fun getScreenshareNotificationChannel(resources: Resources): NotificationChannel {
        return NotificationChannel(getChannelId(), getChannelName(resources), NotificationManager.IMPORTANCE_DEFAULT)
    }
    /* ktlint-enable max-line-length */
}
