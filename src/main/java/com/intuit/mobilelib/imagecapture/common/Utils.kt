/*
 * Gathers stateless image helpers for the capture flow. They decode bytes or files into bitmaps,
 * downsample large images to a pixel budget, rotate and scale, write JPEG and PDF files to
 * external storage, and move crop quadrilaterals between pixel and normalized 0–1 coordinates.
 * generateFinalImageOutput chains several of them: it measures the encoded image without decoding
 * pixels, falls back to a full-image crop, normalizes the quadrilateral, and passes the bytes and
 * corner list to ScanbotHelpers. It then decodes the result and re-encodes it at the configured
 * JPEG quality. Corner lists run top-left, top-right, bottom-right, bottom-left.
 */
package com.intuit.mobilelib.imagecapture.common

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.media.ExifInterface
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.view.Window
import android.view.WindowManager
import android.content.res.Resources

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotHelpers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class Utils {

    /**
     * The return type is inferred from BitmapFactory, so callers get null when the file cannot be
     * decoded.
     */
    fun fileToBitmap(file: File) = BitmapFactory.decodeFile(file.absolutePath)

    fun byteToBitmap(data: ByteArray?): Bitmap? {
        // A null array returns null before BitmapFactory is called.
        data ?: return null
        return BitmapFactory.decodeByteArray(data, 0, data.count())
    }

    /**
     * Matching ignores case, so "scan.JPG" passes, while "scan.gif" and a null path do not.
     */
    fun isImageSupported(filePath: String?) = filePath != null && (filePath.endsWith(".jpg", true) ||
            filePath.endsWith(".png", true) || filePath.endsWith(".jpeg", true) || filePath.endsWith(".bmp", true))

    fun getImageRect(image: Bitmap) = Rect(0, 0, image.width, image.height)

    /**
     * Produces the power-of-two factor used as inSampleSize. For 4000x3000 with a 1000x1000
     * request, the halves are 2000x1500. With 1, both sides still reach the request, so the factor
     * becomes 2. With 2, 750 falls short, so the result is 2 and the decode is 2000x1500.
     */
    fun calculateInSampleSize(imageWidth: Int, imageHeight: Int, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1

        // An image already within the request on both sides keeps a factor of 1.
        if (imageHeight > reqHeight || imageWidth > reqWidth) {

            // Half of each dimension, so the result never drops below the requested size.
            val halfHeight = imageHeight / 2
            val halfWidth = imageWidth / 2

            // Doubles inSampleSize until either dimension falls below the requested size.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    @Suppress("DEPRECATION")
    fun keepDialogOrientation(dialog: Dialog) {
        // Throws if the dialog has no window. The current attributes are copied first so only the
        // width and height change.
        val window: Window = dialog.window!!
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning a new LayoutParams object, rather than editing the existing one, makes the
        // window apply the change.
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Pixel count, the same measure the maxResolution budgets below are compared against.
     */
    fun getResolution(bitmap: Bitmap): Int = bitmap.width * bitmap.height

    /**
     * Divides by 1024 × 1024, so 5242880 bytes gives 5.0.
     */
    fun getSizeInMb(inBytes: Int): Double = inBytes.toDouble() / 1048576.0

    fun getSizeInMb(inBytes: Long): Double = inBytes.toDouble() / 1048576.0

    fun getSizeInMb(file: File): Double = file.length().toDouble() / 1048576.0

    fun getSizeInMb(byteArray: ByteArray): Double = byteArray.count().toDouble() / 1048576.0

    /**
     * byteCount is the decoded in-memory size, not the encoded file size.
     */
    fun getSizeInMb(bitmap: Bitmap): Double = bitmap.byteCount.toDouble() / 1048576.0

    /**
     * Runs the callback on GlobalScope's default dispatcher. An exception thrown by the callback
     * surfaces when the Deferred is awaited.
     */
    fun runAsync(callback: () -> Unit): Deferred<Unit> =
        GlobalScope.async {
            callback()
        }

    /**
     * Each read builds a new Handler on the main looper, for posting work to the UI thread.
     */
    val handler: Handler get() = Handler(Looper.getMainLooper())

    fun getRemainingStorageInMB(): Double {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.absolutePath)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Free space available to the app on the data partition is the available block count times
        // the block size.
        return getSizeInMb(availableBlocks * blockSize)
    }

    /**
     * Maps the EXIF orientation tag to degrees. A missing, empty or non-numeric tag gives 0, and
     * so does any other value, including the flip orientations.
     */
    fun getOrientation(exifInterface: ExifInterface?): Int {

        val orientationAttribute =
            exifInterface?.getAttribute(ExifInterface.TAG_ORIENTATION)

        if (orientationAttribute.isNullOrEmpty()) {
            return 0
        }

        try {
            return when (orientationAttribute.toInt()) {
                // Angles are negative: ROTATE_90 yields -270, which is the same turn as +90.
                ExifInterface.ORIENTATION_ROTATE_90 -> -270
                ExifInterface.ORIENTATION_ROTATE_180 -> -180
                ExifInterface.ORIENTATION_ROTATE_270 -> -90
                else -> 0
            }
        } catch (ex: Exception) {
            return 0
        }
    }

    fun scaleToTargetResolution(
        realImage: Bitmap,
        targetResolution: Float,
        filter: Boolean = false
    ): Bitmap {
        // Both sides are divided by the same ratio, so the area lands near the target. For
        // 4000x3000 and a target of 3,000,000, the ratio is 2 and the result is 2000x1500. A
        // target above the current area gives a ratio below 1 and enlarges the image.
        val ratio = sqrt((realImage.width * realImage.height).toDouble() / targetResolution)
        return Bitmap.createScaledBitmap(
            realImage,
            (realImage.width / ratio).toInt(),
            (realImage.height / ratio).toInt(),
            filter
        )
    }

    fun rotateBitmap(realImage: Bitmap, rotation: Float): Bitmap {

        // create a matrix object
        val matrix = Matrix()
        matrix.postRotate(rotation)

        // create a new bitmap from the original using the matrix to transform the result
        return Bitmap.createBitmap(
            realImage, 0, 0, realImage.width, realImage.height, matrix,
            true
        )
    }

    @Throws(IOException::class)
    fun toSaveBitmap(displayName: String, bmp: Bitmap) {
        val fileName = "$displayName.jpg"
        @Suppress("DEPRECATION")
        val file = File(
            Environment.getExternalStorageDirectory().toString()
                .toString() + File.separator + "/ImageCapture/" + fileName
        )
        // A failure in mkdirs or createNewFile is not caught and can escape as the declared
        // IOException. Failures while compressing or writing are only printed.
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        try {
            // FileOutputStream truncates an existing file, so a bitmap saved under the same name
            // replaces it. Quality is fixed at 100 and ignores the configured factor.
            FileOutputStream(file).use { out ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the PDF to the same ImageCapture folder as the JPEGs. Here every IOException,
     * including those from creating the folder or file, is caught and printed. Closing pdfDocument
     * is left to the caller.
     */
    fun toSavePDFFile(pdfDocument: PdfDocument, fileName: String) {
        @Suppress("DEPRECATION")
        val file =
            File(Environment.getExternalStorageDirectory().toString() + File.separator + "/ImageCapture/" + fileName + ".pdf")
        try {
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getScreenWidth(): Int {
        // Resources.getSystem() lets these run without a Context.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun generateFinalImageOutput(
        byteArray: ByteArray?,
        cropPoints: Pair<Rect, QuadrilateralF>?,
        rotation: Float,
        resolution: Int,
        filter: String
    ): ByteArray? {
        byteArray ?: return null

        // A bounds-only decode gives the dimensions without allocating pixels.
        val imageSize = measureBitmapSize(byteArray)

        val width = imageSize.first
        val height = imageSize.second

        // With no crop supplied, the crop covers the whole image.
        val finalCropPoint = cropPoints ?: getDefaultCropPoints(width, height)

        // Corners become fractions of the image size before they reach ScanbotHelpers.
        val cropRectF = normalizedCropPoint(finalCropPoint.first, finalCropPoint.second) ?: return null

        val points = convertQuadToPointList(cropRectF)

        // The rotation is truncated to whole degrees. A null result from the filter makes the
        // whole output null.
        val result =
            ScanbotHelpers.getInstance().filterAndCropWithBounds(
                byteArray,
                width, height, points, rotation.toInt(), false,
                resolution, filter
            )
                ?: return null

        // Decoding and re-encoding applies the configured JPEG quality to the filtered image.
        val resultBitmap = byteToBitmap(result)

        return if (resultBitmap != null) {
            compressBitmap(resultBitmap)
        } else null
    }

    /**
     * The Rect and the quadrilateral are built from the same full-image bounds, so normalizing
     * them gives fractions between 0 and 1.
     */
    fun getDefaultCropPoints(width: Int, height: Int): Pair<Rect, QuadrilateralF> {
        val imageRect = Rect(0, 0, width, height)
        val cropRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val cropPoint = QuadrilateralF(cropRect)
        return Pair(imageRect, cropPoint)
    }

    /**
     * Does the same encoding as compressBitmap but accepts null and then returns null.
     */
    fun bitmapToByteArray(bitmap: Bitmap?): ByteArray? {
        bitmap ?: return null

        val stream = ByteArrayOutputStream()
        val imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            imageCaptureConfig.jpegCompressionFactor,
            stream
        )
        return stream.toByteArray()
    }

    fun compressBitmap(bmp: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        val imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig()
        bmp.compress(Bitmap.CompressFormat.JPEG, imageCaptureConfig.jpegCompressionFactor, stream)
        return stream.toByteArray()
    }

    /**
     * The order is clockwise from the top-left. convertPointListToQuad relies on this order.
     */
    fun convertQuadToPointList(quad: QuadrilateralF): List<PointF> {
        val pointList = mutableListOf<PointF>()
        quad.topLeft.apply { pointList.add(PointF(x, y)) }
        quad.topRight.apply { pointList.add(PointF(x, y)) }
        quad.bottomRight.apply { pointList.add(PointF(x, y)) }
        quad.bottomLeft.apply { pointList.add(PointF(x, y)) }
        return pointList
    }

    fun convertPointListToQuad(cropPoints: List<PointF>): QuadrilateralF? {
        return if (cropPoints.count() == 4)
            // Indexes 3 and 2 are passed in this order because the constructor, as it is called
            // elsewhere here, takes bottomLeft before bottomRight. Any list whose size is not
            // exactly 4 gives null.
            QuadrilateralF(cropPoints[0], cropPoints[1], cropPoints[3], cropPoints[2])
        else null
    }

    fun measureBitmapSize(byteArray: ByteArray): Pair<Int, Int> {
        //Decode image size
        var o = BitmapFactory.Options()
        o.inSampleSize = 1
        // Only the bounds are read. If the bytes are not a decodable image, BitmapFactory leaves
        // outWidth and outHeight at -1.
        o.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.count(), o)
        val width = o.outWidth
        val height = o.outHeight

        return Pair(width, height)
    }

    /**
     * Divides every corner by the rect's width and height. With a rect of 0,0,2000,1000, the
     * corner (500,250) becomes (0.25,0.25). The rect's left and top offset is not subtracted.
     */
    fun normalizedCropPoint(
        imageRect: Rect?,
        cropPoint: QuadrilateralF?
    ): QuadrilateralF? {
        if (imageRect == null || cropPoint == null) return null

        val actualImageWidth = imageRect.right - imageRect.left
        val actualImageHeight = imageRect.bottom - imageRect.top

        val topLeft = cropPoint.topLeft.let {
            PointF(
                it.x / actualImageWidth,
                it.y / actualImageHeight
            )
        }

        val topRight = cropPoint.topRight.let {
            PointF(
                it.x / actualImageWidth,
                it.y / actualImageHeight
            )
        }

        val bottomLeft = cropPoint.bottomLeft.let {
            PointF(
                it.x / actualImageWidth,
                it.y / actualImageHeight
            )
        }

        val bottomRight = cropPoint.bottomRight.let {
            PointF(
                it.x / actualImageWidth, it.y /
                        actualImageHeight
            )
        }
        return QuadrilateralF(topLeft, topRight, bottomLeft, bottomRight)
    }

    /**
     * The caller's Point objects are changed in place: coordinates beyond the width or height are
     * clamped down, and only the upper bound is clamped. A null rect or list gives an empty list.
     */
    fun normalizedCropPointList(imageRect: Rect?, cropPoint: List<Point>?): List<PointF> {

        val pointList = mutableListOf<PointF>()

        imageRect ?: return pointList
        cropPoint ?: return pointList

        val actualImageWidth = imageRect.right - imageRect.left
        val actualImageHeight = imageRect.bottom - imageRect.top

        for (point in cropPoint) {
            if (point.x > actualImageWidth)
                point.x = actualImageWidth
            if (point.y > actualImageHeight)
                point.y = actualImageHeight

            pointList.add(
                PointF(
                    point.x.toFloat() / actualImageWidth,
                    point.y.toFloat() / actualImageHeight
                )
            )
        }

        return pointList
    }

    /**
     * Reverses normalizedCropPoint and rounds to whole pixels, so (0.25,0.25) on a 2000x1000 rect
     * becomes (500,250).
     */
    fun scaleCropPointToQuad(imageRect: Rect?, cropPoint: QuadrilateralF?): QuadrilateralF? {
        if (imageRect == null || cropPoint == null) return null

        val actualImageWidth = imageRect.right - imageRect.left
        val actualImageHeight = imageRect.bottom - imageRect.top

        val topLeft = cropPoint.topLeft.let {
            PointF(
                Math.round(it.x * actualImageWidth).toFloat(),
                Math.round(it.y * actualImageHeight).toFloat()
            )
        }

        val topRight = cropPoint.topRight.let {
            PointF(
                Math.round(it.x * actualImageWidth).toFloat(),
                Math.round(it.y * actualImageHeight).toFloat()
            )
        }

        val bottomLeft = cropPoint.bottomLeft.let {
            PointF(
                Math.round(it.x * actualImageWidth).toFloat(),
                Math.round(it.y * actualImageHeight).toFloat()
            )
        }

        val bottomRight = cropPoint.bottomRight.let {
            PointF(
                Math.round(it.x * actualImageWidth).toFloat(),
                Math.round(it.y * actualImageHeight).toFloat()
            )
        }
        return QuadrilateralF(topLeft, topRight, bottomLeft, bottomRight)
    }

    /**
     * Decodes with a power-of-two sample toward a square side of sqrt(maxResolution). For
     * 4000x4000 with a limit of 1,000,000, the side is 1000 and calculateInSampleSize returns 4,
     * so the decode is 1000x1000.
     */
    fun scaleToLowerResolutionForEnhancingPerformance(byteArray: ByteArray, maxResolution: Int): Bitmap {
        val imageInBytesSize = measureBitmapSize(byteArray)

        val width = imageInBytesSize.first
        val height = imageInBytesSize.second

        val resolution = width * height

        val isLegal = resolution <= maxResolution

        val sampleSize = if (!isLegal) {
            val targetWidthHeight = sqrt(maxResolution.toDouble()).toInt()
            calculateInSampleSize(width, height, targetWidthHeight, targetWidthHeight)
        } else 1

        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inJustDecodeBounds = false
        }
        return try {
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.count(), options)
        } catch (e: OutOfMemoryError) {
            System.gc()
            options.inSampleSize = 4
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.count(), options)
        }
    }


    /**
     * Decodes at a coarse sample size to save memory, then scales to the exact budget.
     */
    fun scaleDownToTargetResolution2(byteArray: ByteArray, maxResolution: Int): Bitmap {
        val imageInBytesSize = measureBitmapSize(byteArray)

        val width = imageInBytesSize.first
        val height = imageInBytesSize.second

        val resolution = width * height

        val isLegal = resolution <= maxResolution

        return if(!isLegal) {

            val imageArea = (width * height).toDouble()

            // Smallest power whose squared reduction brings the area within the maximum resolution
            var scalePower = 1
            // For 12,000,000 pixels against 1,000,000, the loop stops at 4, where 12M / 16 =
            // 750,000, giving a sample size of 3. BitmapFactory rounds that down to 2.
            while (1 / scalePower.toDouble().pow(2.0) * imageArea > maxResolution.toDouble()) {
                scalePower++
            }

            val sampleSize = scalePower - 1

            //Decode up to the scale
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                inJustDecodeBounds = false
            }

            // sqrt(12) is about 3.46, so the final size is 1154x866.
            val factor = sqrt(imageArea / maxResolution.toDouble())

            var scaledWidth = width
            var scaledHeight = height
            val scaledBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.count(), options)
            if (factor > 1) {
                //Reduce width and height by the scale factor
                scaledWidth = (scaledWidth / factor).toInt()
                scaledHeight = (scaledHeight / factor).toInt()
            }

            Bitmap.createScaledBitmap(scaledBitmap, scaledWidth, scaledHeight, true)

        } else {
            //The image is already smaller so we do not need to scale
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = false
            }

            BitmapFactory
                .decodeByteArray(byteArray, 0, byteArray.count(), options)
        }
    }

}
