/*
 * Keeps upload sessions and their documents in local storage. Most reads go straight to the DAOs
 * of DocumentDatabase. The two flow reads instead come from the injected flow data sources, and
 * DocumentsFlowMapper and SessionsFlowMapper wrap them to unwrap each DocumentResponse. Every
 * write except updateHasSentIceMessageForASession runs inside synchronized(this), so those writes
 * never interleave on one repository instance. Kotlin forbids suspension inside that block, so the
 * DAO calls made there are plain blocking calls on the caller's thread.
 */
package com.intuit.chatactionbutton.data.repository.local

import android.util.Log

import com.intuit.chatactionbutton.data.datasource.local.DocumentsFlowDataSource
import com.intuit.chatactionbutton.data.datasource.local.SessionsFlowDataSource
import com.intuit.chatactionbutton.data.local.DocumentDatabase
import com.intuit.chatactionbutton.data.local.entities.Document
import com.intuit.chatactionbutton.data.local.entities.SessionMetaData
import com.intuit.chatactionbutton.data.local.model.DocumentInfoForICEMessageView
import com.intuit.chatactionbutton.data.local.model.DocumentTypeAndSource
import com.intuit.chatactionbutton.data.local.util.UploadStatus
import com.intuit.chatactionbutton.data.parameters.local.UpdateDocumentUploadStatusParameters
import com.intuit.chatactionbutton.data.parameters.local.UpdateIceEventIdParameters
import com.intuit.chatactionbutton.data.parameters.uploadDocument.InsertSessionParameter
import com.intuit.chatactionbutton.data.parameters.uploadDocument.toSessionMetaData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DocumentLocalDbRepository @Inject constructor(
    private val mDatabase: DocumentDatabase,
    private val mSessionsFlowDataSource: SessionsFlowDataSource,
    private val mDocumentsFlowDataSource: DocumentsFlowDataSource
) : IDocumentLocalDbRepository {

    /**
     * A fresh Any() is passed as the read parameter. Every value the source emits must be a
     * DocumentResponse.Success, because the mapper casts it and emits the inner list.
     */
    override suspend fun getAllDocumentsFlow(): Flow<List<Document>> {
        return DocumentsFlowMapper(mDocumentsFlowDataSource.read(Any()))
    }

    /**
     * The param string goes unchanged to the sessions data source, and its emissions are unwrapped
     * the same way as the document flow.
     */
    override suspend fun getAllSessionsFlow(param: String): Flow<List<SessionMetaData>> {
        return SessionsFlowMapper(mSessionsFlowDataSource.read(param))
    }

    override suspend fun getAllDocuments(): List<Document> {
        return mDatabase.documentDao().getAllDocuments()
    }

    override suspend fun getDocumentsTypeAndSourceByStatus(uploadStatus: Int): List<DocumentTypeAndSource> {
        return mDatabase.documentDao().getDocumentsTypeAndSourceByStatus(uploadStatus)
    }

    /**
     * Writes the session row first and then its documents, both under the lock, so no other locked
     * write can land between the two inserts.
     */
    override suspend fun insertSession(parameter: InsertSessionParameter) = synchronized(this) {
        mDatabase.also {
            it.sessionMetaDataDao().insertSession(
                parameter.toSessionMetaData()
            )
            it.documentDao().insertDocuments(parameter.listOfDocuments)
        }
        // synchronized returns its block's value, and ending with Unit makes that value, and so
        // the inferred return type, Unit to match the interface.
        Unit
    }

    override suspend fun getSessionMetaData(sessionId: Long): SessionMetaData {
        return mDatabase.sessionMetaDataDao().getMetaData(sessionId)
    }

    /**
     * Read-modify-write of one document found by uploadId, held under the lock so two locked
     * updates cannot both read the same old row. If no document matches, nothing is written.
     * documentId and reason replace the stored values as given, so null clears them. For example,
     * documentId null with reason "timeout" keeps every other field and overwrites documentId,
     * uploadStatus and error.
     */
    override suspend fun updateUploadStatusForADocument(
        uploadId: String,
        documentId: String?,
        status: UploadStatus,
        reason: String?
    ) = synchronized(this) {
        mDatabase.apply {
            val document = documentDao().getDocument(uploadId)
            document?.let {
                documentDao().insertDocument(
                    it.copy(documentId = documentId, uploadStatus = status.value, error = reason)
                )
            }

        }
        Unit
    }

    override suspend fun updateIceEventId(param: UpdateIceEventIdParameters) = synchronized(this) {
        mDatabase.also {
            it.sessionMetaDataDao()
                .updateIceEventIdForASession(param.sessionId, param.eventId)
        }
        Unit
    }

    override suspend fun updateDocumentUploadStatus(param: UpdateDocumentUploadStatusParameters) =
        synchronized(this) {
            mDatabase.also {
                try {
                    // -1 means no session. With sessionId 7, only session 7's documents in
                    // currentStatus move to newStatus; with -1, every document in currentStatus
                    // moves.
                    if (param.sessionId != -1L) {
                        it.documentDao().updateUpdateStatusOfDocumentBySessionId(
                            param.sessionId,
                            param.currentStatus,
                            param.newStatus
                        )
                    } else {
                        it.documentDao()
                            .updateUpdateStatusOfDocuments(param.currentStatus, param.newStatus)
                    }
                } catch (ex: Exception) {
                }
            }
            Unit
        }

    /**
     * Runs under the lock, so it does not interleave with locked writes on this repository. The
     * session row goes first, then its documents.
     */
    override suspend fun deleteSession(sessionId: Long) = synchronized(this) {
        mDatabase.also {
            Log.d("UploadFlow", "delete Session : $sessionId")
            it.sessionMetaDataDao().deleteSession(sessionId)
            it.documentDao().deleteDocumentsForASession(sessionId)
        }
        Unit
    }

    override suspend fun getAllDocumentsForASession(sessionId: Long): List<Document> {
        return mDatabase.documentDao().getAllDocumentsForASession(sessionId)
    }

    override suspend fun getAllDocumentsInfoForASession(sessionId: Long): List<DocumentInfoForICEMessageView> {
        return mDatabase.documentDao().getInfoForICEMessage(sessionId)
    }

    /**
     * Takes the same lock as the suspend writes but is a plain function, so it blocks whichever
     * thread calls it.
     */
    override fun updateHasShownFailedToastState(sessionId: Long) = synchronized(this) {
            mDatabase.sessionMetaDataDao().updateHasShownFailedToastForASession(sessionId)
    }

    /**
     * Takes no lock, so it can run at the same time as the locked writes. The whole id list goes
     * to the DAO in one call.
     */
    override fun updateHasSentIceMessageForASession(sessionIdList: List<Long>) {
        mDatabase.sessionMetaDataDao().updateHasSentIceMessageForASession(sessionIdList)
    }
}
