/*
 * Styles the capture and preview screens with shared bar and button colors, W2 overlay and IQM
 * colors, and the "W2" hint. The widget manager falls back to this config for any form type that
 * is not on its 1099 list.
 */
package com.intuit.android.datax.checklist.widget.camera

import android.content.Context

import com.intuit.android.datax.checklist.R

class OcrImageCaptureConfigW2(appContext: Context): OcrImageCaptureConfig() {
    init {
        // One resolved color feeds all four top and bottom bars of the camera and preview screens.
        val cameraTopBottomBarColor = getHexStringFromColor(appContext, R.color.image_capture_top_bottom_bar_color)
        cameraviewTopBarColor = cameraTopBottomBarColor
        cameraviewBottomBarColor = cameraTopBottomBarColor
        imagePreviewTopBarColor =  cameraTopBottomBarColor
        imagePreviewBottomBarColor = cameraTopBottomBarColor

        val buttonColor = getHexStringFromColor(appContext, R.color.image_capture_button_color)
        cropDoneButtonColor = buttonColor
        previewDoneButtonColor = buttonColor
        capturingArcColor = buttonColor
        setIQMRetakeButtonColor(buttonColor)

        // Good and bad document overlays come from separate W2 color resources.
        goodDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_good_document_color_w2)
        badDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_bad_document_color_w2)
        imagePreviewBackgroundColor = getHexStringFromColor(appContext, R.color.image_capture_preview_background_color)


        setDocumentTypeHint("W2")


        //IQM UI overlay color
        setIQMUIColor(getHexStringFromColor(appContext, R.color.image_capture_iqmui_color_w2))


        cropModePolygonOutlineColor = getHexStringFromColor(appContext, R.color.image_capture_crop_mode_polygon_color)

        // Unlike the 1099 config, this turns the camera view chrome off.
        setCameraViewChromeEnabled(false)


    }
}
