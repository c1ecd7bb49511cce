/*
 * Defines what every notification channel provides: an id, a localized name and a way to create
 * it. It also supplies a default enabled check and empty hooks for status updates and removal of
 * an old channel.
 */
package com.intuit.smartlook.core.notification.channel

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.intuit.smartlook.foundation.service.SystemServiceProvider

interface ISmartlookNotificationChannel {
    fun getChannelId() : String

    fun getChannelName(resources: Resources) : String

    fun initChannel()

    /**
     * Checks if provided channel is enabled
     */
    fun isChannelEnabled() : Boolean {
        val notificationManager = SystemServiceProvider.notificationManager ?: return true

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel that does not exist yet gives null importance, which is not
            // IMPORTANCE_NONE, so it counts as enabled.
            notificationManager.getNotificationChannel(getChannelId())?.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            true
        }
    }

    fun updateChannelStatusIfRequired(context: Context?) {

    }

    fun removeOldChannel(resources: Resources, notificationManager: NotificationManager) {}

}
