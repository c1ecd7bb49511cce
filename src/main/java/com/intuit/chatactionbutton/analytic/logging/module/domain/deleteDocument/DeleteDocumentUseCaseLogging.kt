/*
 * Logs the stages of deleting a document. The started, success and failure events each put
 * sessionId and docId into a new HashMap and send it to ChatActionLogging.logEvent under a fixed
 * event name. Only the failure event logs at error level, and only it adds an error field.
 */
package com.intuit.chatactionbutton.analytic.logging.module.domain.deleteDocument

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging

import java.util.HashMap

class DeleteDocumentUseCaseLogging : IDeleteDocumentUseCaseLogging {

    override fun logDeleteDocumentStarted(sessionId: Long, docId: String) {
        val params = HashMap<String, Any>()
        params["sessionId"] = sessionId
        params["docId"] = docId
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_DOMAIN_DELETE_DOCUMENT_STARTED",
            params
        )
    }

    override fun logDeleteDocumentSuccess(sessionId: Long, docId: String) {
        val params = HashMap<String, Any>()
        params["sessionId"] = sessionId
        params["docId"] = docId
        ChatActionLogging.logEvent(
            LogLevelType.info,
            "CHATACTION_DOMAIN_DELETE_DOCUMENT_SUCCESS",
            params
        )
    }

    override fun logDeleteDocumentFailure(sessionId: Long, docId: String, error: String?) {
        val params = HashMap<String, Any>()
        params["sessionId"] = sessionId
        params["docId"] = docId
        // A null error is logged as an empty string, so every failure event has the error key and
        // the map holds no null value.
        params["error"] = error ?: ""
        ChatActionLogging.logEvent(
            LogLevelType.error,
            "CHATACTION_DOMAIN_DELETE_DOCUMENT_FAILED",
            params
        )
    }
}
