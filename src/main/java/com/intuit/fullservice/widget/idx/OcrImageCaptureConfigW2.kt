/*
 * Styles the capture library for W2 forms; the widget manager falls back to it for every form code
 * outside its 1099/1098 list. It shares bar, button and preview colors with the other configs,
 * uses W2 overlay and IQM colors, enables barcode capture with the W2 hint, and turns the camera
 * view chrome off.
 */
package com.intuit.fullservice.widget.idx

import android.content.Context
import com.intuit.fullservice.R

/**
 * Image Capture Config for W2
 *
 */
class OcrImageCaptureConfigW2 (appContext: Context) : OcrImageCaptureConfig() {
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

        // Barcode capture is on here but is never set in the 1099-MISC config.
        barcodeCaptureEnabled = true
        documentTypeHint = "W2"
        iqmuiColor = getHexStringFromColor(appContext,
            R.color.image_capture_iqmui_color_w2
        )
        cropModePolygonOutlineColor = getHexStringFromColor(appContext,
            R.color.image_capture_crop_mode_polygon_color
        )

        // Chrome off matches the state ID config; the 1099-MISC config leaves the library default.
        isCameraViewChromeEnabled = false
    }
}
