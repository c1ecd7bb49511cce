/*
 * Pairs a document id with its session id to request deleting that document.
 */
package com.intuit.chatactionbutton.domain.entity.deleteDocument

data class DeleteDocumentRequestEntity(val docId: String,val sessionId: Long)
