/*
 * Declares storage for batch capture: image bytes saved and fetched by a returned string key,
 * PictureItem metadata added, updated, deleted, purged or listed, and database setup and teardown.
 */
package com.intuit.mobilelib.imagecapture.batch.database.realm

import com.intuit.mobilelib.imagecapture.batch.PictureItem

internal interface BatchCaptureDBIO {
    fun addImageData(byteArray: ByteArray?): String?

    fun batchDeleteImageMeta(keyList: List<String>)

    fun cleanupDeletedItems()

    fun deleteAllMeta()

    fun deleteImageMeta(key: String?)

    fun addOrUpdateImageMeta(meta: PictureItem?)

    fun batchAddOrUpdateImageMeta(metaList: List<PictureItem>)

    fun deleteExpiredImageMeta()

    fun getAllImageMeta(): List<PictureItem>

    fun getImageData(key: String?): ByteArray?

    fun getImageMeta(key: String?): PictureItem?
    fun deleteDB()
    fun initDB()
}
