/*
 * Room entity for one row of the cache_metadata table, keyed by id. Both dates default to the time
 * the object is built, and the expiry date starts as null.
 */
package com.intuit.smartdocs.caching.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "cache_metadata")
data class CacheMetadata(

        @PrimaryKey @ColumnInfo(name = "id") var id: String = "",

        @ColumnInfo(name = "created_date") var createdDate: Date? = Date(System.currentTimeMillis()),

        @ColumnInfo(name = "modified_date") var modifiedDate: Date? = Date(System.currentTimeMillis()),

        @ColumnInfo(name = "cache_expiry_date") var cacheExpiryDate : Date? = null
)
