package com.intuit.smartlook.core.notification.type

/**
 * Listing each supported notification type
 */
enum class SmartlookNotificationType {
    /**
     * Each constant selects its own config through SmartlookNotificationConfigFactory.getInstance.
     */
    VOIP_INCOMING,
    VOIP_MISSED,
    MEETING_ONGOING,
    SCREENSHARE_ONGOING
}
