/*
 * Blacks out a caller-given quadrilateral of a bitmap, runs ML Kit text recognition on the result
 * and returns the found text lines as rectangles scaled to the bitmap size. getTextRectList drives
 * the flow. redactBitmap paints over the region, and detectTextLines runs recognition at rotations
 * 0 and 90 at the same time and keeps the rotation that finds more lines. rotateTextLines maps
 * each line box into bitmap coordinates, and textRectListToCVRectData scales the boxes to
 * fractions. Recognition callbacks are turned into blocking calls with a latch, and the whole job
 * is bounded by timeoutInMillis.
 */
package com.intuit.mobilelib.imagecapture.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import java.util.concurrent.CountDownLatch
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class TextRecognitionHelper(private val textRecognizer: TextRecognizer,
                            private val timeoutInMillis: Long) {
    /**
     * polygonPoints are fractions of the bitmap size, read in the order top-left, top-right,
     * bottom-right, bottom-left. Any count other than four returns the input bitmap unchanged.
     */
    private fun redactBitmap(bitmap: Bitmap, polygonPoints: List<PointF>): Bitmap? {
        if (polygonPoints.size != 4) {
            return bitmap
        }

        // Drawing goes onto a mutable ARGB_8888 copy, so the caller's bitmap is not painted.
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mutableBitmap)
        val paint = Paint()

        paint.color = Color.rgb(0, 0, 0)

        // Each side of the box takes the innermost of its two corner values and is then pulled
        // inward. Left and top grow by 5%, and right and bottom shrink by 5%. For a width of 1000
        // and x values 0.1 and 0.9, this gives 105 to 855.
        val left =
            max(polygonPoints[0].x, polygonPoints[3].x) * bitmap.width * 1.05f
        val top =
            max(polygonPoints[0].y, polygonPoints[1].y) * bitmap.height * 1.05f
        val right =
            min(polygonPoints[1].x, polygonPoints[2].x) * bitmap.width * .95f
        val bottom =
            min(polygonPoints[2].y, polygonPoints[3].y) * bitmap.height * .95f
        val rect = RectF(left, top, right, bottom)
        canvas.drawRect(rect, paint)

        return mutableBitmap
    }

    /**
     * Lines without a bounding box are dropped. For rotations 0 and 180, the box is rotated about
     * the bitmap center. For 90 and any other value, the coordinates are swapped and then mirrored
     * about the center. mapRect stores the bounds of the mapped corners, so the result is ordered
     * even when the swapped rectangle is not.
     */
    private fun rotateTextLines(textLines: List<Text.Line>, rotation: Int, width: Int, height: Int)
            : List<RectF> {
        val rotatedRectList = mutableListOf<RectF>()
        val matrix = Matrix()
        for (textLine in textLines) {
            var lineRect = RectF(textLine.boundingBox)

            if (textLine.boundingBox != null) {
                if (rotation == 90) {
                    lineRect = RectF(
                        textLine.boundingBox!!.bottom.toFloat(),
                        textLine.boundingBox!!.left.toFloat(),
                        textLine.boundingBox!!.top.toFloat(),
                        textLine.boundingBox!!.right.toFloat()
                    )
                    matrix.setScale(1f, -1.0f, width / 2f, height / 2f)
                    matrix.mapRect(lineRect)
                } else if (rotation == 0 || rotation == 180) {
                    matrix.setRotate(rotation.toFloat(), width / 2f, height / 2f)
                    matrix.mapRect(lineRect)
                } else {
                    lineRect = RectF(
                        textLine.boundingBox!!.top.toFloat(),
                        textLine.boundingBox!!.right.toFloat(),
                        textLine.boundingBox!!.bottom.toFloat(),
                        textLine.boundingBox!!.left.toFloat()
                    )
                    matrix.setScale(-1f, 1.0f, width / 2f, height / 2f)
                    matrix.mapRect(lineRect)
                }
                rotatedRectList.add(lineRect)
            }
        }

        return rotatedRectList
    }

    /**
     * Each box becomes [x, y, width, height] as fractions of the bitmap. For a 1000x500 bitmap,
     * the box (100, 50, 300, 150) gives [0.1, 0.1, 0.2, 0.2].
     */
    private fun textRectListToCVRectData(rectList: List<RectF>?, width: Int, height: Int)
            : List<Array<Double>>? {
        if (rectList == null) {
            return null
        }
        val cvRectList = mutableListOf<Array<Double>>()
        for (textLine in rectList) {
            val left = textLine.left
            val top = textLine.top
            val right = textLine.right
            val bottom = textLine.bottom

            cvRectList.add(
                arrayOf(
                    left / width.toDouble(),
                    top / height.toDouble(),
                    (right - left) / width.toDouble(),
                    (bottom - top) / height.toDouble()
                )
            )
        }

        return cvRectList
    }

    suspend fun detectTextLines(
        textRecognizer: TextRecognizer,
        bitmap: Bitmap
    ): List<RectF> {
        val deferredList = listOf(
            GlobalScope.async { detectTextLines(textRecognizer, bitmap, 0) },
            GlobalScope.async { detectTextLines(textRecognizer, bitmap, 90) },
        )
        val results = deferredList.awaitAll()

        // Return the result with the maximum size
        val largestResult = results.sortedByDescending { it.size }.first()
        // Return the text lines from the detected rotation.
        return largestResult
    }

    /**
     * Blocks the calling thread until the recognizer reports success or failure, and a failure
     * yields an empty list. It must not run on the main thread, where these listeners are
     * delivered, or the latch never opens.
     */
    private fun detectTextLines(textRecognizer: TextRecognizer, bitmap: Bitmap, rotation: Int)
            : List<RectF> {
        var image = InputImage.fromBitmap(bitmap, rotation)
        var countDownLatch = CountDownLatch(1)
        var textLines = mutableListOf<Text.Line>()
        textRecognizer.process(image)
            .addOnSuccessListener { text ->
                for (textBlock in text.textBlocks) {
                    for (textLine in textBlock.lines) {
                        textLines.add(textLine)
                    }
                }
                countDownLatch.countDown()
            }
            .addOnFailureListener { _ ->
                countDownLatch.countDown()
            }
        countDownLatch.await()
        return rotateTextLines(textLines, rotation, bitmap.width, bitmap.height)
    }

    /**
     * Blocks the caller until the result arrives or timeoutInMillis passes, then throws
     * TimeoutCancellationException. The GlobalScope job is not a child of runBlocking, so it keeps
     * running after a timeout.
     */
    @Throws(TimeoutCancellationException::class)
    fun getTextRectList(bitmap: Bitmap, polygonPoints: List<PointF>)
            : List<Array<Double>>? {
        val cvDataResult = GlobalScope.async {
            // A null from redactBitmap makes the whole result null.
            var redactedBitmap = redactBitmap(bitmap, polygonPoints) ?: return@async null
            var rectList = detectTextLines(textRecognizer, redactedBitmap)
            return@async textRectListToCVRectData(rectList, redactedBitmap.width,
                redactedBitmap.height)
        }

        return runBlocking {
            withTimeout(timeoutInMillis) {
                return@withTimeout cvDataResult.await()
            }
        }
    }
}
