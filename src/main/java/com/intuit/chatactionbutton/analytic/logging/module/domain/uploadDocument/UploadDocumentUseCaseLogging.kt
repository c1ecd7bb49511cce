/*
 * Turns each upload-document lifecycle step (started, success, failure) into one ChatActionLogging
 * event, built from a fresh HashMap that always carries the session id. Started and success are
 * logged at info level and failure at error level. Null ids and error text are replaced by an
 * empty string because the map holds only non-null values.
 */
package com.intuit.chatactionbutton.analytic.logging.module.domain.uploadDocument

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging

/**
 * Logging implementation for UseCase
 */
internal class UploadDocumentUseCaseLogging : IUploadDocumentUseCaseLogging {

    override fun logUploadDocumentStarted(sessionId: Long, uploadIdList: List<String>) {
        val logFields = HashMap<String, Any>().apply {
            this["sessionId"] = sessionId
            // The whole list is stored as one value under an upper-case key, unlike the camelCase
            // keys used by the other two events.
            this["UPLOAD_ID_LIST"] = uploadIdList
        }
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_DOMAIN_UPLOAD_DOCUMENT_STARTED", logFields)
    }

    override fun logUploadDocumentSuccess(sessionId: Long, uploadId: String?, docId: String?) {
        val logFields = HashMap<String, Any>().apply {
            this["sessionId"] = sessionId
            this["uploadId"] = uploadId ?: ""
            this["docId"] = docId ?: ""
        }
        ChatActionLogging.logEvent(LogLevelType.info, "CHATACTION_DOMAIN_UPLOAD_DOCUMENT_SUCCESS", logFields)
    }

    override fun logUploadDocumentFailure(sessionId: Long, uploadId: Any?, error: String?) {
        val logFields = HashMap<String, Any>().apply {
            this["sessionId"] = sessionId
            this["uploadId"] = uploadId ?: ""
            this["error"] = error ?: ""
        }
        ChatActionLogging.logEvent(LogLevelType.error, "CHATACTION_DOMAIN_UPLOAD_DOCUMENT_FAILED", logFields)
    }
}
