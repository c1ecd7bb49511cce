/*
 * Sends analytics events for the push notification prompt through the injected analytics delegate.
 * Each method builds a fixed map with screen and scope_area values and passes it to trackEvent
 * under an event type name. The page view uses VIEWED. Both choice methods use ENGAGED and also
 * add a clicked ui_action and a ui_object_detail that depends on the choice.
 */
package com.intuit.turbotaxuniversal.pushnotification

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.platform.analytics.BeaconConstants.EventType
import javax.inject.Inject

class PushNotificationPromptBeacons @Inject constructor(
    private val analytics: IAnalyticsDelegate
) : PushNotificationBeaconsInterface {

    override fun pageView() {
        val paramMap = mapOf(
            "screen" to PUSH_NOTIFICATION_SETTING,
            "scope_area" to PUSH_NOTIFICATION
        )
        analytics.trackEvent(EventType.VIEWED.name, paramMap)
    }

    /**
     * Sends a true choice as opt_in and a false choice as opt_out, both on the
     * push_notification_setting screen.
     */
    override fun optIn(choice: Boolean) {
        val paramMap = mapOf(
            "screen" to PUSH_NOTIFICATION_SETTING,
            "scope_area" to PUSH_NOTIFICATION,
            "ui_action" to EventType.CLICKED.value,
            "ui_object_detail" to if (choice) OPT_IN else OPT_OUT
        )
        analytics.trackEvent(EventType.ENGAGED.name, paramMap)
    }

    /**
     * Unlike optIn, this reports the permission_alert_dialog screen, so the two kinds of answer
     * carry different screen values. A true choice is sent as push_permission_accept and a false
     * choice as push_permission_decline.
     */
    override fun pushPermission(choice: Boolean) {
        val paramMap = mapOf(
            "screen" to PERMISSION_ALERT_DIALOG,
            "scope_area" to PUSH_NOTIFICATION,
            "ui_action" to EventType.CLICKED.value,
            "ui_object_detail" to if (choice) PUSH_PERMISSION_ACCEPT else PUSH_PERMISSION_DECLINE
        )
        analytics.trackEvent(EventType.ENGAGED.name, paramMap)
    }

    /**
     * These string values are what analytics receives. Renaming one changes the reported event
     * data, not only the code.
     */
    companion object {
        private const val PUSH_NOTIFICATION_SETTING = "push_notification_setting"
        private const val OPT_IN = "opt_in"
        private const val OPT_OUT = "opt_out"
        private const val PERMISSION_ALERT_DIALOG = "permission_alert_dialog"
        private const val PUSH_NOTIFICATION = "push_notification"
        private const val PUSH_PERMISSION_ACCEPT = "push_permission_accept"
        private const val PUSH_PERMISSION_DECLINE = "push_permission_decline"
    }

}
