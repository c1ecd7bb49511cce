/*
 * Reports widget lifecycle steps and message exchanges with ICE as info-level events through
 * ChatActionLogging.logEvent. Methods without arguments send a bare event name. The others pack
 * session id, event id, document count and status into a new map on each call. The class keeps no
 * state, so the order of calls is left to the caller.
 */
package com.intuit.chatactionbutton.analytic.logging.module.chatactionbuttton

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging

internal class ChatActionButtonLogging : IChatActionButtonLogging {

    override fun logWidgetInitialise() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_WIDGET_INITIALIZED")
    }

    override fun logTritonLoadComplete() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_TRITON_LOAD_COMPLETED")
    }

    override fun logSendMessageToIce(sessionId: Long, noOfDocs: Int) {
        val params = hashMapOf<String, Any>().apply {
            put("sessionId", sessionId)
            put("noOfDocs", noOfDocs)
        }
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_SEND_MESSAGE_TO_ICE", params)
    }

    /**
     * Unlike the edit methods, eventId here is non-null, so it goes into the map exactly as given.
     */
    override fun logEventIdReceivedFromIce(sessionId: Long, eventId: String, noOfDocs: Int) {
        val params = hashMapOf<String, Any>().apply {
            put("sessionId", sessionId)
            put("eventId", eventId)
            put("noOfDocs", noOfDocs)
        }
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_EVENTID_RECEIVED_FROM_ICE",
            params
        )
    }

    /**
     * A null eventId is stored as an empty string because the map holds non-null Any values. For
     * example, eventId = null with sessionId 7 and noOfDocs 2 logs eventId as "", sessionId as 7
     * and noOfDocs as 2.
     */
    override fun logEditMessageToIce(sessionId: Long, eventId: String?, noOfDocs: Int) {
        val params = hashMapOf<String, Any>().apply {
            put("sessionId", sessionId)
            put("eventId", eventId ?: "")
            put("noOfDocs", noOfDocs)
        }
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_EDIT_MESSAGE_TO_ICE", params)
    }

    override fun logEditEndedReceivedFromIce(
        sessionId: Long,
        eventId: String?,
        noOfDocs: Int,
        status: Boolean
    ) {
        val params = hashMapOf<String, Any>().apply {
            put("sessionId", sessionId)
            put("eventId", eventId ?: "")
            put("noOfDocs", noOfDocs)
            put("status", status)
        }
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_EDIT_ENDED_RECEIVED_FROM_ICE",
            params
        )
    }

    /**
     * eventId follows the same null-to-empty rule, and metaData is logged under the lowercase key
     * metadata.
     */
    override fun logGetPreviewCalled(eventId: String?, sessionId: Long, metaData: String) {
        val params = hashMapOf<String, Any>().apply {
            put("eventId", eventId ?: "")
            put("sessionId", sessionId)
            put("metadata", metaData)
        }
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_GET_PREVIEW_CALLED", params)
    }

    override fun logGetExtensionViewCalled() {
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_GET_EXTENSION_VIEW_CALLED")
    }

}
