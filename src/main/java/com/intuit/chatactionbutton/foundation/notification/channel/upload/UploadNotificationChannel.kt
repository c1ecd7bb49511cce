/*
 * Registers the upload notification channel with the system notification manager, building it from
 * the id and name in NotificationConstants.
 */
package com.intuit.chatactionbutton.foundation.notification.channel.upload

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.intuit.chatactionbutton.foundation.notification.channel.IChatActionNotificationChannel
import com.intuit.chatactionbutton.foundation.notification.constants.NotificationConstants.NOTIFICATION
import com.intuit.chatactionbutton.foundation.systemservice.SystemServiceProvider

internal class UploadNotificationChannel : IChatActionNotificationChannel {

    override fun initChannel(context: Context) {
        // Creating a channel whose id already exists does not add a second channel, so calling
        // this before every notification is allowed.
        SystemServiceProvider.getNotificationManager(context).createNotificationChannel(getUploadNotificationChannel())
    }

    /**
     * NotificationChannel exists only from API 26, and initChannel has no version check of its
     * own, so callers must check first, as UploadNotification does.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun getUploadNotificationChannel(): NotificationChannel {
        return NotificationChannel(
            getChannelId(),
            getChannelName(),
            NotificationManager.IMPORTANCE_DEFAULT).apply {
            // Stops the launcher icon from showing a badge for these notifications.
            setShowBadge(false)
        }
    }

    override fun getChannelId(): String = NOTIFICATION.CHANNEL_ID_UPLOADING

    override fun getChannelName(): String = NOTIFICATION.CHANNEL_NAME_UPLOADING
}
