/*
 * Styles the capture library for a driver license: one resource color fills all four camera and
 * preview bars, a second colors the done buttons, IQM retake button and capture arc, and the
 * document overlays and IQM UI reuse the W2 colors. Barcode capture is on, with the sample hidden
 * and landscape barcode off.
 */
package com.intuit.fullservice.widget.idx

import android.content.Context
import com.intuit.fullservice.R

/**
 * Image Capture Config for state ID (driver license)
 *
 */
class ImageCaptureConfigStateId (appContext: Context) : OcrImageCaptureConfig() {
    /**
     * Runs after the base init, so the "DriverLicense" hint below replaces the base "Default".
     */
    init {
        val cameraImagePreviewTopBarColor =
            getHexStringFromColor(appContext, R.color.image_capture_top_bottom_bar_color)

        cameraviewTopBarColor = cameraImagePreviewTopBarColor
        cameraviewBottomBarColor = cameraImagePreviewTopBarColor
        imagePreviewTopBarColor = cameraImagePreviewTopBarColor
        imagePreviewBottomBarColor = cameraImagePreviewTopBarColor

        val doneButtonColor = getHexStringFromColor(appContext, R.color.image_capture_button_color)

        cropDoneButtonColor = doneButtonColor
        previewDoneButtonColor = doneButtonColor
        setIQMRetakeButtonColor(doneButtonColor)
        capturingArcColor = doneButtonColor

        goodDocPolygonOverlayColor =
            getHexStringFromColor(appContext, R.color.image_capture_good_document_color_w2)
        badDocPolygonOverlayColor =
            getHexStringFromColor(appContext, R.color.image_capture_bad_document_color_w2)

        imagePreviewBackgroundColor = getHexStringFromColor(appContext,
            R.color.image_capture_preview_background_color
        )

        // Barcode scanning stays enabled even though its sample image is not shown.
        setShouldShowBarcodeSample(false)
        barcodeCaptureEnabled = true
        documentTypeHint = "DriverLicense"
        isBarcodeLandscapeOrientationOn = false
        iqmuiColor = getHexStringFromColor(appContext,
            R.color.image_capture_iqmui_color_w2
        )
        cropModePolygonOutlineColor = getHexStringFromColor(appContext,
            R.color.image_capture_crop_mode_polygon_color
        )

        cameraCornerIndicatorEnabled = true
        isCameraViewChromeEnabled = false
    }
}
