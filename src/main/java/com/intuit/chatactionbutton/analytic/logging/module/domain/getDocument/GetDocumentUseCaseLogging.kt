/*
 * Logs the stages of fetching a document with four events. Each event puts sessionId and docId
 * into a new HashMap and sends it to ChatActionLogging.logEvent under a fixed name. The failure
 * event logs at error level and adds an error field; the started, success and completed events log
 * at info.
 */
package com.intuit.chatactionbutton.analytic.logging.module.domain.getDocument

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging

import java.util.HashMap

class GetDocumentUseCaseLogging : IGetDocumentUseCaseLogging {

    override fun logGetDocumentStarted(sessionId: Long, docId: String) {
        val params = HashMap<String, Any>()
        params["sessionId"] = sessionId
        params["docId"] = docId
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_DOMAIN_GET_DOCUMENT_STARTED",
            params
        )
    }

    override fun logGetDocumentSuccess(sessionId: Long, docId: String) {
        val params = HashMap<String, Any>()
        params["sessionId"] = sessionId
        params["docId"] = docId
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_DOMAIN_GET_DOCUMENT_SUCCESS",
            params
        )
    }

    override fun logGetDocumentFailure(sessionId: Long, docId: String, error: String?) {
        val params = HashMap<String, Any>()
        params["sessionId"] = sessionId
        params["docId"] = docId
        // A null error becomes an empty string, so every failure event keeps the error key and the
        // map holds no null.
        params["error"] = error ?: ""
        ChatActionLogging.logEvent(
            LogLevelType.error,
            "CHATACTION_DOMAIN_GET_DOCUMENT_FAILED",
            params
        )
    }

    /**
     * Sends the same two fields as the success event, so the two can only be told apart by their
     * event names.
     */
    override fun logGetDocumentCompleted(sessionId: Long, docId: String) {
        val params = HashMap<String, Any>()
        params["sessionId"] = sessionId
        params["docId"] = docId
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_DOMAIN_GET_DOCUMENT_COMPLETED",
            params
        )
    }
}
