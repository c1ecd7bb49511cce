package com.intuit.smartdocs.caching

import com.intuit.smartdocs.caching.database.CacheMetadata

/**
 * Cache of downloaded document bytes, keyed by document id (implemented by [CacheImpl]).
 */
interface CacheHelper {
    /** The cached bytes for [key], or null when nothing is cached under it. */
    suspend fun getData(key: String): ByteArray?

    /** Stores [byteArray] under [key], replacing any earlier entry. */
    suspend fun putData(key: String, byteArray: ByteArray)

    /** Metadata of every cached entry. */
    suspend fun getAllEntries(): List<CacheMetadata>?

    /** Removes the entry stored under [key]. */
    suspend fun deleteCacheEntry(key: String)

    /** Removes every cached entry. */
    suspend fun flush()
}
