/*
 * Turns a gallery pick into an ImageData. It resolves the Uri to a file path and checks the
 * format. It then copies the size, GPS position and rotation from the file's EXIF tags and
 * notifies the listeners. Listener storage comes from BaseObservableImpl through delegation. Each
 * handleSelectedImage call sends listeners either onImageDataReady or onFormatNotSupported, never
 * both.
 */
package com.intuit.mobilelib.imagecapture.common

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.util.RealPathUtil
import java.io.IOException

open class SelectedFromGalleryHandler(
    val context: Context, val utils: Utils,
    val realPathUtil: RealPathUtil
) : BaseObservable<SelectedFromGalleryHandler.Listener> by BaseObservableImpl() {

    /**
     * Returns (width, height), while TAG_IMAGE_LENGTH holds the height and is read first; either
     * side is null when its tag is absent.
     */
    protected fun getImageWidthAndHeight(exifInterface: ExifInterface): Pair<String?, String?> {
        val h = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)
        val w = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)
        return Pair(w, h)
    }


    open fun handleSelectedImage(imageUri: Uri) {
        val imageData = ImageData(imageUri)
        val filePath =  realPathUtil.getRealPath(context, imageUri)
        // Unsupported files never reach the EXIF reading.
        if (utils.isImageSupported(filePath)) {
            setupImageInfo(filePath, imageData)
            notifyImageProccesReady(imageData)
        } else {
            notifyFormatNotSupported()
        }
    }

    fun notifyFormatNotSupported() {
        for (listener in listeners) {
            listener.onFormatNotSupported()
        }
    }

    fun notifyImageProccesReady(imageData: ImageData) {
        for (listener in listeners) {
            listener.onImageDataReady(imageData)
        }
    }

    protected fun setupImageInfo(filePath: String, imageData: ImageData) {
            // Set before the try, so that if reading EXIF throws IOException the image still ends
            // up with rotation 0.
            imageData.setImageRotation(0)
            try {
                val exifInterface = ExifInterface(filePath)
                val (width, height) = getImageWidthAndHeight(exifInterface)
                val (latitude, longitude) = getLocation(exifInterface)
                // Each key is added only when its tag is present, so missing tags leave no entry.
                if (width != null) {
                    imageData.addExifData("orig_width", width)
                }
                if (height != null) {
                    imageData.addExifData("orig_height", height)
                }
                if (latitude != null) {
                    imageData.addExifData("lat", latitude)
                }
                if (longitude != null) {
                    imageData.addExifData("long", longitude)
                }

                val orientation = utils.getOrientation(exifInterface)
                imageData.setImageRotation(orientation)
            } catch (e: IOException) {
                e.printStackTrace()
            }
    }

    protected fun getLocation(exifInterface: ExifInterface): Pair<String?, String?> {
        val latLong = FloatArray(2)
        // getLatLong fills [latitude, longitude] and returns false without GPS tags, giving (null,
        // null); a latitude of 37.5f becomes "37.5".
        if (exifInterface.getLatLong(latLong)) {
            return Pair(latLong[0].toString(), latLong[1].toString())
        }
        return Pair(null, null)
    }



    interface Listener {

        /**
         * The empty default body lets listeners implement only onFormatNotSupported.
         */
        fun onImageDataReady(imageData: ImageData) {

        }

        fun onFormatNotSupported()
    }
}
