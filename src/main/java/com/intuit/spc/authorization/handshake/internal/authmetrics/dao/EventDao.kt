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
     * Removes only the earliest inserted row, found by the smallest SQLite rowid. Returns rows
     * deleted, 0 when empty.
     */
    @Query("DELETE FROM events WHERE rowid == (SELECT MIN(rowid) FROM events)")
    suspend fun deleteOldestEvent(): Int

    @Query("SELECT count(*) FROM events")
    suspend fun getEventStoreSize(): Int
}
