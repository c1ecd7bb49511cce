/*
 * Pairs a document id with its session id to request fetching that document.
 */
package com.intuit.chatactionbutton.domain.entity.getDocument

data class GetDocumentRequestEntity(val docId: String, val sessionId: Long)
