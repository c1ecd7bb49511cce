/*
 * Configures the capture and preview screens for a driver license: shared bar and button colors,
 * overlay and preview colors, the document type hint, and the barcode and camera chrome switches.
 * The inherited helper turns each color resource into a "#rrggbb" string before it is assigned.
 */
package com.intuit.android.datax.checklist.widget.camera

import android.content.Context

import com.intuit.android.datax.checklist.R

class ImageCaptureConfigStateId(appContext: Context): OcrImageCaptureConfig(){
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

        goodDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_good_document_color_w2)
        badDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_good_document_color_w2)
        imagePreviewBackgroundColor = getHexStringFromColor(appContext, R.color.image_capture_preview_background_color)

        setShouldShowBarcodeSample(false)

        // Replaces the "Default" hint, because the base class init runs before this one.
        setDocumentTypeHint("DriverLicense")

        setBarcodeLandscapeOrientationOn(false)


        //IQM UI overlay color
        setIQMUIColor(getHexStringFromColor(appContext, R.color.image_capture_iqmui_color_w2))


        cropModePolygonOutlineColor = getHexStringFromColor(appContext, R.color.image_capture_crop_mode_polygon_color)

        setCameraViewChromeEnabled(false)


    }
}
