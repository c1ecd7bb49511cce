/*
 * Background WorkManager job that removes expired cache metadata. It fetches every stored entry
 * through a cache helper and deletes each one whose expiry date has been reached, then always
 * reports success.
 */
package com.intuit.smartdocs.caching.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.intuit.smartdocs.caching.CacheHelper
import com.intuit.smartdocs.caching.CacheImpl
import com.intuit.smartdocs.caching.model.DocumentCaching
import com.intuit.smartdocs.caching.model.DocumentCachingPolicy
import com.intuit.smartdocs.helpers.LoggerHelper
import java.util.Date

/**
 * [com.intuit.smartdocs.caching.worker.CacheCleanWorker] is worker class for <b>CacheCleanWorker</b>
 * WorkManager. Use to clean the expired cache entry
 */
class CacheCleanWorker(private val appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    private val cacheHelper: CacheHelper = CacheImpl.getInstance(appContext, DocumentCachingPolicy(DocumentCaching.ON))
    override suspend fun doWork(): Result {
        LoggerHelper.logDebug("[Cache] cache doWork called ...")
        cacheHelper.getAllEntries()?.let {
            for (cacheEntry in it) {
                // The check is inclusive, so an entry expiring at exactly 10:00 is removed by a
                // run at 10:00.
                if (Date(System.currentTimeMillis()) >= cacheEntry.cacheExpiryDate) {
                    cacheHelper.deleteCacheEntry(cacheEntry.id)
                }
            }
        } ?: let {
            LoggerHelper.logDebug("[Cache] No entry found in DB..")
        }
        // Success is returned whether or not any entries existed or were deleted.
        return Result.success()
    }
}
