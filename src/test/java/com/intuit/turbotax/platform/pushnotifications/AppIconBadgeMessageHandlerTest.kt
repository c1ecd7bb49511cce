/*
 * Checks that a badge-count push shows its count on one app notification and that a later push
 * replaces that count. It also checks that a handler built with badging off clears the
 * notification and reports the push as not handled. All handlers share one AppIconBadgingManager
 * over the Robolectric application. The test reads the posted notifications through the
 * NotificationManager shadow.
 */
package com.intuit.turbotax.platform.pushnotifications

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.pushnotifications.iconbadge.AppIconBadgeMessageHandler
import com.intuit.turbotax.platform.pushnotifications.iconbadge.AppIconBadgingManager
import com.intuit.turbotax.platform.pushnotifications.iconbadge.NotificationBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A badge-count push posts one silent notification with the count; with badging off the badge is cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppIconBadgeMessageHandlerTest {

    /**
     * Logger whose every method does nothing; the handler and the manager take it through a
     * lambda.
     */
    private val logger = object : ILoggingDelegate {
        override fun log(level: LogLevelType?, message: String?, attributes: MutableMap<String, Any>?) {}
        override fun logMultipleThrowables(level: LogLevelType?, throwables: MutableList<Throwable>?, attributes: MutableMap<String, Any>?) {}
        override fun flush() {}
        override fun registerAppDestinationAlias(sourceName: String?) {}
        override fun unregisterAppDestinationAlias() {}
        override fun registerWidgetDestinationAlias(widgetId: String?, sourceName: String?) {}
        override fun unregisterWidgetDestinationAlias(widgetId: String?) {}
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * One manager serves all three handlers, so the later checks see what the earlier pushes
     * posted.
     */
    private val manager = AppIconBadgingManager(context, NotificationBuilderFactory(), { logger })
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * The count goes into the message's data under badge_count as a string, since RemoteMessage
     * data values are strings.
     */
    private fun push(badgeCount: String) =
        RemoteMessage.Builder("sender@fcm.example").addData("badge_count", badgeCount).build()

    @Test
    fun theBadgeCountOfAPushIsShownAndClearedWhenBadgingIsOff() {
        assertTrue(AppIconBadgeMessageHandler(true, manager, { logger }).handleBadgeCountMessage(push("4")))
        assertEquals(4, notifications.allNotifications.single().number)

        // A second push updates the existing notification: there is still one, and its number is
        // 2, not 6.
        assertTrue(AppIconBadgeMessageHandler(true, manager, { logger }).handleBadgeCountMessage(push("2")))
        assertEquals(2, notifications.allNotifications.single().number)

        // With false as the first argument badging is off: the handler returns false and the badge
        // notification is removed, whatever the pushed count of 7.
        assertFalse(AppIconBadgeMessageHandler(false, manager, { logger }).handleBadgeCountMessage(push("7")))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
