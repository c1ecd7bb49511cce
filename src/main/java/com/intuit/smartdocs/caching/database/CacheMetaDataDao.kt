package com.intuit.smartdocs.caching.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

@Dao
interface CacheMetaDataDao {

    /**
     * Returns an empty list when the table has no rows.
     */
    @Query("SELECT * FROM cache_metadata")
    fun getMetadataList(): List<CacheMetadata> // Get all records from cache_metadata table

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM cache_metadata WHERE id = :id")
    fun getMetadataById(id: String): CacheMetadata? // Fetch a CacheMetadata from table by id.

    @Insert(onConflict = OnConflictStrategy.REPLACE) // If new value is inserted which contains same id, then replace existing record with the new record
    fun addMetadata(cacheMetadata: CacheMetadata) // Insert a new CacheMetadata record

    /**
     * Created date is left untouched; a null expiry clears the column.
     */
    @Query("UPDATE cache_metadata SET modified_date = :modifiedDate, cache_expiry_date= :cacheExpiryDate WHERE id=:id ")
    fun updateMetadata(id : String ,modifiedDate: Date, cacheExpiryDate : Date?) // Updates value in the table for given id.

    /**
     * Rows are matched by primary key id only.
     */
    @Delete
    fun delete(metaData: CacheMetadata) // deletes CacheMetadata from table

    /**
     * Deleting an id that is not present is a no-op.
     */
    @Query("DELETE FROM cache_metadata WHERE id = :id") // deletes CacheMetadata from table by id
    fun deleteById(id : String)

    @Query("DELETE FROM cache_metadata")
    fun deleteAll() // deletes all records from table

}
