/*
 * Styles the capture and preview screens with shared bar and button colors, 1099-specific overlay
 * and IQM colors, and the "1099-MISC" hint. The widget manager picks this config for each of its
 * nine 1099 and 1098 form types.
 */
package com.intuit.android.datax.checklist.widget.camera

import android.content.Context

import com.intuit.android.datax.checklist.R

class OcrImageCaptureConfig1099Misc(appContext: Context): OcrImageCaptureConfig() {
    init {
        val cameraTopBottomBarColor = getHexStringFromColor(appContext, R.color.image_capture_top_bottom_bar_color)
        cameraviewTopBarColor = cameraTopBottomBarColor
        cameraviewBottomBarColor = cameraTopBottomBarColor
        imagePreviewTopBarColor =  cameraTopBottomBarColor
        imagePreviewBottomBarColor = cameraTopBottomBarColor

        // One color tints the crop done button, the preview done button, the capturing arc and the
        // IQM retake button.
        val buttonColor = getHexStringFromColor(appContext, R.color.image_capture_button_color)
        cropDoneButtonColor = buttonColor
        previewDoneButtonColor = buttonColor
        capturingArcColor = buttonColor
        setIQMRetakeButtonColor(buttonColor)

        // Good and bad document overlays come from separate 1099 color resources.
        goodDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_good_document_color_1099misc)
        badDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_bad_document_color_1099misc)
        imagePreviewBackgroundColor = getHexStringFromColor(appContext, R.color.image_capture_preview_background_color)

        // Replaces the base "Default" hint.
        setDocumentTypeHint("1099-MISC")

        //IQM UI overlay color
        setIQMUIColor(getHexStringFromColor(appContext, R.color.image_capture_iqmui_color_1099misc))


        cropModePolygonOutlineColor = getHexStringFromColor(appContext, R.color.image_capture_crop_mode_polygon_color)

    }
}
