/*
 * Describes the ongoing screen-share notification: each override returns one property, mostly
 * platform constants or string resources, and getBuilder starts a fresh builder on a fixed channel
 * ID. Title and text come from SmartlookInfo.resources when it is non-null and otherwise from the
 * matching live-literal accessor.
 */
package com.intuit.smartlook.core.notification.properties.screenshare

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.notification.properties.ISmartlookNotificationConfig
import com.intuit.smartlook.foundation.SmartlookInfo

internal class SmartlookOngoingScreenshareNotificationConfig : ISmartlookNotificationConfig {

    /**
     * Chooses a NotificationManagerCompat importance constant by SDK level: on API 23 the result
     * is IMPORTANCE_MIN, on API 24 or higher IMPORTANCE_HIGH.
     */
    override fun getPriority(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NotificationManagerCompat.IMPORTANCE_HIGH else NotificationManagerCompat.IMPORTANCE_MIN

    override fun getSmallIcon(): Int =
        R.drawable.ic_notification_turbotax_small_icon

    override fun getContentTitle(): String =
        SmartlookInfo.resources
            ?.getString(R.string.notification_channel_screenshare_title)
            ?: `LiveLiterals$SmartlookOngoingScreenshareNotificationConfigKt`.`String$branch$when$val_resources$fun_getContentTitle$class_SmartlookOngoingScreenshareNotificationConfig`()

    override fun getContentText(): String =
        SmartlookInfo.resources
            ?.getString(R.string.notification_channel_screenshare_text)
            ?: `LiveLiterals$SmartlookOngoingScreenshareNotificationConfigKt`.`String$branch$when$val_resources$fun_getContentText$class_SmartlookOngoingScreenshareNotificationConfig`()

    override fun getCategory(): String =
        NotificationCompat.CATEGORY_PROGRESS

    override fun isAutoCancellable(): Boolean =
        `LiveLiterals$SmartlookOngoingScreenshareNotificationConfigKt`.`Boolean$fun_isAutoCancellable$class_SmartlookOngoingScreenshareNotificationConfig`()

    /**
     * A new builder is created on every call; on Android 8.0 and later a notification built from
     * it is shown only if a channel with this exact ID exists.
     */
    override fun getBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, "SMARTLOOK_SCREENSHARE_CHANNEL_ID")
    }

    companion object {
    }
}
