package com.intuit.mobilelib.imagecapture.batch.database

import android.content.Context
import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.batch.database.realm.BatchCaptureDBIO
import com.intuit.mobilelib.imagecapture.batch.database.realm.RealmOperations
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import java.io.File
import java.util.concurrent.TimeUnit

open class DatabaseHandler internal constructor(
    val context: Context,
    private val realmOperator: RealmOperations,
    val imageCaptureConfig: ImageCaptureConfig,
    val utils: Utils
) : BatchCaptureDBIO {

    /**
     * Initialize the database.
     */
    override fun initDB() {
        realmOperator.initRealmDB()
    }

    /**
     * Delete the database.
     */
    override fun deleteDB() {
        // This removes only the file named Constants.REALM_DB_NAME under noBackupFilesDir, and the
        // Boolean result of delete() is ignored.
        val file = File(context.noBackupFilesDir, Constants.REALM_DB_NAME)
        file.delete()
    }

    /**
     * Save byte array image.
     * @return the image key. Can be null if [byteArray] is null
     */
    override fun addImageData(byteArray: ByteArray?): String? {
        // The elvis return exits the whole function on a null array, so nothing is saved and the
        // caller gets null rather than a key.
        return realmOperator.saveImageDataBytes(byteArray ?: return null)
    }

    /**
     * Save image meta data.
     */
    override fun addOrUpdateImageMeta(meta: PictureItem?) {
        // A null meta returns before any write. A non-null item goes through the batch path as a
        // one-element list.
        realmOperator.batchAddOrUpdateImageMeta(listOf(meta ?: return))
    }

    /**
     * Batch save image meta data.
     */
    override fun batchAddOrUpdateImageMeta(metaList: List<PictureItem>) {
        // An empty list returns without calling the database layer.
        if (metaList.isNotEmpty()) {
            realmOperator.batchAddOrUpdateImageMeta(metaList)
        }
    }

    /**
     * Get image meta list
     */
    override fun getAllImageMeta(): List<PictureItem> {
        return realmOperator.findAllImageMetaData()
    }

    /**
     * Get meta based on key, can be null if 'key' param is null or not found in database
     */
    override fun getImageMeta(key: String?): PictureItem? {
        return if (key == null) null else realmOperator.findImageMeta(key)
    }

    /**
     * Get raw img byte array based on key, null if 'key' param is null
     */
    override fun getImageData(key: String?): ByteArray? {
        return if (key == null) null else realmOperator.findImageDataBytes(key)
    }

    /**
     * Delete all meta data.
     */
    override fun deleteAllMeta() {
        realmOperator.deleteAllImageMeta()
    }

    /**
     * Delete meta data based on key.
     */
    override fun deleteImageMeta(key: String?) {
        if (key != null) realmOperator.batchDeleteImageMeta(listOf(key))
    }

    /**
     * Delete multiple metadata.
     */
    override fun batchDeleteImageMeta(keyList: List<String>) {
        // List<String> already holds non-null values, so this filter only copies the list before
        // the emptiness check.
        val keys = keyList.filterNotNull()
        if (keys.isNotEmpty()) {
            realmOperator.batchDeleteImageMeta(keys)
        }
    }

    /**
     * Delete expired metadata.
     */
    override fun deleteExpiredImageMeta() {
        // Age is measured from createdTime, not updatedTime, and truncated to whole seconds before
        // comparing with batchCaptureMaximumLiveTime. With a limit of 3600, an item created
        // 3,600,999 ms ago counts as 3600 s and is kept.
        val expiredKeys = getAllImageMeta().filter {
            TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis() - it.createdTime
            ) > imageCaptureConfig.batchCaptureMaximumLiveTime
        }.map { it.key }
        batchDeleteImageMeta(expiredKeys)
    }

    /**
     * Clean up deleted items.
     */
    override fun cleanupDeletedItems() {
        realmOperator.cleanupDeletedItems()
    }
}
