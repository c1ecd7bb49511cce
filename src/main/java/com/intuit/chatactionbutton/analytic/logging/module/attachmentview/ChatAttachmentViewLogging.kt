/*
 * Turns attachment bottom-sheet and permission interactions into info-level events sent through
 * ChatActionLogging.logEvent. Each method builds a new parameter map from its arguments and names
 * a fixed event. The two click handlers instead pass the topic to getLogEvent to form the event
 * name. No state is kept between calls.
 */
package com.intuit.chatactionbutton.analytic.logging.module.attachmentview

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging
import com.intuit.chatactionbutton.analytic.logging.utils.getLogEvent

internal class ChatAttachmentViewLogging : IChatAttachmentViewLogging {
    override fun logOnAttachmentViewShown(
        galleryPermissionStatus: Boolean,
        cameraPermissionStatus: Boolean
    ) {
        // Both flags go in as Booleans, so the sheet-opened event records the two values the
        // caller passed when the sheet was shown.
        val params = hashMapOf<String, Any>().apply {
            put("galleryPermissionStatus", galleryPermissionStatus)
            put("cameraPermissionStatus", cameraPermissionStatus)
        }

        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_BOTTOM_SHEET_OPENED",
            params
        )
    }

    override fun logOnAttachmentViewDismiss() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_BOTTOM_SHEET_DISMISSED")
    }

    override fun logPermissionDeniedPopShown(permissionName: String) {
        val params = hashMapOf<String, Any>().apply {
            put("permissionType", permissionName)
        }
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PERMISSION_DENIED_POPUP_SHOWN",
            params
        )
    }

    /**
     * topicName is folded into the event name by getLogEvent rather than sent as a parameter, and
     * no params map is passed.
     */
    override fun logOptionItemClick(topicName: String) {
        ChatActionLogging.logEvent(
            LogLevelType.info,
            getLogEvent("CHATACTION_BOTTOM_SHEET_OPTIONS_CLICKED", topicName)
        )
    }

    override fun logPopupOptionClick(permissionName: String, topicName: String) {
        val params = hashMapOf<String, Any>().apply {
            put("permissionType", permissionName)
        }
        ChatActionLogging.logEvent(
            LogLevelType.info,
            getLogEvent("CHATACTION_PERMISSION_DENIED_POPUP_ACTION_CLICKED", topicName),
            params
        )
    }

    override fun logPermissionRequested(type: String) {
        val params = hashMapOf<String, Any>().apply {
            put("permissionType", type)
        }
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_PERMISSION_REQUESTED", params)
    }

    /**
     * Every permission type logs the same event name, and the permissionType key tells them apart;
     * permissionStatus carries the caller's status string.
     */
    override fun logPermissionStatus(permissionName: String, status: String) {
        val params = hashMapOf<String, Any>().apply {
            put("permissionStatus", status)
            put("permissionType", permissionName)
        }
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_PERMISSION_POPUP_ACTION_CLICKED",
            params
        )
    }

}
