/*
 * Room entity for the events table: each row stores a data blob and an iv, with a random UUID
 * string id, a size that defaults to the data's length, and a creation timestamp.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

@Entity(
    tableName = "events"
)
class Event(
  @PrimaryKey @ColumnInfo(name = "id") val id: String = UUID.randomUUID().toString(),
  @ColumnInfo(name = "data") val data: ByteArray,
  @ColumnInfo(name = "iv") val iv: ByteArray,
  @ColumnInfo(name = "data_size") val dataSize: Int = data.size,
  @ColumnInfo(name = "creation_date") val creationDate: Date = Date()
)
