package com.intuit.turbotax.mobile.documentcapture.imagecapture

import android.content.Context
import com.intuit.turbotax.mobile.documentcapture.R

/**
 * This is the image capture config class which will be used for taking a 1099Misc
 */
/**
 * @param appContext: Application Context provided by Client Application
 */
class OcrImageCaptureConfig1099Misc(appContext: Context) : OcrImageCaptureConfig() {
    /**
     * All colours are resolved through the given context, so resource overrides for its
     * configuration apply.
     */
    init {
        // Setting top and bottom bar color for cameraView
        val topBottomBarColor = getHexStringFromColor(appContext, R.color.image_capture_top_bottom_bar_color)
        cameraviewTopBarColor = topBottomBarColor
        cameraviewBottomBarColor = topBottomBarColor

        // Setting top bar color for imagePreviewView
        // Setting bottom bar color for image preview view
        imagePreviewTopBarColor = topBottomBarColor
        imagePreviewBottomBarColor = topBottomBarColor

        // Setting the color of Buttons
        val buttonColor = getHexStringFromColor(appContext, R.color.image_capture_button_color)
        cropDoneButtonColor = buttonColor
        previewDoneButtonColor = buttonColor
        // Retake, crop-done, preview-done and capture arc share one colour; change the resource to
        // restyle all four.
        setIQMRetakeButtonColor(buttonColor)
        capturingArcColor = buttonColor

        // Colors for Polygon Overlay for the form which you want the customer to image
        goodDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_good_document_color_1099misc)
        // Good and bad overlay colours come from 1099-MISC specific resources, unlike the shared
        // bar and button colours.
        badDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_bad_document_color_1099misc)

        // Set the DocumentTypeHint according to the documents being imaged in this config class
        setDocumentTypeHint("1099-MISC")

        // Setting whether AutoCrop is allowed or not
        autoCropEnabled = true

        // Setting whether IQM/Blur Detection is enabled or not
        IQMEnabled = true

        // Setting the color for Image Preview screen background
        // Setting the color for Image Preview loading state as well as
        // used for the background of the cropped image placed on the canvas
        imagePreviewBackgroundColor = getHexStringFromColor(appContext, R.color.image_capture_preview_background_color)

        // Setting the color scheme for IQM UI
        setIQMUIColor(getHexStringFromColor(appContext, R.color.image_capture_iqmui_color_1099misc))

        // Setting crop Mode Polygon Color
        setCropModePolygonOutlineColor(getHexStringFromColor(appContext, R.color.image_capture_crop_mode_polygon_color))
    }
}
