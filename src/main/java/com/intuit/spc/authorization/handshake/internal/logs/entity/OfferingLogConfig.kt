/*
 * Room entity holding one offering's log settings: last server sync time, upload and device-info
 * flags, log level and a throttling percentage.
 */
package com.intuit.spc.authorization.handshake.internal.logs.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * offering_id is the primary key, so a second insert for the same offering replaces the first.
 */
@Entity(tableName = "offering_log_config")
internal data class OfferingLogConfig(
    @PrimaryKey
    @ColumnInfo(name = "offering_id")
    val offeringId: String,
    @ColumnInfo(name = "last_synced_with_server")
    val lastSyncedWithServer: Long,
    @ColumnInfo(name = "log_upload_flag")
    val logUploadFlag: Boolean,
    @ColumnInfo(name = "send_device_info_flag")
    val sendDeviceInfoFlag: Boolean,
    @ColumnInfo(name = "log_level")
    val logLevel: String,
    @ColumnInfo(name = "throttling_percentage")
    val throttlingPercentage: Double
)
