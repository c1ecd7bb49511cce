/*
 * Room entity for one stored log record, with a random UUID id, a creation timestamp and a byte
 * size.
 */
package com.intuit.spc.authorization.handshake.internal.logs.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * logObjectSize defaults to the UTF-8 byte count of logObject.toString(); for example "héllo"
 * gives 6.
 */
@Entity(tableName = "log_event_data")
internal data class LogEvent(
    @ColumnInfo(name = "log_object")
    val logObject: Any,
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "log_object_size")
    val logObjectSize: Int = logObject.toString().toByteArray().size,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "database_version")
    val databaseVersion: Int
)
