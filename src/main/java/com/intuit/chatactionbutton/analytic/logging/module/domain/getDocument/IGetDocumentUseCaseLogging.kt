/*
 * Contract for logging the start, success, failure and completion of a document fetch, each
 * identified by sessionId and docId. Only the failure call carries an error message, and that
 * message may be null.
 */
package com.intuit.chatactionbutton.analytic.logging.module.domain.getDocument

interface IGetDocumentUseCaseLogging {

    fun logGetDocumentStarted(sessionId: Long, docId: String)

    fun logGetDocumentSuccess(sessionId: Long, docId: String)

    fun logGetDocumentFailure(sessionId: Long, docId: String, error: String?)

    fun logGetDocumentCompleted(sessionId: Long, docId: String)
}
