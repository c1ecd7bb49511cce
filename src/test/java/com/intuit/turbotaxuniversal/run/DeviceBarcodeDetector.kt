package com.intuit.turbotaxuniversal.run

import android.graphics.Bitmap
import android.graphics.Point
import com.google.android.libraries.barhopper.Barcode
import com.google.android.libraries.barhopper.BarhopperV2
import com.google.android.libraries.barhopper.RecognitionOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.nio.ByteBuffer

/**
 * Stands in for the device's barcode detector under ML Kit's bundled barcode scanner: the native side of
 * `BarhopperV2` (its library barhopper_v2 is built for devices only, the host cannot load it). Each image that
 * the scanner hands it (a camera frame's luminance plane, or a bitmap) is read with zxing for the formats of the
 * scanner's options, and what it finds is answered as the library's barcodes (format, raw and display value,
 * raw bytes, corner points).
 */
@Implements(value = BarhopperV2::class, isInAndroidSdk = false)
class DeviceBarcodeDetector {

    /** The library is not loaded: this detector needs none. */
    @Implementation
    fun __constructor__() {
    }

    @Implementation
    fun createNative(): Long = CONTEXT

    @Implementation
    fun createNativeWithClientOptions(options: ByteArray): Long = CONTEXT

    @Implementation
    fun closeNative(context: Long) {
    }

    @Implementation
    fun recognizeNative(context: Long, width: Int, height: Int, image: ByteArray, options: RecognitionOptions): Array<Barcode> =
        recognizeStridedNative(context, width, height, width, image, options)

    @Implementation
    fun recognizeStridedNative(context: Long, width: Int, height: Int, stride: Int, image: ByteArray, options: RecognitionOptions): Array<Barcode> =
        read(PlanarYUVLuminanceSource(image, stride, height, 0, 0, width, height, false), options)

    @Implementation
    fun recognizeBufferNative(context: Long, width: Int, height: Int, image: ByteBuffer, options: RecognitionOptions): Array<Barcode> =
        recognizeStridedBufferNative(context, width, height, width, image, options)

    @Implementation
    fun recognizeStridedBufferNative(context: Long, width: Int, height: Int, stride: Int, image: ByteBuffer, options: RecognitionOptions): Array<Barcode> =
        recognizeStridedNative(context, width, height, stride, ByteArray(image.remaining()).also { image.duplicate().get(it) }, options)

    @Implementation
    fun recognizeBitmapNative(context: Long, bitmap: Bitmap, options: RecognitionOptions): Array<Barcode> {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return read(RGBLuminanceSource(bitmap.width, bitmap.height, pixels), options)
    }

    /** The barcode of the formats asked for (all when none is named) that the image holds, if any. */
    private fun read(image: LuminanceSource, options: RecognitionOptions): Array<Barcode> {
        val asked = FORMATS.filterKeys { options.barcodeFormats == 0 || options.barcodeFormats and it != 0 }
        if (asked.isEmpty()) return emptyArray()
        val result = try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(image)), mapOf(
                DecodeHintType.POSSIBLE_FORMATS to asked.values.toList(), DecodeHintType.TRY_HARDER to true))
        } catch (e: ReaderException) {
            return emptyArray()
        }
        val points = result.resultPoints.orEmpty().filterNotNull()
        val left = points.minOfOrNull { it.x }?.toInt() ?: 0
        val top = points.minOfOrNull { it.y }?.toInt() ?: 0
        val right = points.maxOfOrNull { it.x }?.toInt() ?: image.width
        val bottom = points.maxOfOrNull { it.y }?.toInt() ?: image.height
        return arrayOf(Barcode().apply {
            isRecognized = true
            format = asked.entries.first { it.value == result.barcodeFormat }.key
            rawValue = result.text
            displayValue = result.text
            rawBytes = result.rawBytes ?: result.text.toByteArray()
            valueFormat = Barcode.TEXT
            cornerPoints = arrayOf(Point(left, top), Point(right, top), Point(right, bottom), Point(left, bottom))
        })
    }

    private companion object {
        const val CONTEXT = 1L

        /** The library's formats (RecognitionOptions' bits) that zxing reads. */
        val FORMATS = mapOf(
            RecognitionOptions.CODE_128 to BarcodeFormat.CODE_128,
            RecognitionOptions.CODE_39 to BarcodeFormat.CODE_39,
            RecognitionOptions.CODE_93 to BarcodeFormat.CODE_93,
            RecognitionOptions.CODABAR to BarcodeFormat.CODABAR,
            RecognitionOptions.DATA_MATRIX to BarcodeFormat.DATA_MATRIX,
            RecognitionOptions.EAN_13 to BarcodeFormat.EAN_13,
            RecognitionOptions.EAN_8 to BarcodeFormat.EAN_8,
            RecognitionOptions.ITF to BarcodeFormat.ITF,
            RecognitionOptions.QR_CODE to BarcodeFormat.QR_CODE,
            RecognitionOptions.UPC_A to BarcodeFormat.UPC_A,
            RecognitionOptions.UPC_E to BarcodeFormat.UPC_E,
            RecognitionOptions.PDF417 to BarcodeFormat.PDF_417,
            RecognitionOptions.AZTEC to BarcodeFormat.AZTEC,
        )
    }
}
