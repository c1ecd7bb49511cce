package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.chatactionbutton.data.local.entities.Document

/**
 * Input for InsertSession
 *
 * @property pseudonymId pseudonym id of the user
 * @property sessionId session id
 * @property note session note
 * @property listOfDocuments List of  documents
 * @property source session's source
 */
data class InsertSessionParameter (
    val pseudonymId: String,
    val sessionId: Long,
    val note: String? = null,
    val listOfDocuments: List<Document>,
    val source: String? = null
)
