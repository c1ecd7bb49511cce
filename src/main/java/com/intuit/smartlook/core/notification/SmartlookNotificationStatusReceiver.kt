/*
 * On Android O or later, a broadcast that notifications were blocked or unblocked for the app or a
 * channel makes the incoming VoIP channel refresh its status.
 */
package com.intuit.smartlook.core.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.intuit.smartlook.core.notification.channel.voip.SmartlookIncomingVoipNotificationChannel

internal class SmartlookNotificationStatusReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Refresh the VoIP channel status when app or channel notifications get blocked or unblocked
        val action = intent?.action
        // True for the app-block action, otherwise only for the channel-block action; a null
        // intent or action matches neither, so nothing runs.
        if (when (action) {
                NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED -> true
                else -> action == NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED
            } && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            SmartlookIncomingVoipNotificationChannel().updateChannelStatusIfRequired(context)
        }
    }
}
