package com.intuit.turbotax.platform.pushnotifications.iconbadge

import com.google.firebase.messaging.RemoteMessage
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import dagger.Lazy

/**
 * This class is responsible for handling the logic for showing the IAB after receiving a push notification.
 * Check if the feature toggle is on and then process an incoming message to see if it has the necessary fields to trigger the IAB
 */
class AppIconBadgeMessageHandler (
    private val isAppIconBadgingEnabled: Boolean,
    private val appIconBadgingManager: AppIconBadgingManager,
    private val loggingDelegate: Lazy<ILoggingDelegate>
) {
    /**
     * Returns true only when badging is enabled and the message carries the badge key. When
     * badging is disabled, any existing badge is cleared whatever the message contains.
     */
    fun handleBadgeCountMessage(remoteMessage: RemoteMessage): Boolean {
        var showAppIconBadge = false
        if (isAppIconBadgingEnabled) {
            if (!remoteMessage.data.containsKey(APP_ICON_BADGE_COUNT_KEY)) {
                showAppIconBadge = false
            } else {
                // A present key with a null value falls back to "0", which clears the badge.
                val badgeCountValue: String = remoteMessage.data[APP_ICON_BADGE_COUNT_KEY] ?: "0"
                var badgeCount: Int
                try {
                    // Text that is not an integer, including values beyond the Int range such as
                    // "3000000000", becomes 0 and clears the badge. Such a message still returns
                    // true.
                    badgeCount = badgeCountValue.toInt()
                } catch (_: NumberFormatException) {
                    badgeCount = 0
                }
                appIconBadgingManager.updateAppIconBadgeCount(badgeCount)
                showAppIconBadge = true
            }
        } else {
            loggingDelegate.get().log(
                LogLevelType.info,
                "update_app_icon_badge_count", mapOf(IS_ENABLED to false)
            )
            // Clears a badge left from when badging was enabled, so turning the feature off
            // removes it on the next push.
            appIconBadgingManager.removeAppIconBadgeCount()
        }
        return showAppIconBadge
    }

    companion object {
        const val APP_ICON_BADGE_COUNT_KEY: String = "badge_count"
        const val IS_ENABLED: String = "is_enabled"
    }
}
