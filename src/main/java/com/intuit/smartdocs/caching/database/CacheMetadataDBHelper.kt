/*
 * Suspend contract for storing, reading, refreshing and deleting cache metadata rows, either by id
 * or all at once.
 */
package com.intuit.smartdocs.caching.database

interface CacheMetadataDBHelper {

    suspend fun insertMetadata(id: String)

    suspend fun getMetadataById(id: String): CacheMetadata?

    suspend fun getMetadataList(): List<CacheMetadata>?

    suspend fun modifyExpiryDate(id: String, shouldUpdateModifiedDate: Boolean)

    suspend fun deleteMetadata(id: String)

    suspend fun deleteMetadataContents()
}
