/*
 * Keeps the in-memory list of batch-captured pictures and mirrors each change into the database
 * through databaseHandler. Every mutation locks imageList, updates the list, and then persists.
 * Add, remove and clear persist through utils.runAsync. Reorder and submit write synchronously
 * while still holding the lock. Items are matched by key, and each item's index field sets the
 * order that getImageList returns. reloadImageList rebuilds the list from the database and keeps
 * only items in editing state.
 */
package com.intuit.mobilelib.imagecapture.batch

import com.intuit.mobilelib.imagecapture.batch.database.realm.BatchCaptureDBIO
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

class BatchImagesContentManager internal constructor(
    private val databaseHandler: BatchCaptureDBIO, val imageCaptureConfig: ImageCaptureConfig,
    val utils: Utils
) : BatchImagesManager {
    /**
     * The actual imageList. Items are considered contained when an item with the same key is present.
     */
    private val imageList = object : ArrayList<PictureItem>() {
        // Matching by key means a different object with the same key counts as contained. The
        // other overrides only delegate to ArrayList.
        override fun contains(element: PictureItem): Boolean {
            for (item in this) {
                if (item.key == element.key) {
                    return true
                }
            }
            return false
        }

        override fun indexOf(item: PictureItem): Int {
            return super.indexOf(item)
        }

        override fun lastIndexOf(item: PictureItem): Int {
            return super.lastIndexOf(item)
        }

        override fun removeAt(index: Int): PictureItem {
            return super.removeAt(index)
        }

        override fun remove(element: PictureItem): Boolean {
            return super.remove(element)
        }
    }

    /**
     * Get the max index value of the items.
     */
    private fun getMaxIndex(list: List<PictureItem>): Int {
        // Returning -1 for an empty list makes the first added item get index 0.
        return when {
            list.isEmpty() -> {
                -1
            }

            else -> {
                // For example, with indexes 0, 1 and 4 the next new item gets 5. Gaps left by
                // removals are not reused.
                list.maxOf { it.index }
            }
        }
    }

    enum class ImageType { CROPPED, THUMBNAIL, CROPPEDRAWBYTE, RAWBYTE }

    /**
     * On delete operation
     */
    private fun removePictureItemFromDB(pictureItem: PictureItem) {
        databaseHandler.deleteImageMeta(pictureItem.key)
    }

    /**
     * On save operation
     */
    private fun savePictureItemToDB(pictureItem: PictureItem) {
        databaseHandler.addOrUpdateImageMeta(pictureItem)
    }

    override fun addOrUpdateImageItem(pictureItem: PictureItem) {
        synchronized(imageList) {
            // When the key exists, indexOf finds that same stored object and the new item takes
            // its slot. The new item keeps its own index value rather than copying the old one.
            val item = findItemByKey(pictureItem.key)
            if (item != null) {
                val index = imageList.indexOf(item)
                imageList[index] = pictureItem
                utils.runAsync { savePictureItemToDB(pictureItem) }
            } else {
                pictureItem.index = getMaxIndex(imageList) + 1
                imageList.add(pictureItem)
                utils.runAsync { savePictureItemToDB(pictureItem) }
            }
        }
    }

    override fun clearImageList() {
        synchronized(imageList) {
            // The keys are copied before the list is cleared, so the async delete still knows
            // which rows to remove.
            val keyList: MutableList<String> = ArrayList()
            for (pi in imageList) {
                keyList.add(pi.key)
            }
            imageList.clear()
            utils.runAsync {
                databaseHandler.batchDeleteImageMeta(
                    keyList
                )
            }
        }
    }

    /**
     * For PDF API
     */
    internal fun createPDF() {
        // The keys are snapshotted under the lock, and the PDF is built after the lock is
        // released, so list changes are not blocked while it runs.
        val pdfDataItemList = ArrayList<PDFDataItem>()
        synchronized(imageList) {
            for (pi in imageList) {
                pdfDataItemList.add(
                    PDFDataItem(
                        pi.key
                    )
                )
            }
        }
        val pdfManager = PdfManager.getInstance()
        pdfManager?.createPDF(pdfDataItemList, utils)
    }

    /**
     * Get item by key from list
     */
    fun findItemByKey(key: String?): PictureItem? {
        if (key == null) return null
        // Takes no lock of its own. The mutating methods here call it while already holding
        // imageList's lock. Keys are compared by content, and a null key finds nothing.
        for (pictureItem in imageList) {
            if (pictureItem.key.contentEquals(key)) return pictureItem
        }
        return null
    }

    override fun getImageList(): List<PictureItem> {
        // Returns a sorted copy. The backing list stays in insertion or reorder order.
        return imageList.toList().sortedBy { it.index }
    }

    override fun getPdfResponse(): PdfResponse? {
        return PdfManager.getInstance().getPdfResponse()
    }

    // Get based on saved state.
    override fun reloadImageList() {
        // The database is read before taking the lock, so only the final swap blocks other list
        // operations.
        val items = databaseHandler.getAllImageMeta()
        val localList = ArrayList<PictureItem>()
        for (pi in items) {
            // Only items still in editing state are restored into the list.
            if (pi.status == Constants.BatchImageStatus.EDITTING) {
                localList.add(pi)
            }
        }
        val listingList = localList.sortedBy { it.index }
        synchronized(imageList) {
            imageList.clear()
            for (item in listingList) {
                imageList.add(item)
            }
        }
    }

    override fun removeImageItem(pictureItem: PictureItem) {
        synchronized(imageList) {
            val item = findItemByKey(pictureItem.key)
            item?.let {
                imageList.remove(it)
                utils.runAsync { removePictureItemFromDB(it) }
            }
        }
    }

    /**
     * Updating image list from external reordering
     */
    fun setImageListToReorderedList(reorderedList: List<PictureItem>) {
        synchronized(imageList) {
            // Very important, assuming the incoming array has reorder and does not include new items.
            if (reorderedList.size == imageList.size) {
                for ((i, pictureItem) in reorderedList.withIndex()) {
                    imageList[i] = pictureItem
                    imageList[i].index = i
                }

                // Persist all items in one batch call
                databaseHandler.batchAddOrUpdateImageMeta(imageList)
            }
        }
    }

    override fun submitImages() {
        synchronized(imageList) {
            for (pi in imageList) {
                // Submitted items stay in the in-memory list. A later reloadImageList drops them,
                // because only editing items are restored.
                pi.status = Constants.BatchImageStatus.SUBMITTED
            }
            databaseHandler.batchAddOrUpdateImageMeta(imageList)
        }
        // Cleanup is queued after the lock is released, so it does not hold up other list
        // operations.
        utils.runAsync { databaseHandler.cleanupDeletedItems() }
    }
}
