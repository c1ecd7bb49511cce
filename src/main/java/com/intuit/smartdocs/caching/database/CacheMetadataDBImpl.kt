/*
 * Puts the Room DAO behind the helper contract. The constructor turns the policy's TTL in minutes
 * into a clamped millisecond offset, computed once. Inserts and refreshes set the expiry to the
 * current time plus that offset. Every method catches exceptions and only logs them, so failed
 * reads return null and failed writes return without signalling. One instance is shared through
 * getInstance, which keeps the first policy and database it receives.
 */
package com.intuit.smartdocs.caching.database

import com.intuit.smartdocs.caching.model.DocumentCachingPolicy
import com.intuit.smartdocs.db.SmartDocsDatabase
import com.intuit.smartdocs.helpers.LoggerHelper
import java.util.Calendar
import java.util.Date

class CacheMetadataDBImpl private constructor(
    private val documentCachingPolicy: DocumentCachingPolicy,
    private val smartDocsDatabase: SmartDocsDatabase
) : CacheMetadataDBHelper {

    // TTL Configured in milli seconds, valid range is MIN_TTL_IN_MINUTES to MAX_TTL_IN_MINUTES
    private val ttlConfiguredInMillis: Long

    /**
     * A null TTL falls back to the maximum, and out-of-range values are clamped: for example, 1
     * becomes 5 and 500 becomes 240 minutes.
     */
    init {
        val ttlConfigured = (documentCachingPolicy.ttlInMinutes ?: MAX_TTL_IN_MINUTES).let {
            if (it > MAX_TTL_IN_MINUTES) {
                MAX_TTL_IN_MINUTES
            } else if (it < MIN_TTL_IN_MINUTES) {
                MIN_TTL_IN_MINUTES
            } else {
                it
            }
        }
        // For example, 240 minutes gives 240 * 60,000 = 14,400,000 ms.
        ttlConfiguredInMillis = ttlConfigured.toLong() * MINUTE_IN_MILLIS
        LoggerHelper.logDebug("[Cache] ttlConfigured = $ttlConfigured")
    }

    override suspend fun insertMetadata(id: String) {
        try {
            LoggerHelper.logDebug("[Cache] Adding metadata")
            // The created and modified dates take their defaults of now. Because addMetadata uses
            // REPLACE, inserting an existing id overwrites that row and resets both dates.
            val metadata = CacheMetadata(
                id = id,
                cacheExpiryDate = Date(Calendar.getInstance().timeInMillis + ttlConfiguredInMillis)
            )

            smartDocsDatabase.cacheMetadataDao().addMetadata(metadata)
            LoggerHelper.logDebug("[Cache] Metadata information added to DB :- $metadata")

        } catch (e: Exception) {
            LoggerHelper.logError(
                "[Cache] Couldn't add metadata for id :- ${id}, " +
                    "message:- ${e.message} "
            )
        }
    }

    /**
     * Returns null both when no row has the id and when the query throws, so callers cannot tell
     * these cases apart.
     */
    override suspend fun getMetadataById(id: String): CacheMetadata? {
        var result: CacheMetadata? = null
        try {
            LoggerHelper.logDebug("[Cache] Accessing metadata...")
            result = smartDocsDatabase.cacheMetadataDao().getMetadataById(id)

        } catch (e: Exception) {
            LoggerHelper.logError("[Cache] Couldn't get Metadata for id :- $id , message :- ${e.message}")
        }
        return result
    }

    /**
     * Null here only means the query failed; an empty table yields an empty list.
     */
    override suspend fun getMetadataList(): List<CacheMetadata>? {
        var result: List<CacheMetadata>? = null
        try {
            LoggerHelper.logDebug("[Cache] Accessing metadata list...")
            result = smartDocsDatabase.cacheMetadataDao().getMetadataList()

        } catch (e: Exception) {
            LoggerHelper.logError("[Cache] getMetadataList failed , message :- ${e.message}")
        }
        return result
    }

    /**
     * Reads the row first so the stored modified date can be kept when shouldUpdateModifiedDate is
     * false. If the row is missing, the method logs and writes nothing.
     */
    override suspend fun modifyExpiryDate(id: String, shouldUpdateModifiedDate: Boolean) {
        try {
            LoggerHelper.logDebug("[Cache] Modifying metadata...")
            val metaData = smartDocsDatabase.cacheMetadataDao().getMetadataById(id)

            metaData?.let {

                val modifiedDate = if (shouldUpdateModifiedDate) {
                    Calendar.getInstance().time
                } else {
                    // If the stored modified date is null, the !! throws; the catch below logs it,
                    // and no update happens.
                    metaData.modifiedDate!!
                }

                // The expiry is counted from this call rather than from the old expiry, so each
                // refresh grants a full TTL.
                smartDocsDatabase.cacheMetadataDao().updateMetadata(
                    id = id,
                    modifiedDate = modifiedDate,
                    cacheExpiryDate = Date(
                        Calendar.getInstance().timeInMillis + ttlConfiguredInMillis
                    )
                )
            } ?: LoggerHelper.logError("[Cache] Couldn't fetch current metadata for key $id")

        } catch (e: Exception) {
            LoggerHelper.logError(
                "[Cache] Couldn't Modify Metadata for id :- $id ," +
                    " message :- ${e.message}"
            )
        }
    }

    override suspend fun deleteMetadata(id: String) {
        try {
            LoggerHelper.logDebug("[Cache] deleting metadata by id ...")
            smartDocsDatabase.cacheMetadataDao().deleteById(id)

        } catch (e: Exception) {
            LoggerHelper.logError("[Cache] Couldn't delete Metadata for id :- $id , message :- ${e.message}")
        }
    }

    override suspend fun deleteMetadataContents() {
        try {
            LoggerHelper.logDebug("[Cache] deleting metadata contents...")
            smartDocsDatabase.cacheMetadataDao().deleteAll()

        } catch (e: Exception) {
            LoggerHelper.logError("[Cache] Couldn't delete Metadata contents, message :- ${e.message}")
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: CacheMetadataDBHelper? = null

        /**
         * The volatile field makes a published instance visible to all threads. The second null
         * check inside synchronized stops two racing threads from both constructing an instance.
         */
        fun getInstance(
            documentCachingPolicy: DocumentCachingPolicy,
            smartDocsDatabase: SmartDocsDatabase
        ): CacheMetadataDBHelper = INSTANCE ?: synchronized(this) {
            INSTANCE ?: CacheMetadataDBImpl(
                documentCachingPolicy = documentCachingPolicy,
                smartDocsDatabase = smartDocsDatabase
            ).also { INSTANCE = it }
        }
    }
}
