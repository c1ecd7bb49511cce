/*
 * Styles the capture library for the 1099-MISC layout, which the widget manager uses for all nine
 * 1099 and 1098 form codes. Bar, button and preview colors match the W2 and state ID configs,
 * while the overlay and IQM colors come from 1099-MISC resources. Unlike those configs it turns on
 * auto crop and IQM and leaves barcode capture unset.
 */
package com.intuit.fullservice.widget.idx

import android.content.Context
import com.intuit.fullservice.R

/**
 * Image Capture Config for 1099Misc
 *
 */
class OcrImageCaptureConfig1099Misc (appContext: Context) : OcrImageCaptureConfig() {
    /**
     * The "1099-MISC" hint set here overwrites the base "Default", since the superclass init runs
     * first.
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
            getHexStringFromColor(appContext, R.color.image_capture_good_document_color_1099misc)
        badDocPolygonOverlayColor =
            getHexStringFromColor(appContext, R.color.image_capture_bad_document_color_1099misc)

        documentTypeHint = "1099-MISC"
        autoCropEnabled = true
        setIQMEnabled(true)

        imagePreviewBackgroundColor = getHexStringFromColor(appContext,
            R.color.image_capture_preview_background_color
        )
        iqmuiColor = getHexStringFromColor(appContext,
            R.color.image_capture_iqmui_color_1099misc
        )
        cropModePolygonOutlineColor = getHexStringFromColor(appContext,
            R.color.image_capture_crop_mode_polygon_color
        )
    }
}
