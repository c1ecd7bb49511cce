package com.intuit.turbotax.mobile.documentcapture.imagecapture

import android.content.Context
import com.intuit.turbotax.mobile.documentcapture.R

/**
 *  This is the image capture config class which will be used for taking a W2

 * If you want to change certain things for your particular type of form
 * (like change color scheme, document type hint etc), you can change the parameters
 * in the constructor below.
 * Please go through all available config methods in ImageCaptureConfig class to understand
 * what parameters can be customized
 */
/**
 * @param appContext: Application Context provided by Client Application
 */
class OcrImageCaptureConfigW2(appContext: Context) : OcrImageCaptureConfig() {
    /**
     * Shares bar, button and preview background resources with the 1099-MISC config; only overlay
     * and IQM colours are W2 specific.
     */
    init {
        // Setting top and bottom bar color for cameraView
        val topBottomBarColor = getHexStringFromColor(appContext, R.color.image_capture_top_bottom_bar_color)
        cameraviewTopBarColor = topBottomBarColor
        cameraviewBottomBarColor = topBottomBarColor

        // Top and bottom bar colors for imagePreviewView
        // Setting bottom bar color for image preview view
        imagePreviewTopBarColor = topBottomBarColor
        imagePreviewBottomBarColor = topBottomBarColor

        // Setting the color of Buttons
        val buttonColor = getHexStringFromColor(appContext, R.color.image_capture_button_color)
        cropDoneButtonColor = buttonColor
        previewDoneButtonColor = buttonColor
        setIQMRetakeButtonColor(buttonColor)
        capturingArcColor = buttonColor

        // Setting the colors for Polygon Overlay depending on the detected quality
        goodDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_good_document_color_w2)
        // Overlay colour reflects detected document quality: good versus bad.
        badDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_bad_document_color_w2)

        // Setting the color for Image Preview screen background
        // Setting the color for Image Preview loading state as well as
        // used for the background of the cropped image placed on the canvas
        imagePreviewBackgroundColor = getHexStringFromColor(appContext, R.color.image_capture_preview_background_color)

        // Setting whether Barcode Capture is enabled in the cameraview
        barcodeCaptureEnabled = true

        // DocType Hint for the scanner
        documentTypeHint = "W2"

        // Setting the color scheme for IQM UI
        setIQMUIColor(getHexStringFromColor(appContext, R.color.image_capture_iqmui_color_w2))

        // Setting crop Mode Polygon Color
        setCropModePolygonOutlineColor(getHexStringFromColor(appContext, R.color.image_capture_crop_mode_polygon_color))

        // Setting Control Chrome Enabled State
        setCameraViewChromeEnabled(false)
    }
}
