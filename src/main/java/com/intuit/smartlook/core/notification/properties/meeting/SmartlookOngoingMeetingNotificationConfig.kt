/*
 * Supplies the settings for the ongoing-meeting notification. These are a builder on the VoIP
 * channel, high priority, the name from SmartlookVoipCallNotificationHelper.getCallerName as the
 * title, a client-specific subtitle, the progress category, a phone icon, and no auto-cancel. The
 * intent and action hooks, large icon, visibility and ongoing flag all come from the interface
 * defaults.
 */
package com.intuit.smartlook.core.notification.properties.meeting

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.notification.properties.ISmartlookNotificationConfig
import com.intuit.smartlook.core.voip.SmartlookVoipCallNotificationHelper
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration

internal class SmartlookOngoingMeetingNotificationConfig : ISmartlookNotificationConfig {

    /**
     * On Android 8.0 and later, a notification posted to a channel id that was never registered is
     * not shown, so this id must match a registered channel.
     */
    override fun getBuilder(context: Context): NotificationCompat.Builder =
        NotificationCompat.Builder(context, "SMARTLOOK_VOIP_CHANNEL_ID")

    override fun getPriority(): Int {
        // From API 24 onward an importance constant is returned; below that, a NotificationCompat
        // priority constant is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager.IMPORTANCE_HIGH
        } else {
            NotificationCompat.PRIORITY_HIGH
        }
    }

    override fun getContentTitle(): String = SmartlookVoipCallNotificationHelper.getCallerName()

    override fun getContentText(): String {
        // Without resources, the stored fallback literal is returned instead of the formatted
        // subtitle.
        val resources = SmartlookInfo.resources ?: return LiveLiteralsSmartlookOngoingMeetingNotificationConfigKt.`String$branch$when$val-resources$fun-getContentText$class-SmartlookOngoingMeetingNotificationConfig`()

        // The subtitle resource is formatted with the client's value as its single argument.
        return resources.getString(R.string.notification_subtitle_voip_ongoing, SmartlookConfiguration.getClient().value)
    }

    override fun getCategory(): String {
        return NotificationCompat.CATEGORY_PROGRESS
    }

    override fun getSmallIcon(): Int = R.drawable.ic_phone

    override fun isAutoCancellable(): Boolean = LiveLiteralsSmartlookOngoingMeetingNotificationConfigKt.`Boolean$fun-isAutoCancellable$class-SmartlookOngoingMeetingNotificationConfig`()
}
