/*
 * Defines the local store for upload sessions and their documents: flow and one-shot reads,
 * session insert and delete, and status and flag updates. DocumentLocalDbRepository implements it.
 * Omitting documentId in updateUploadStatusForADocument passes null, which that implementation
 * stores, clearing any earlier id.
 */
package com.intuit.chatactionbutton.data.repository.local

import com.intuit.chatactionbutton.data.local.entities.Document
import com.intuit.chatactionbutton.data.local.entities.SessionMetaData
import com.intuit.chatactionbutton.data.local.model.DocumentInfoForICEMessageView
import com.intuit.chatactionbutton.data.local.model.DocumentTypeAndSource
import com.intuit.chatactionbutton.data.local.util.UploadStatus
import com.intuit.chatactionbutton.data.parameters.local.UpdateDocumentUploadStatusParameters
import com.intuit.chatactionbutton.data.parameters.local.UpdateIceEventIdParameters
import com.intuit.chatactionbutton.data.parameters.uploadDocument.InsertSessionParameter

import kotlinx.coroutines.flow.Flow

interface IDocumentLocalDbRepository {
    suspend fun getAllDocumentsFlow(): Flow<List<Document>>

    suspend fun getAllSessionsFlow(param: String): Flow<List<SessionMetaData>>

    suspend fun getAllDocuments(): List<Document>

    suspend fun getDocumentsTypeAndSourceByStatus(uploadStatus: Int): List<DocumentTypeAndSource>

    /**
     * Stores the session and the documents carried in this one parameter object.
     */
    suspend fun insertSession(listOfDocuments: InsertSessionParameter)

    suspend fun getSessionMetaData(sessionId: Long): SessionMetaData?

    suspend fun updateUploadStatusForADocument(
        uploadId: String,
        documentId: String? = null,
        status: UploadStatus,
        reason: String?
    )

    suspend fun updateIceEventId(param: UpdateIceEventIdParameters)

    /**
     * In the implementation, a sessionId of -1 in param targets matching documents from every
     * session.
     */
    suspend fun updateDocumentUploadStatus(param: UpdateDocumentUploadStatusParameters)

    suspend fun deleteSession(sessionId: Long)

    suspend fun getAllDocumentsForASession(sessionId: Long): List<Document>?

    suspend fun getAllDocumentsInfoForASession(sessionId: Long): List<DocumentInfoForICEMessageView>

    /**
     * Unlike the other writes, this one and the next are not suspend functions, so they can be
     * called from non-coroutine code and block the calling thread.
     */
    fun updateHasShownFailedToastState(sessionId: Long)

    fun updateHasSentIceMessageForASession(sessionIdList: List<Long>)
}
