/*
 * Pairs each embeddable widget with a plugin id and a props text, and handles widget failures.
 * Each constant overrides both abstract properties. The companion resolves a received id back to
 * its constant, and turns error data into an event-log record and an alert dialog on the given
 * Activity.
 */
package com.intuit.turbotaxuniversal.appshell.unified.widget

import android.app.Activity
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.unified.model.DynamicWidgetErrorData
import com.intuit.turbotaxuniversal.startup.StartupEvents
import com.intuit.turbotaxuniversal.startup.dialogs.createAlertDialog

/**
 * Shared props text for the three widgets that take no extra props.
 */
private const val NO_DATA = "data: {}"

enum class UnifiedShellWidget {

    // Dynamic Widgets (Desktop Widgets)
    MONETIZATION {
        override val pluginId = "pmec/forge"
        override val widgetPropsData = "location: \"PanelLive\""
    },
    DELEGATION {
        override val pluginId = "ctg/ta-delegation-consent-widget"
        // The calls inside this text are kept as plain characters. Kotlin never evaluates them;
        // they are only concatenated into one string.
        override val widgetPropsData = "env: AppShell.getService(\"AppData\").EnvironmentInfo.getEnvType()," +
              "taxYear: TTOApp.Model.getTaxYear()"
    },
    CONTACTUS {
        override val pluginId = "intuit-help-system-ui/contact-us"
        override val widgetPropsData = "isMobileNative: true, enableMobileNativeClose: true, appName: \"TTU\", " +
              "platform: \"android\", accessPointId: \"contactUsButton\""
    },

    // Desktop Widgets Expert Panel
    CHAT {
        override val pluginId = "assistedtax/pegasus-chat"
        override val widgetPropsData = "myId: '9059977857627441', engagementId: 'cto:3a524adc-b149-411d-af08-65c274e6bd4e'"
    },
    REQUEST {
        override val pluginId = "collab-ttlive-ui/request-organizer"
        override val widgetPropsData = "data: {}, 'userContext': 'CLIENT', 'engagement': { 'engagementId': 'cto:3a524adc-b149-411d-af08-65c274e6bd4e', 'assignments': [{ 'assignmentId': 'cto:d41ef33d-88c3-4507-b268-33f731a0bfc5', 'expertId': '123148318800514', 'expertIdType': 'CIAM_ID', 'businessRole': 'Expert', 'status': 'ASSIGN_INITIATED', 'statusEntryDate': '2019-10-01T21:45:03.538' }, { 'assignmentId': 'cto:9e033226-77ab-4d12-8aec-12dc41b1e3fc', 'expertId': '123148351873194', 'expertIdType': 'CIAM_ID', 'businessRole': 'Expert', 'status': 'ASSIGNED', 'statusEntryDate': '2019-09-20T08:41:31.525' }, { 'assignmentId': 'cto:92107ff5-2d9c-4f40-a474-92a6516894c3', 'expertId': '123148287301434', 'expertIdType': 'CIAM_ID', 'businessRole': 'Associate', 'status': 'ASSIGN_INITIATED', 'statusEntryDate': '2019-10-01T21:45:04.261' }], 'resources': [{ 'resourceId': 'cto:6a13691d-5f5f-4744-824a-022ba5d79203', 'resourceType': 'RETURN', 'identifier': 'tax:625a0895-b128-4fa4-88c6-30feccba9762', 'source': 'DP' }, { 'resourceId': 'cto:1a04b387-64c5-4b85-a87a-a49a0e20790a', 'resourceType': 'ORGANIZER_REQUEST', 'identifier': 'djQuMToxMzU2MzU3NzQ0NjE2NTA0OTozNDg4OWM2OGZl:8a274202-ceb8-4c4b-b26f-51f1f30edc86', 'source': 'REQUEST' }, { 'resourceId': 'cto:086f096a-0ce6-4d2d-b74b-287d75ba018b', 'resourceType': 'CASE', 'identifier': '468212627', 'source': 'SFDC' }], 'type': 'Full Service', 'engagementStatus': 'COMPLETED', 'engagementStatusEntryDate': '2019-10-02T21:39:04.221', 'milestone': 'New client unassigned', 'milestoneEntryDate': '2019-10-02T16:59:18.2', 'milestoneStatus': 'IN_PROGRESS', 'milestoneStatusEntryDate': '2019-10-02T16:59:18.2', 'firmId': '13563577446165049', 'scope': '2018', 'customerAuthId': '9059977857627441', 'customerFirstName': 'Jordan', 'customerLastName': 'Sample', 'customerEmail': 'testuser@mail.example' }, sandbox: {}"
    },
    // Other Widgets Expert Panel
    DOCUMENTS {
        override val pluginId = "collab-ttlive-ui/documents-tab"
        override val widgetPropsData = NO_DATA
    },
    MESSAGES {
        override val pluginId = "pegasus-chat/messaging"
        override val widgetPropsData = NO_DATA
    },
    MY_EXPERTS {
        override val pluginId ="my-experts/my-experts"
        override val widgetPropsData = NO_DATA
    };

    /**
     * This id is the key that getEnum compares against, so two constants sharing an id would make
     * the earlier branch win.
     */
    abstract val pluginId: String
    abstract val widgetPropsData: String

    companion object {

        /**
         * Compares the id against the pluginId of six constants in the listed order. Any other id
         * yields null, including those of CHAT and REQUEST and an empty string.
         */
        fun getEnum(id: String): UnifiedShellWidget? {
            return when(id) {
                MONETIZATION.pluginId -> MONETIZATION
                DELEGATION.pluginId -> DELEGATION
                CONTACTUS.pluginId -> CONTACTUS
                MY_EXPERTS.pluginId -> MY_EXPERTS
                MESSAGES.pluginId -> MESSAGES
                DOCUMENTS.pluginId -> DOCUMENTS
                else -> null
            }
        }

        fun handleDynamicWidgetError(activity: Activity?, dynamicWidgetErrorData: DynamicWidgetErrorData) {
            // A dialog cannot be attached to a finishing or destroyed Activity. In that case the
            // method returns before logging, so the error is neither recorded nor shown.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            // Null fields fall back to defaults before formatting. For example, id "a", reason
            // null and message "Timeout" give "widget=a reason=unknown message=Timeout".
            val reason = dynamicWidgetErrorData.reason ?: "unknown"
            val message = dynamicWidgetErrorData.message ?: "Something went wrong."
            val msg = "widget=" + dynamicWidgetErrorData.id + " reason=" + reason + " message=" + message
            // The event record carries the full id, reason and message text. The dialog below
            // shows only the message.
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_DYNAMIC_WIDGET_ERROR, null, msg)
            // The title and button come from string resources. The body is the message, or its
            // default when the message is null.
            val errorPopup = createAlertDialog(activity, R.string.server_error_title, message, R.string.OK)
            errorPopup.show()
        }
    }
}
