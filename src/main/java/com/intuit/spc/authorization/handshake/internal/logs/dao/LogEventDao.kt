/*
 * Room DAO for the log_event_data table. It inserts events, reads them back oldest first, and
 * deletes them by list, all at once, or one oldest row at a time. Its count and summed-size
 * queries let callers measure the store before trimming it.
 */
package com.intuit.spc.authorization.handshake.internal.logs.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.intuit.spc.authorization.handshake.internal.logs.entity.LogEvent

@Dao
internal interface LogEventDao {
    @Insert
    suspend fun insert(logEvent: LogEvent)

    @Query("SELECT * FROM log_event_data ORDER BY timestamp ASC")
    suspend fun getAllLogEvents(): List<LogEvent>

    @Delete
    suspend fun deleteLogEvents(logEvents: List<LogEvent>)

    @Query("DELETE FROM log_event_data")
    suspend fun deleteAllLogEvents()

    @Query("SELECT COUNT(id) FROM log_event_data")
    suspend fun getCount(): Int

    /**
     * The subquery picks the id with the smallest timestamp, so exactly one row is removed when
     * the table is not empty.
     */
    @Query("DELETE FROM log_event_data WHERE id = (SELECT id FROM log_event_data ORDER BY timestamp ASC LIMIT 1)")
    suspend fun deleteOldestLogEvent()

    @Query("SELECT SUM(log_object_size) FROM log_event_data")
    suspend fun getLogEventStoreSize(): Int
}
