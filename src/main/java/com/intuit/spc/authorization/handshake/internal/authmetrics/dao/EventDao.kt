package com.intuit.spc.authorization.handshake.internal.authmetrics.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.intuit.spc.authorization.handshake.internal.authmetrics.entity.Event

/**
 * Provides database operations for accessing logs from database.
 */
@Dao
interface EventDao {
    @Insert
    suspend fun insert(event: Event)

    @Delete
    suspend fun deleteEvents(events: List<Event>)

    @Query("SELECT * FROM events ORDER BY id")
    suspend fun getAllEvents(): List<Event>

    /**
     * Removes only the row with the smallest id; ids are random UUID strings, so this is the
     * lexically smallest id, not necessarily the earliest inserted. Returns rows deleted, 0 when
     * empty.
     */
    @Query("DELETE FROM events WHERE id == (SELECT MIN(id) FROM events)")
    suspend fun deleteOldestEvent(): Int

    @Query("SELECT count(*) FROM events")
    suspend fun getEventStoreSize(): Int
}
