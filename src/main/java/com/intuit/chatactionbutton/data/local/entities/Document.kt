package com.intuit.chatactionbutton.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by upload_id, so a retried upload of the same file adds a second row sharing one
 * documentId.
 */
@Entity(tableName = "document_info")
data class Document(
    //Chat session id
    @ColumnInfo(name = "session_id")
    val sessionId: Long,
    //id used in upload service
    @ColumnInfo(name = "upload_id")
    @PrimaryKey //Document can be uploaded twice so it will have different upload id but on success it will have one documentID
    val uploadId: String,
    //documentId from upload service
    @ColumnInfo(name = "document_id")
    val documentId: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "type")
    val type: String?,
    @ColumnInfo(name = "size")
    val size: Long?,
    @ColumnInfo(name = "upload_status")
    val uploadStatus: Int = 0,
    @ColumnInfo(name = "ice_update_status")
    val iceUpdateStatus: Int,
    // Error information, if applicable
    @ColumnInfo(name = "error")
    val error: String? = null
)
