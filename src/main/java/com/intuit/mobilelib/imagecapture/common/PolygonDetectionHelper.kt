/*
 * Runs contour detection on one NV21 camera frame through the injected helper and packs the
 * result, with the helper's polygon and scores, into a DetectedFrame.
 */
package com.intuit.mobilelib.imagecapture.common

import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotHelpers
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ContourDetectorFrameHandler

class PolygonDetectionHelper(private val scanbotHelper: ScanbotHelpers) {

    fun detectPolygons(
        nv21: ByteArray,
        frameWidth: Int,
        frameHeight: Int,
        calculatedDisplayWidth: Int = 0,
        calculatedDisplayHeight: Int = 0,
        frameOrientation:Int=0
    ): ContourDetectorFrameHandler.DetectedFrame {
        // The display-size overload is chosen whenever either size is nonzero, so a width of 0
        // with a height of 720 still takes the second branch.
        val detection =
            if (calculatedDisplayWidth == 0 && calculatedDisplayHeight == 0) {
                scanbotHelper.getDetect(nv21, frameWidth, frameHeight)
            } else {
                scanbotHelper.getDetect(
                    nv21,
                    frameWidth,
                    frameHeight,
                    calculatedDisplayWidth,
                    calculatedDisplayHeight
                )
            }

        // The polygon and scores are read from the helper after getDetect returns, so they come
        // after that call; the orientation passes through unchanged.
        return ContourDetectorFrameHandler.DetectedFrame(
            detection,
            scanbotHelper.getPolygonF(),
            frameOrientation,
            frameWidth,
            frameHeight,
            scanbotHelper.getDetectScores(),
            false
        )
    }

}
