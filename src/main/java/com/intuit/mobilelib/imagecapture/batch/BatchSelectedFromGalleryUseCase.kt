package com.intuit.mobilelib.imagecapture.batch

import android.content.Context
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.common.BaseObservable
import com.intuit.mobilelib.imagecapture.common.BaseObservableImpl
import com.intuit.mobilelib.imagecapture.common.ContextUtils
import com.intuit.mobilelib.imagecapture.common.CropPointHelper
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.common.toByteArray
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF
import com.intuit.mobilelib.imagecapture.util.RealPathUtil

import java.io.File

/**
 * Enabling Gallery photo selection
 * - Check whether the file type is supported
 * - if file type is not supported then notify the listeners, and stop
 * - Read the photo using its real path
 * - perform crop point detection when auto crop is enabled
 * - Save the image data
 * - Notify the corresponding listener
 */
class BatchSelectedFromGalleryUseCase(
    val context: Context,
    private val readWriteBatchImagesUseCase: ReadWriteBatchImagesUseCase,
    private val cropPointHelper: CropPointHelper,
    private val utils: Utils,
    private val contextUtils: ContextUtils,
    private val realPathUtil: RealPathUtil
) : BaseObservable<BatchSelectedFromGalleryUseCase.Listener>, ReadWriteBatchImagesUseCase.Listener {
    private val baseObservableImpl = BaseObservableImpl<Listener>()
    interface Listener {
        /**
         * @param imageKey of the image
         */
        fun onGalleryImageFileReady(imageKey: String)

        /**
         *  File format is not supported
         */
        fun onFormatNotSupported()

        /**
         * If the selected photos is from cloud then it will not be downloaded to
         * the phone automatically, hence in this case we notify the user to download it first
         * and select it again
         */
        fun onPhotoNotDownloaded()
    }

    fun handleSelectedImage(imageUri: Uri, isMultiPageDocument: Boolean) {
        // Google Photos cloud items are caught before path resolution, so listeners get
        // onPhotoNotDownloaded instead of a format or read failure.
        if (isGooglePhotosFromCloudUri(imageUri)) {
            listeners.forEach { it.onPhotoNotDownloaded() }
            return
        }
        // Everything below needs a file path, because the EXIF orientation and the raw bytes are
        // both read from this resolved path.
        val imagePath = realPathUtil.getRealPath(context, imageUri)
        if (utils.isImageSupported(imagePath)) {
            val exif = ExifInterface(imagePath)
            val orientation = utils.getOrientation(exif)
            val file =  File(imagePath)
            val originalImageByteArray = file.toByteArray()
            // Detection, cropping and the thumbnail all work on a copy scaled down to about
            // 2,000,000 pixels, while the untouched original bytes are kept for the final output.
            val smallerInMemoryBitmap =
                utils
                    .scaleToLowerResolutionForEnhancingPerformance(
                        originalImageByteArray,
                        2000000
                    )
            // This stays null when auto crop is off, so the stored crop points and the final
            // output both get null crop points.
            var rectF: Pair<Rect, QuadrilateralF>? = null
            val smallerResolutionCroppedPhoto = if (ImageCaptureInitializer.getImageCaptureConfig().isAutoCropEnabled()) {
                rectF = cropPointHelper.performCropPointDetection(smallerInMemoryBitmap)
                cropPointHelper.applyCropPoints(smallerInMemoryBitmap, rectF.second)
            } else {
                smallerInMemoryBitmap
            }
            // A null first argument has the store create a new key; that key links the thumbnail,
            // crop points, rotation and raw bytes written below.
            val imageKey = readWriteBatchImagesUseCase.saveCroppedBitmap(null, smallerResolutionCroppedPhoto!!).key!!
            //keep the thumbnails at 80% of the screen width
            val thumbnail = contextUtils.createThumbnail(smallerResolutionCroppedPhoto, (utils.getScreenWidth() * 0.8).toFloat(), contextUtils.getBatchThumbnailHeight())
            readWriteBatchImagesUseCase.saveThumbnailBitmap(imageKey, thumbnail)
            readWriteBatchImagesUseCase.saveImageCropPoints(imageKey, rectF)
            readWriteBatchImagesUseCase.saveImageRotation(imageKey, orientation)
            readWriteBatchImagesUseCase.saveRawByte(imageKey, originalImageByteArray)
            val targetResolution = if (isMultiPageDocument) {
                ImageCaptureInitializer.getImageCaptureConfig().getTargetImageResolutionForPDF()
            } else {
                ImageCaptureInitializer.getImageCaptureConfig().getTargetImageResolution()
            }
            val generatedByteData = utils.generateFinalImageOutput(
                originalImageByteArray,
                rectF,
                orientation.toFloat(),
                targetResolution, "None"
            )
            // If final output generation returns null, no cropped bytes are saved, but listeners
            // are still told the image is ready.
            if (generatedByteData != null) {
                readWriteBatchImagesUseCase.saveCroppedByteAsync(
                    imageKey,
                    generatedByteData
                )
            }
            listeners.forEach { it.onGalleryImageFileReady(imageKey) }
        } else {
            listeners.forEach {
                it.onFormatNotSupported()
            }
        }
    }

    /**
     * Check if the selected photo is from Google photos
     * and is not downloaded in the mobile local storage
     * @param uri of the file
     * @return true if the file is from Google photos and it's not downloaded yet
     */
    fun isGooglePhotosFromCloudUri(uri: Uri): Boolean {
        val uriStr = uri.toString()
        // Only this Google Photos provider prefix counts as cloud-only; URIs from any other
        // provider go on to path resolution.
        return uriStr.startsWith("content://com.google.android.apps.photos.contentprovider/0/1/mediakey")
    }

    //region BaseObservable
    override val listeners: Set<Listener> get() = baseObservableImpl.listeners
    override fun registerListener(listener: Listener) = baseObservableImpl.registerListener(listener)
    override fun unregisterListener(listener: Listener) = baseObservableImpl.unregisterListener(listener)
    //endregion
}
