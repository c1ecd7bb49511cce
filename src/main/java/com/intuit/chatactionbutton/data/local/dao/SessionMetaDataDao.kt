/*
 * Stores one metadata row per pseudonym id and updates its flags and ICE event id by chat session
 * id.
 */
package com.intuit.chatactionbutton.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.intuit.chatactionbutton.data.local.entities.SessionMetaData
import kotlinx.coroutines.flow.Flow

@Dao
interface SessionMetaDataDao {

    /**
     * IGNORE works on the pseudonym key: a second insert for the same pseudonym is dropped,
     * keeping the old sessionId and flags.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSession(session: SessionMetaData)

    @Query("DELETE FROM session_metadata where chat_session_id = :sessionId")
    fun deleteSession(sessionId: Long)

    @Query("SELECT * FROM session_metadata where external_unique_id = :pseudonymId ORDER BY chat_session_id")
    fun getAllSessionsFlow(pseudonymId: String): Flow<List<SessionMetaData>>

    @Query("SELECT * FROM session_metadata where chat_session_id = :sessionId")
    suspend fun getMetaData(sessionId: Long): SessionMetaData

    @Query("UPDATE session_metadata SET has_shown_failed_toast = 1 WHERE chat_session_id = :sessionId ")
    fun updateHasShownFailedToastForASession(sessionId: Long)

    /**
     * One statement sets the flag for every listed session; ids with no row are skipped.
     */
    @Query("UPDATE session_metadata SET has_sent_ice_message = 1 WHERE chat_session_id IN (:sessionIdList) ")
    fun updateHasSentIceMessageForASession(sessionIdList: List<Long>)

    /**
     * Returns the number of rows changed, which is 0 when no row has that chat_session_id.
     */
    @Query("UPDATE session_metadata SET ice_event_id = :eventId  WHERE chat_session_id = :sessionId ")
    fun updateIceEventIdForASession(sessionId: Long, eventId : String) : Int

}
