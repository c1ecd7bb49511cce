/*
 * Declares two no-argument actions: one adds to a notification count and one clears notifications.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

interface NotificationDebugInterface {
    fun addNotificationCount()
    fun clearNotification()
}
