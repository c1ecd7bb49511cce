/*
 * Reads and writes rows of document_info, keyed by upload_id, and joins them to session_metadata
 * on chat_session_id = session_id. Upload and ICE statuses are plain Int columns that the update
 * queries move from one value to another. Methods without suspend block the calling thread, so
 * Room requires them to run off the main thread.
 */
package com.intuit.chatactionbutton.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.intuit.chatactionbutton.data.local.entities.Document
import com.intuit.chatactionbutton.data.local.model.DocumentInfoForICEMessageView
import com.intuit.chatactionbutton.data.local.model.DocumentTypeAndSource
import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentDao {

    /**
     * REPLACE works on the upload_id key: inserting a Document whose uploadId already exists
     * overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocument(document: Document)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocuments(documents: List<Document>)

    @Delete
    suspend fun deleteDocument(document: Document)

    @Delete
    suspend fun deleteDocument(documents: List<Document>)

    @Query("DELETE FROM document_info where session_id = :sessionId")
    fun deleteDocumentsForASession(sessionId: Long)

    @Query("DELETE FROM document_info where session_id = :sessionId")
    suspend fun deleteAllDocumentsForASession(sessionId: Long)

    /**
     * The Flow emits a fresh full list each time document_info changes.
     */
    @Query("SELECT * FROM document_info")
    fun getAllDocumentsFlow(): Flow<List<Document>>

    @Query("SELECT * FROM document_info")
    suspend fun getAllDocuments() : List<Document>

    @Query("SELECT * FROM document_info where session_id = :sessionId")
    fun getAllDocumentsForASession(sessionId: Long): List<Document>

    @Query("SELECT * FROM document_info where upload_id = :uploadId")
    fun getDocument(uploadId: String): Document?

    @Query(
        "UPDATE document_info SET upload_status = :newStatus " +
            "WHERE session_id = :sessionId AND upload_status = :currentStatus"
    )
    /**
     * Only rows at currentStatus change. For example, with session 5, current 1 and new 2, rows of
     * session 5 at status 2 or 3 stay as they are.
     */
    fun updateUpdateStatusOfDocumentBySessionId(sessionId: Long, currentStatus: Int, newStatus: Int)

    @Query(
        "UPDATE document_info SET upload_status = :status " +
            "WHERE upload_id = :uploadId AND document_id = :documentId"
    )
    /**
     * Both ids must match, so a row whose document_id is still null is never updated here.
     */
    suspend fun updateUpdateStatusOfDocumentByUploadId(uploadId: String, documentId: String, status : Int)

    /**
     * Several uploads of the same document can share a documentId, and all of their rows in the
     * session get the new value.
     */
    @Query(
        "UPDATE document_info SET ice_update_status = :iceUpdateStatus " +
                "WHERE session_id = :sessionId AND document_id = :documentId"
    )
    /**
     * The status is stored as its IceUpdateStatus value, so the view query below expects an
     * enabled value to be stored as 1.
     */
    suspend fun updateIceUpdateStatusForDocuments(sessionId: Long, documentId: String, iceUpdateStatus: Int)

    @Query("UPDATE document_info SET upload_status = :newStatus WHERE upload_status = :currentStatus")
    fun updateUpdateStatusOfDocuments(currentStatus: Int, newStatus: Int)

    /**
     * This is an inner join, so documents whose session has no metadata row are left out; the
     * aliases fit the columns to DocumentTypeAndSource.
     */
    @Query("SELECT document_id, document_info.type as type, session_metadata.source as source FROM document_info INNER JOIN session_metadata ON session_metadata.chat_session_id = document_info.session_id WHERE upload_status = :uploadStatus")
    suspend fun getDocumentsTypeAndSourceByStatus(uploadStatus: Int): List<DocumentTypeAndSource>

    @Query("SELECT session_metadata.external_unique_id, session_metadata.chat_session_id, source, document_id, name, type, size FROM session_metadata INNER JOIN document_info ON session_metadata.chat_session_id = document_info.session_id where session_metadata.has_sent_ice_message = 1 AND document_info.ice_update_status = 1 AND session_metadata.chat_session_id = :sessionId")
    suspend fun getInfoForICEMessage(sessionId: Long): List<DocumentInfoForICEMessageView>
}
