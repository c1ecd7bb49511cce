/*
 * Feeds synthetic NV21 camera frames to PolygonDetectionHelper and checks what it reports. Each
 * frame is a flat background with an optional brighter rectangle, so the expected outline is known
 * in advance. Corners are compared as fractions of the 320x240 frame, and a display size, when
 * passed, limits the area searched.
 */
package com.intuit.mobilelib.imagecapture.common

import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotHelpers
import net.syvodor.snap.lib.detector.DetectionResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Document outlines found in camera frames (NV21) by the capture screen's detection helper. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PolygonDetectionHelperTest {

    private val width = 320
    private val height = 240

    /** A frame of one brightness with a page of another covering the given rectangle. */
    private fun frame(background: Int, page: Int, left: Int, top: Int, right: Int, bottom: Int): ByteArray {
        // NV21 is a full luma plane plus half as many bytes of chroma, so this frame needs 76800 +
        // 38400 = 115200 bytes. Filling with 128 keeps the chroma neutral, and only the luma bytes
        // are overwritten below.
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) {
            for (x in 0 until width) {
                // The ranges are half-open, so left = right = 0 puts no pixel in the page.
                val inPage = x in left until right && y in top until bottom
                nv21[y * width + x] = (if (inPage) page else background).toByte()
            }
        }
        return nv21
    }

    @Test
    fun pageStandingOutFromTheBackgroundIsOutlinedCornerByCorner() {
        val helper = PolygonDetectionHelper(ScanbotHelpers.getInstance())

        val detected = helper.detectPolygons(frame(40, 220, 60, 40, 260, 200), width, height)

        assertEquals(DetectionResult.OK, detected.detectionResult)
        // The corners run clockwise from top-left. Each is divided by the frame size, so 60 px
        // across becomes 60/320 = 0.1875, and the 0.02 tolerance allows about 6 px across.
        val expected = listOf(60f to 40f, 260f to 40f, 260f to 200f, 60f to 200f)
        assertEquals(4, detected.polygon.size)
        detected.polygon.zip(expected).forEach { (corner, target) ->
            assertEquals(target.first / width, corner.x, 0.02f)
            assertEquals(target.second / height, corner.y, 0.02f)
        }
        assertTrue(detected.detectionScores.totalScore > 0)
    }

    @Test
    fun smallPageDarkFrameAndEmptyFrameAreTold() {
        val helper = PolygonDetectionHelper(ScanbotHelpers.getInstance())

        // This 120x100 page covers about 16% of the frame, against about 42% for the 200x160 page
        // in the test above.
        assertEquals(
            DetectionResult.OK_BUT_TOO_SMALL,
            helper.detectPolygons(frame(40, 220, 100, 70, 220, 170), width, height).detectionResult
        )
        assertEquals(
            DetectionResult.ERROR_TOO_DARK,
            helper.detectPolygons(frame(5, 20, 60, 40, 260, 200), width, height).detectionResult
        )
        assertEquals(
            DetectionResult.ERROR_NOTHING_DETECTED,
            helper.detectPolygons(frame(120, 120, 0, 0, 0, 0), width, height).detectionResult
        )
    }

    @Test
    fun onlyThePartShownOnAPortraitDisplayIsSearched() {
        val helper = PolygonDetectionHelper(ScanbotHelpers.getInstance())
        // A light band along the frame's top edge: a 480x800 portrait display shows the landscape
        // frame on its side and cuts rows 0..23 off, so there the band is out of view.
        val band = frame(40, 220, 0, 0, width, 21)

        assertTrue(helper.detectPolygons(band, width, height).detectionResult != DetectionResult.ERROR_NOTHING_DETECTED)
        // The band is 21 rows high, so it lies wholly inside the 24 rows that the portrait display
        // cuts off.
        assertEquals(
            DetectionResult.ERROR_NOTHING_DETECTED,
            helper.detectPolygons(band, width, height, 480, 800).detectionResult
        )
    }
}
