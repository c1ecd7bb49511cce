/*
 * Holds notification tray settings. With no arguments, the tray and its call to action are off and
 * no events or topics are excluded.
 */
package com.intuit.turbotax.platform.config.remote.model

data class NotificationTrayConfig(
    var enabled: Boolean = false,
    var ctaEnabled: Boolean = false,
    var notificationTrayExcludedEvents: List<String> = listOf(),
    var notificationTrayExcludedTopics: List<String> = listOf()
)
