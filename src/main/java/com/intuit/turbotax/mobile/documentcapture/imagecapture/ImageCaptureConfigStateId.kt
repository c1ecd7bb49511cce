/*
 * Configures image capture for this document type by reading color resources into the inherited
 * OcrImageCaptureConfig settings, all in the constructor. The top and bottom bars of both the
 * camera view and the image preview share one color. The crop done and preview done buttons, the
 * retake button and the capture arc share the button tint.
 */
package com.intuit.turbotax.mobile.documentcapture.imagecapture

import android.content.Context

import com.intuit.turbotax.mobile.documentcapture.R

class ImageCaptureConfigStateId(appContext: Context) : OcrImageCaptureConfig() {
    init {
        val overlayTopBottomBarColor = getHexStringFromColor(appContext, R.color.image_capture_top_bottom_bar_color)
        cameraviewTopBarColor = overlayTopBottomBarColor
        cameraviewBottomBarColor = overlayTopBottomBarColor
        imagePreviewTopBarColor = overlayTopBottomBarColor
        imagePreviewBottomBarColor = overlayTopBottomBarColor

        val buttonTintColor = getHexStringFromColor(appContext, R.color.image_capture_button_color)
        cropDoneButtonColor = buttonTintColor
        previewDoneButtonColor = buttonTintColor
        iqmRetakeButtonColor = buttonTintColor
        capturingArcColor = buttonTintColor

        goodDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_good_document_color_w2)
        badDocPolygonOverlayColor = getHexStringFromColor(appContext, R.color.image_capture_bad_document_color_w2)

        imagePreviewBackgroundColor = getHexStringFromColor(appContext, R.color.image_capture_preview_background_color)

        // Barcode capture is on while the barcode sample is hidden and landscape barcode
        // orientation is off.
        setShouldShowBarcodeSample(false)
        barcodeCaptureEnabled = true

        documentTypeHint = "DriverLicense"
        isBarcodeLandscapeOrientationOn = false

        // IQM colors
        setIQMUIColor(getHexStringFromColor(appContext, R.color.image_capture_iqmui_color_w2))

        cropModePolygonOutlineColor = getHexStringFromColor(appContext, R.color.image_capture_crop_mode_polygon_color)

        // Corner indicators stay on while the camera view chrome is turned off.
        cameraCornerIndicatorEnabled = true

        isCameraViewChromeEnabled = false

    }
}
