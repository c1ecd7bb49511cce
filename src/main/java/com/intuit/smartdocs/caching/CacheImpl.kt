package com.intuit.smartdocs.caching

import android.content.Context
import android.os.Environment
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.intuit.smartdocs.caching.database.CacheMetadata
import com.intuit.smartdocs.caching.database.CacheMetadataDBHelper
import com.intuit.smartdocs.caching.database.CacheMetadataDBImpl
import com.intuit.smartdocs.caching.model.DocumentCaching
import com.intuit.smartdocs.caching.model.DocumentCachingPolicy
import com.intuit.smartdocs.caching.worker.CacheCleanWorker
import com.intuit.smartdocs.db.SmartDocsDatabase
import com.intuit.smartdocs.helpers.LoggerHelper
import com.jakewharton.disklrucache.DiskLruCache
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CacheImpl private constructor(
    private val context: Context,
    private val documentCachingPolicy: DocumentCachingPolicy
) : CacheHelper {
    /**
     * Read and replaced only under mutex, apart from the first open in init.
     */
    private var diskCache: DiskLruCache? = null
    private val mutex: Mutex = Mutex()
    private val docEncryptionHelper: DocEncryptionHelper = DocEncryptionImpl.getInstance(context)
    private var cacheMetadataDBHelper: CacheMetadataDBHelper? = null
    private var workManager: WorkManager? = null
    private fun initiateWorkManager() {
        workManager = WorkManager.getInstance(this.context)
        val workRequest = PeriodicWorkRequestBuilder<CacheCleanWorker>(1, TimeUnit.HOURS).build()
        // KEEP leaves an already scheduled "cache_worker" in place, so building the cache again
        // does not reset the hourly schedule.
        workManager?.enqueueUniquePeriodicWork(
            "cache_worker", ExistingPeriodicWorkPolicy.KEEP, workRequest
        )
    }

    init {
        openDiskCache(context)
        // The metadata helper and cleanup worker exist only when caching is ON; otherwise every
        // cacheMetadataDBHelper?. call below does nothing and getAllEntries returns null.
        if (documentCachingPolicy.caching == DocumentCaching.ON) {
            cacheMetadataDBHelper =
                CacheMetadataDBImpl.getInstance(
                    documentCachingPolicy,
                    SmartDocsDatabase.getInstance(context)
                )
            initiateWorkManager()
        }
    }

    /**
     * This method attempts to retrieve data from the cache by first checking if the cache has been initialized.
     * If the cache is not initialized, it initializes the cache.
     *
     * It then attempts to get the data from the cache using the provided key.
     * If the data is found, an InputStream is opened to read the data from the cache,
     * the expiry date for the cache entry is modified and the data is decrypted before being returned.
     *
     * If the data is not found, the method returns null.
     *
     * @param key The key used to store and retrieve the data in the cache.
     * @return The decrypted data as a byte array if successful, null otherwise.
     */

    override suspend fun getData(key: String): ByteArray? {
        return mutex.withLock {
            if (diskCache == null) {
                openDiskCache(context)
            }
            // A miss returns null at once and leaves the metadata expiry untouched.
            val diskCacheSnapshot = diskCache?.get(key) ?: return null
            val data = diskCacheSnapshot.use { BufferedInputStream(it.getInputStream(0)).readBytes() }
            //Increase the expiry date for the metadata entry
            cacheMetadataDBHelper?.modifyExpiryDate(key, true)
            docEncryptionHelper.decryptDocument(data, key)
        }
    }

    /**
     * This method attempts to store data in the cache by first checking if the cache has been initialized.
     * If the cache is not initialized, it initializes the cache.
     *
     * It then attempts to encrypt the provided byte array using the provided key.
     * If the encryption is successful, the encrypted data is stored in the cache using the provided key.
     *
     * If the data is successfully stored, it is committed to the cache.
     * If an exception occurs during the operation, the edit is aborted and the exception is logged.
     *
     * @param key The key used to store the data in the cache.
     * @param byteArray The data to be stored in the cache.
     */

    override suspend fun putData(key: String, byteArray: ByteArray) {
        mutex.withLock {
            if (diskCache == null) {
                openDiskCache(context)
            }
            val encryptedData = docEncryptionHelper.encryptDocument(byteArray, key)

            // If encryption yields null, nothing is written and the call returns silently.
            encryptedData?.let {
                var diskCacheEditor: DiskLruCache.Editor? = null
                var outputStream: BufferedOutputStream? = null
                try {
                    diskCacheEditor = diskCache?.edit(key)
                    outputStream = BufferedOutputStream(diskCacheEditor?.newOutputStream(0))
                    outputStream.write(encryptedData)
                    outputStream.flush()
                    diskCacheEditor?.commit()
                    // The metadata insert is launched only after a successful commit and runs
                    // outside the mutex, so a read right after put may not yet see metadata.
                    GlobalScope.launch(Dispatchers.Default) {
                        cacheMetadataDBHelper?.insertMetadata(key)
                    }
                } catch (e: Exception) {
                    // Abort discards the partly written entry so a failed write never leaves a
                    // truncated value.
                    diskCacheEditor?.abort()
                    LoggerHelper.logError("Error while storing the document :- ${e.message}")
                } finally {
                    outputStream?.close()
                }
            }
        }
    }

    /**
     * Reads metadata without taking the mutex.
     */
    override suspend fun getAllEntries(): List<CacheMetadata>? {
        return cacheMetadataDBHelper?.getMetadataList()
    }

    @Throws(IOException::class)
    override suspend fun deleteCacheEntry(key: String) {
        mutex.withLock {
            if (diskCache == null) {
                openDiskCache(context)
            }
            diskCache?.remove(key)
            // Disk entry is removed before its metadata, both under the same lock.
            cacheMetadataDBHelper?.deleteMetadata(key)
        }
    }

    /**
     * This method clears the cache by deleting all its entries and their metadata.
     *
     * It then sets the `diskCache` to null, effectively clearing the cache.
     */

    override suspend fun flush() {
        mutex.withLock {
            diskCache?.delete()
            // Setting null makes the next get, put or delete reopen an empty cache directory
            // through openDiskCache.
            diskCache = null
            withContext(Dispatchers.Default) {
                // Runs before the mutex is released, so metadata inserted by a later put is kept.
                cacheMetadataDBHelper?.deleteMetadataContents()
            }
        }
    }

    private fun openDiskCache(context: Context) {
        if (diskCache == null) {
            // Version 1 and one value per entry, so every entry is read and written at stream
            // index 0. The size limit is 100 * 1024 * 1024 = 104,857,600 bytes, and DiskLruCache
            // evicts least recently used entries beyond it.
            diskCache = DiskLruCache.open(
                getDiskCacheDir(context, "smartdocs_docs"),
                1,
                1,
                100 * 1024 * 1024.toLong()
            )
        }
    }

    private fun getDiskCacheDir(context: Context, uniqueName: String): File {
        val cachePath: String? =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir?.path
            } else {
                context.cacheDir.path
            }
        return File(cachePath + File.separator + uniqueName)
    }

    companion object {
        @Volatile
        private var instance: CacheHelper? = null
        fun getInstance(
            context: Context,
            documentCachingPolicy: DocumentCachingPolicy
        ): CacheHelper =
            instance ?: synchronized(this) {
                // Double-checked locking: only the first call builds the instance, so later calls'
                // context and policy are ignored.
                instance ?: CacheImpl(context, documentCachingPolicy).also { instance = it }
            }
    }
}
