/*
 * Contract for logging the start, success and failure of a document deletion, each identified by
 * sessionId and docId.
 */
package com.intuit.chatactionbutton.analytic.logging.module.domain.deleteDocument

interface IDeleteDocumentUseCaseLogging {

    fun logDeleteDocumentStarted(sessionId: Long, docId: String)

    fun logDeleteDocumentSuccess(sessionId: Long, docId: String)

    fun logDeleteDocumentFailure(sessionId: Long, docId: String, error: String?)
}
