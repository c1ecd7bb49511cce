/*
 * Keeps a batch of captured pictures: each picture item holds up to four keys (thumbnail, cropped,
 * finalized and raw bytes) that point at image data stored through BatchCaptureDBIO, and the item
 * list is kept by BatchImagesContentManager. Every save first writes the bytes to the database,
 * then records the returned data key on the matching item and stores the item again. The async
 * variants run on GlobalScope and report to registered listeners by posting through utils.handler,
 * while the sync calls return a Result. Submission, PDF creation and final-image generation build
 * on the same item list and listener path.
 */
package com.intuit.mobilelib.imagecapture.batch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.batch.BatchImagesContentManager.ImageType
import com.intuit.mobilelib.imagecapture.batch.database.realm.BatchCaptureDBIO
import com.intuit.mobilelib.imagecapture.common.BaseObservable
import com.intuit.mobilelib.imagecapture.common.BaseObservableImpl
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF
import com.intuit.mobilelib.imagecapture.util.LogUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Listener registration and the listeners collection come from the BaseObservableImpl delegate,
 * and every callback in this class is posted through utils.handler rather than called directly
 * from the background coroutine.
 */
class ReadWriteBatchImagesUseCase internal constructor(
    val context: Context,
    private val batchImagesContentManager: BatchImagesContentManager,
    private val databaseHandler: BatchCaptureDBIO,
    val utils: Utils,
) : BaseObservable<ReadWriteBatchImagesUseCase.Listener> by BaseObservableImpl() {

    /**
     * The returned Result has success set and the item key on a good save, or the caught throwable
     * otherwise.
     */
    fun saveCroppedBitmap(
        key: String? = null, bitmap: Bitmap
    ) = savedImage(
        key = key, bitmap = bitmap, imageType = ImageType.CROPPED, async = false
    )

    fun saveThumbnailBitmap(
        key: String? = null, bitmap: Bitmap
    ) = savedImage(
        key = key, bitmap = bitmap, imageType = ImageType.THUMBNAIL, async = false
    )

    fun saveCroppedByte(
        key: String, byteArray: ByteArray
    ) = savedImage(
        key = key, byteArray = byteArray, imageType = ImageType.CROPPEDRAWBYTE, async = false
    )

    /**
     * Returns at once with success false and the key passed in; the real outcome arrives later
     * through onSaveBitmapDone or onSaveBitmapFail.
     */
    fun saveCroppedByteAsync(
        key: String, byteArray: ByteArray
    ) = savedImage(
        key = key, byteArray = byteArray, imageType = ImageType.CROPPEDRAWBYTE, async = true
    )


    fun saveRawByte(
        key: String, byteArray: ByteArray
    ) = savedImage(
        key = key, byteArray = byteArray, imageType = ImageType.RAWBYTE, async = false
    )

    fun saveRawByteAsync(
        key: String, byteArray: ByteArray
    ) = savedImage(
        key = key, byteArray = byteArray, imageType = ImageType.RAWBYTE, async = true
    )


    /**
     * If no item matches the key, nothing is stored and no error is reported.
     */
    fun saveImageRotation(key: String, rotation: Int = 0) {
        val pItem = batchImagesContentManager.findItemByKey(key)
        pItem?.rotation = rotation
        pItem?.let { batchImagesContentManager.addOrUpdateImageItem(it) }
    }

    /**
     * Passing null clears any stored crop points on the item.
     */
    fun saveImageCropPoints(key: String, cropPoints: Pair<Rect, QuadrilateralF>?) {
        val pItem = batchImagesContentManager.findItemByKey(key)
        pItem?.cropPoints = cropPoints
        pItem?.let { batchImagesContentManager.addOrUpdateImageItem(it) }
    }

    fun savedCroppedBitmapAsync(
        key: String? = null, bitmap: Bitmap
    ) = savedImage(
        key = key, bitmap = bitmap, imageType = ImageType.CROPPED, async = true
    )

    fun savedThumbnailBitmapAsync(
        key: String? = null, bitmap: Bitmap
    ) = savedImage(
        key = key, bitmap = bitmap, imageType = ImageType.THUMBNAIL, async = true
    )

    /**
     * Central save path shared by all save methods: async only launches the work and reports
     * through listeners, while sync returns the outcome directly.
     */
    private fun savedImage(
        key: String? = null,
        bitmap: Bitmap? = null,
        byteArray: ByteArray? = null,
        imageType: ImageType,
        async: Boolean = false
    ): Result {
        var returnKey = key
        if (async) {
            // returnKey is the original key until the helper returns, so on failure listeners get
            // the caller's key; if that key was null, neither callback is posted.
            GlobalScope.launch {
                kotlin.runCatching {
                    returnKey = savedImageHelper(key, bitmap, byteArray, imageType)
                }.onSuccess {
                    returnKey?.let {
                        utils.handler.post {
                            listeners.forEach { observable ->
                                observable.onSaveBitmapDone(it, imageType)
                            }
                        }
                    }
                }.onFailure { throwable ->
                    returnKey?.let {
                        utils.handler.post {
                            listeners.forEach { observable ->
                                observable.onSaveBitmapFail(it, imageType, throwable)
                            }
                        }
                    }
                }
            }
            // This Result does not mean the save failed; the async work has not finished yet.
            return Result(success = false, key = key)
        } else runCatching {
            return savedImageHelper(
                key, bitmap, byteArray, imageType
            ).also { returnKey = it }.let {
                Result(success = true, key = it)
            }
        }.onFailure { throwable ->
            return Result(throwable = throwable, key = returnKey)
        }
        return Result(success = false, key = returnKey)
    }

    fun savedImageHelper(
        key: String? = null, bitmap: Bitmap? = null, byteArray: ByteArray? = null,
        imageType: ImageType,
    ): String? = (batchImagesContentManager.findItemByKey(key) ?: PictureItem()).let {
        // byteArray wins when both inputs are given; the bitmap is converted only when no bytes
        // were passed.
        val imageData = byteArray ?: utils.bitmapToByteArray(bitmap)
        // When the database returns no data key, the item is neither changed nor stored, yet the
        // item key below is still returned.
        databaseHandler.addImageData(imageData)?.let { key ->
            setImageDataKeyByType(key, it, imageType = imageType)
            batchImagesContentManager.addOrUpdateImageItem(it)
        }
        it.key
    }

    /**
     * Reloads the list from the content manager before reading it, so the Result holds the current
     * list.
     */
    fun loadSavedImages(): Result = try {
        batchImagesContentManager.reloadImageList()
        Result(
            success = true, imageItems = imageList
        )
    } catch (e: Throwable) {
        Result(throwable = e)
    }

    fun loadSavedImagesAsync() {
        GlobalScope.launch {
            kotlin.runCatching {
                batchImagesContentManager.reloadImageList()
                // Listener delivery is posted through utils.handler, for both success and failure.
                notifySavedImagesLoaded(imageList = imageList)
            }.onFailure { throwable ->
                utils.handler.post {
                    listeners.forEach { observable ->
                        observable.onSavedImagesFailToLoad(throwable)
                    }
                }
            }
        }
    }

    fun notifySavedImagesLoaded(imageList: List<PictureItem>) {
        utils.handler.post {
            listeners.forEach { observable ->
                observable.onSavedImagesLoaded(imageList)
            }
        }
    }

    /**
     * success is false when no bitmap could be built, for example when no item or stored data
     * matches.
     */
    fun loadImageById(key: String, imageType: ImageType): Result = try {
        val bitmap: Bitmap? = getImageBitmap(key, imageType)
        Result(success = bitmap != null, bitmap = bitmap)
    } catch (e: Throwable) {
        Result(throwable = e)
    }


    /**
     * success is true even when no bytes are found, so callers must check byteArray for null.
     */
    fun loadImageByteArrayById(key: String, imageType: ImageType): Result = try {
        Result(success = true, byteArray = getImageBytes(key, imageType))
    } catch (e: Throwable) {
        Result(throwable = e)
    }

    fun setImageListToReorderedList(reorderedList: List<PictureItem>) {
        batchImagesContentManager.setImageListToReorderedList(reorderedList)
    }


    private fun getImageBitmap(key: String, imageType: ImageType): Bitmap? {
        val bytes = getImageBytes(key, imageType)
        return utils.byteToBitmap(bytes)
    }

    private fun getImageBytes(key: String, imageType: ImageType): ByteArray? {
        // An unknown item key yields a null data key, which is passed on to the database lookup as
        // is.
        val mKey = getImageDataKeyByType(batchImagesContentManager.findItemByKey(key), imageType = imageType)
        return databaseHandler.getImageData(mKey)
    }

    /**
     * Reports success even when no item matches the key.
     */
    fun deleteSavedImage(key: String): Result = try {
        batchImagesContentManager.findItemByKey(key)?.let {
            batchImagesContentManager.removeImageItem(it)
        }
        Result(success = true)
    } catch (e: Throwable) {
        Result(throwable = e)

    }

    /**
     * Only the item's reference for that type is cleared and the item stored again; this method
     * makes no databaseHandler call. A missing item still gives success.
     */
    fun deleteImageOfType(key: String, imageType: ImageType): Result = try {
        Result(success = true, key = key).also {
            batchImagesContentManager.findItemByKey(key)?.let { item ->
                setImageDataKeyByType(value = null, item, imageType)
                batchImagesContentManager.addOrUpdateImageItem(item)
            }
        }
    } catch (e: Throwable) {
        Result(throwable = e, key = key)
    }


    /**
     * Exactly one of onFileSubmitted or onFileSubmitFail is posted, depending on whether
     * submitImages threw.
     */
    fun submitImageItemsAsync() {
        GlobalScope.launch {
            val result = kotlin.runCatching {
                batchImagesContentManager.submitImages()
            }
            if (result.isSuccess) {
                utils.handler.post {
                    listeners.forEach { observable ->
                        observable.onFileSubmitted()
                    }
                }
            }
            result.exceptionOrNull()?.let { throwable ->
                utils.handler.post {
                    listeners.forEach { observable ->
                        observable.onFileSubmitFail(throwable)
                    }
                }
            }
        }
    }


    /**
     * Submits, builds the PDF, notifies, then clears cached images. Any failure is posted to
     * listeners through onFileSubmitFail, and cached images are only deleted when every earlier
     * step succeeded.
     */
    internal fun createPdfFileAsync() {
        GlobalScope.launch {
            runCatching {
                val startTime = System.currentTimeMillis()
                batchImagesContentManager.submitImages()
                batchImagesContentManager.createPDF()
                // Let notifies all successfully
                utils.handler.post {
                    listeners.forEach { observable ->
                        observable.onFileSubmitted()
                    }
                }
                val endTime = System.currentTimeMillis()
                // The logged time covers submitting, building the PDF and posting the callback,
                // not the cache deletion that follows.
                LogUtil.d("PDFManager", "Time taken to generate PDF = ${endTime - startTime}")
                ImageCaptureInitializer.getImageCaptureFileManager().deleteAllCachedImages()
            }.onFailure { throwable ->
                utils.handler.post {
                    listeners.forEach { observable ->
                        observable.onFileSubmitFail(throwable)
                    }
                }
            }
        }
    }

    val pdfResponse: PdfResponse?
        get() = batchImagesContentManager.getPdfResponse()

    fun getImageItemByKey(key: String): PictureItem? {
        return batchImagesContentManager.findItemByKey(key)
    }

    /**
     * Maps each image type to the item field holding its data key; CROPPEDRAWBYTE is the finalized
     * image and RAWBYTE the unprocessed capture.
     */
    private fun getImageDataKeyByType(pictureItem: PictureItem?, imageType: ImageType): String? {
        return when (imageType) {
            ImageType.THUMBNAIL -> pictureItem?.thumbnailImageKey
            ImageType.CROPPED -> pictureItem?.cropImageKey
            ImageType.CROPPEDRAWBYTE -> pictureItem?.finalizedImageKey
            ImageType.RAWBYTE -> pictureItem?.rawBytesKey
        }
    }

    /**
     * Writes into the same field that getImageDataKeyByType reads, so a save followed by a load of
     * the same type finds the new data.
     */
    private fun setImageDataKeyByType(
        value: String?, pictureItem: PictureItem?, imageType: ImageType
    ) {
        when (imageType) {
            ImageType.THUMBNAIL -> pictureItem?.thumbnailImageKey = value
            ImageType.CROPPED -> pictureItem?.cropImageKey = value
            ImageType.CROPPEDRAWBYTE -> pictureItem?.finalizedImageKey = value
            ImageType.RAWBYTE -> pictureItem?.rawBytesKey = value
        }
    }

    val imageList: List<PictureItem>
        get() = batchImagesContentManager.getImageList()

    /**
     * Returns null when no item matches; unlike loadImageById, errors from the database or
     * decoding are not caught here.
     */
    fun getThumbnailBitmap(key: String): Bitmap? {
        val pItem = batchImagesContentManager.findItemByKey(key) ?: return null
        val mKey = pItem.thumbnailImageKey
        val bytes = databaseHandler.getImageData(mKey)
        return utils.byteToBitmap(bytes)
    }

    /**
     * Yields item keys, in list order, for the items whose status is SUBMITTED.
     */
    fun getSubmittedImageItemIds(): List<String> = imageList.filter {
        it.status == Constants.BatchImageStatus.SUBMITTED
    }.map { it.key }

    /**
     * Each operation sets only the fields it needs, and the rest keep their defaults. Because this
     * is a data class holding a ByteArray, equality compares the array by reference.
     */
    data class Result(
        val success: Boolean = false,
        val throwable: Throwable? = null,
        val key: String? = null,
        val imageItems: List<PictureItem> = emptyList(),
        val bitmap: Bitmap? = null,
        val byteArray: ByteArray? = null,
        val pdfResponse: PdfResponse? = null,
    )

    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need.
     */
    interface Listener {
        fun onFileSubmitFail(throwable: Throwable?) {}

        fun onFileSubmitted() {}

        fun onFinalImageReady() {}

        fun onSaveBitmapDone(key: String, imageType: ImageType) {}

        fun onSaveBitmapFail(key: String, imageType: ImageType, throwable: Throwable) {}

        fun onSavedImagesFailToLoad(throwable: Throwable?) {}

        fun onSavedImagesLoaded(pictureItemList: List<PictureItem>) {}
    }

    /**
     * Generates a finalized image for every item that has no finalized key yet, then posts
     * onFinalImageReady once, after the whole list has been processed.
     */
    fun createFinalImageIfNeededAsync(targetImageResolution: Int) {
        utils.runAsync {
            imageList
                .filter { it.finalizedImageKey == null }
                .forEach { pictureItem ->
                    val rawByte = loadImageByteArrayById(
                        key = pictureItem.key, imageType = ImageType.RAWBYTE
                    )
                    // success only means no exception was caught, so byteArray may still be null
                    // when no raw data is stored.
                    if (rawByte.success) {
                        // Saving as CROPPEDRAWBYTE sets finalizedImageKey, so a later run skips
                        // this item; the save Result is ignored, and a failed item is retried next
                        // time.
                        utils.generateFinalImageOutput(
                            byteArray = rawByte.byteArray,
                            cropPoints = pictureItem.cropPoints,
                            rotation = pictureItem.rotation.toFloat(),
                            resolution = targetImageResolution,
                            filter = "None"
                        )?.let { byteArray ->
                            saveCroppedByte(key = pictureItem.key, byteArray = byteArray)
                        }
                    }
                }
            // Posted even when some items produced no output, so onFinalImageReady does not mean
            // every item now has a finalized image.
            utils.handler.post {
                listeners.forEach { observable ->
                    observable.onFinalImageReady()
                }
            }
        }
    }
}
