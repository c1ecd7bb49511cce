/*
 * Builds the notification for a missed VoIP call. It uses its own channel, default importance, the
 * caller's name as title and a fixed subtitle. Tapping always dismisses it and opens
 * SmartlookNotificationActionHandlerActivity with the missed-call code. This class sets no
 * full-screen intent or buttons.
 */
package com.intuit.smartlook.core.notification.properties.voip.missed

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.notification.properties.ISmartlookNotificationConfig
import com.intuit.smartlook.core.voip.SmartlookVoipCallNotificationHelper
import com.intuit.smartlook.core.voip.view.SmartlookNotificationActionHandlerActivity
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.constants.AppConstant

class SmartlookMissedVoipNotificationConfig : ISmartlookNotificationConfig {

    /**
     * This channel is separate from the incoming-call channel, so missed calls can alert
     * differently.
     */
    override fun getBuilder(context: Context): NotificationCompat.Builder =
        NotificationCompat.Builder(context, "SMARTLOOK_VOIP_MISSED_CHANNEL_ID")

    /**
     * Default level on both scales: importance from API 24, priority below that.
     */
    override fun getPriority(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager.IMPORTANCE_DEFAULT
        } else {
            NotificationCompat.PRIORITY_DEFAULT
        }
    }

    override fun getContentTitle(): String {
        return SmartlookVoipCallNotificationHelper.getCallerName()
    }

    override fun getContentText(): String {
        // Returns an empty string when resources are unavailable. Unlike the incoming subtitle,
        // this one takes no format argument.
        val resources = SmartlookInfo.resources ?: return ""
        return resources.getString(R.string.notification_subtitle_voip_missed)
    }

    override fun getSmallIcon(): Int = R.drawable.ic_phone

    override fun getCategory(): String = NotificationCompat.CATEGORY_SOCIAL

    /**
     * Always true, independent of call state, so tapping removes the notification.
     */
    override fun isAutoCancellable(): Boolean = true

    // Request code used by the action handler for a missed call
    override fun setContentIntent(builder: NotificationCompat.Builder, context: Context) {
        builder.setContentIntent(
            SmartlookNotificationActionHandlerActivity.getPendingIntent(context, AppConstant.Notification.VOIP_CALL_ACTION_HANDLER_CODE_MISSED_CALL_TAPPED)
        )
    }
}
