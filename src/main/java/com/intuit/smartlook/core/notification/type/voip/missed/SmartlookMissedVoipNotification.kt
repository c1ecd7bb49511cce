/*
 * Builds the Android notification for a missed VoIP call from the VOIP_MISSED config. It registers
 * the channel on API 26 and later, then fills the config's builder and builds it. Unlike the
 * incoming call, it needs only a context, so resources are never checked.
 */
package com.intuit.smartlook.core.notification.type.voip.missed

import android.app.Notification
import android.content.Context
import android.os.Build
import com.intuit.smartlook.core.notification.ISmartlookNotification
import com.intuit.smartlook.core.notification.channel.voip.SmartlookMissedVoipNotificationChannel
import com.intuit.smartlook.core.notification.properties.SmartlookNotificationConfigFactory
import com.intuit.smartlook.core.notification.type.SmartlookNotificationType
import com.intuit.smartlook.foundation.SmartlookInfo

class SmartlookMissedVoipNotification : ISmartlookNotification {

    override fun getNotification(): Notification? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SmartlookMissedVoipNotificationChannel().initChannel()
        }

        // With no context nothing can be built, so the caller gets null; the channel may already
        // have been registered by this point.
        val context: Context = SmartlookInfo.context ?: return null

        val config = SmartlookNotificationConfigFactory.getInstance(SmartlookNotificationType.VOIP_MISSED)

        val builder = config.getBuilder(context)

        // Ongoing, category, full-screen intent and actions are not applied here, unlike the
        // incoming call notification.
        builder.apply {
            setAutoCancel(config.isAutoCancellable())
            setPriority(config.getPriority())
            setContentTitle(config.getContentTitle())
            setContentText(config.getContentText())
            config.setContentIntent(this, context)
            setSmallIcon(config.getSmallIcon())
            setLargeIcon(config.getLargeIcon())
            setVisibility(config.getVisibility())

        }

        val result: Notification = builder.build()
        return result
    }

}
