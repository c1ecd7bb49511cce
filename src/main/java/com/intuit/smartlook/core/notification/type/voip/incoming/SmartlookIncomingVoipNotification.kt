/*
 * Builds the Android notification for an incoming VoIP call. It registers the matching channel on
 * API 26 and later, then reads the app context and resources from the shared info holder. It then
 * copies each setting from the VOIP_INCOMING config onto that config's builder, including a
 * full-screen intent and optional actions. It returns null when the context or resources are
 * missing.
 */
package com.intuit.smartlook.core.notification.type.voip.incoming

import android.app.Notification
import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.intuit.smartlook.core.notification.ISmartlookNotification
import com.intuit.smartlook.core.notification.channel.voip.SmartlookIncomingVoipNotificationChannel
import com.intuit.smartlook.core.notification.properties.SmartlookNotificationConfigFactory
import com.intuit.smartlook.core.notification.type.SmartlookNotificationType
import com.intuit.smartlook.foundation.SmartlookInfo

class SmartlookIncomingVoipNotification : ISmartlookNotification {

    override fun getNotification(): Notification? {
        // Channels must exist on API 26 and later before a notification posted to them can appear,
        // so registration runs first, even when the build later returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SmartlookIncomingVoipNotificationChannel().initChannel()
        }

        val context: Context = SmartlookInfo.context ?: return null
        val resources: Resources? = SmartlookInfo.resources
        // Resources are only needed by addActionsIfRequired below, but without them no
        // notification is built at all.
        resources ?: return null

        val config =
            SmartlookNotificationConfigFactory.getInstance(SmartlookNotificationType.VOIP_INCOMING)

        val builder = config.getBuilder(context)

        builder.apply {
            setOngoing(config.isOngoing())
            setPriority(config.getPriority())
            setContentTitle(config.getContentTitle())
            setContentText(config.getContentText())

            setSmallIcon(config.getSmallIcon())
            setLargeIcon(config.getLargeIcon())
            config.setContentIntent(this, context)

            config.setFullScreenIntent(this, context)

            setCategory(config.getCategory())
            setVisibility(config.getVisibility())
            setAutoCancel(config.isAutoCancellable())

            config.addActionsIfRequired(this, resources, context)
        }

        val result: Notification = builder.build()
        return result
    }

}
