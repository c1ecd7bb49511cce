package com.intuit.turbotax.platform.pushnotifications.iconbadge

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.pushnotifications.R
import dagger.Lazy
import javax.inject.Inject

/**
 * Manages the application icon badge functionality.
 *
 */
class AppIconBadgingManager @Inject constructor(private val context: Context, private val notificationBuilderFactory: NotificationBuilderFactory, private val loggingDelegate: Lazy<ILoggingDelegate>) {

    /**
     * Starts as the channel created in init. The builder is given this value, so it must name a
     * channel that exists.
     */
    private var channelId: String = APP_ICON_BADGE_NOTIFICATION_CHANNEL_ID

    /**
     * The channel must exist before any notify call on it. Creating an existing channel again
     * updates it without error, so building this class more than once is fine.
     */
    init {
        createSilentNotificationChannel()
    }

    /**
     * Updates the notification badge count on the app icon.
     *
     * This method is responsible for updating the badge count on the app icon. If the provided `count` parameter
     * is less than or equal to 0, the badge notification is removed from the app icon.
     * If the count is positive, it updates the badge count to the provided value.
     *
     * @param count The count to be displayed on the app icon badge.
     */
    fun updateAppIconBadgeCount(count: Int) {
        // Zero and negative counts clear the badge instead of posting a notification. For example,
        // -3 behaves the same as 0.
        if(count <= 0) {
            removeAppIconBadgeCount()
            return
        }

        val notificationBuilder = notificationBuilderFactory.createNotificationBuilder(context, channelId)
            .setNumber(count)
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.silent_push_notification_title))
            .setSmallIcon(R.drawable.ic_stat_notify_msg1)

        val notification = notificationBuilder.build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Sets auto-cancel again on the built notification's flags. Tapping the notification then
        // dismisses it, which also clears the badge.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        // Uses a fixed id, so each update replaces the earlier badge notification rather than
        // stacking new ones. For example, posting 5 and then 2 leaves only 2.
        notificationManager.notify(APP_ICON_BADGE_NOTIFICATION_ID, notification)
        loggingDelegate.get().log(
            LogLevelType.info,
            UPDATE_APP_ICON_BADGE_COUNT,
            mapOf(BADGE_COUNT to count.toString())
        )
    }

    /**
     * Removes the app icon badge count from the notification panel.
     */
    fun removeAppIconBadgeCount() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the fixed id used by updateAppIconBadgeCount. If nothing is posted under that
        // id, the call does nothing.
        notificationManager.cancel(APP_ICON_BADGE_NOTIFICATION_ID)
        loggingDelegate.get().log(LogLevelType.info, REMOVE_APP_ICON_BADGE_COUNT, emptyMap())
    }

    /**
     * Creates a silent notification channel for handling notifications with badges and no sound or vibration.
     */
    private fun createSilentNotificationChannel() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // IMPORTANCE_MIN posts without sound or a heads-up display. Channel settings are fixed
        // once created, so later changes here do not apply to installs that already have the
        // channel.
        val channel = NotificationChannel(APP_ICON_BADGE_NOTIFICATION_CHANNEL_ID, APP_ICON_BADGE_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN)


        channel.enableLights(false)
        channel.enableVibration(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        // The channel must allow badges, or setNumber has no effect on the launcher icon.
        channel.setShowBadge(true)
        notificationManager.createNotificationChannel(channel)
    }

    companion object {
        private const val APP_ICON_BADGE_TITLE: String = "New messages"
        private const val APP_ICON_BADGE_NOTIFICATION_CHANNEL_ID: String = "app_icon_badge_notification_channel"
        private const val APP_ICON_BADGE_NOTIFICATION_CHANNEL_NAME: String = "App Icon Badge Notification Channel"
        /**
         * Must stay different from every other notification id this app uses, or an update would
         * replace or cancel an unrelated notification.
         */
        private const val APP_ICON_BADGE_NOTIFICATION_ID: Int = 1001
        const val UPDATE_APP_ICON_BADGE_COUNT: String = "update_app_icon_badge_count"
        private const val BADGE_COUNT: String = "badge_count"
        private const val REMOVE_APP_ICON_BADGE_COUNT: String = "remove_app_icon_badge_count"
    }


}
