/*
 * Presets an ImageCaptureConfig for this module by assigning its inherited options in the
 * initializer. Each new instance starts with the same feedback-message flags, capture aids,
 * resource colour references and single-capture flow.
 */
package com.intuit.chatactionbutton.preview.util

import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

class ImageCaptureConfigFactory : ImageCaptureConfig() {

    private val imageCaptureType by lazy { ChatActionConfiguration.imageCaptureType }

    private fun imageCaptureFlowForType(): Constants.ImageCaptureFlow {
        return when (imageCaptureType) {
            0 -> Constants.ImageCaptureFlow.SingleCapture
            1 -> Constants.ImageCaptureFlow.BatchCapture
            else -> Constants.ImageCaptureFlow.SingleCapture
        }
    }

    /**
     * Runs after the ImageCaptureConfig constructor, so these assignments replace whatever
     * defaults the superclass set for the same properties.
     */
    init {
        msgBubblesEnabled = true
        msgOKEnabled = true
        msgSlimDocEnabled = false
        receiptOCREnabled = true
        isIQMUIEnabled = true
        isCameraViewChromeEnabled = false
        edgeDetectionEnabled = true
        autoCropEnabled = true
        autoCaptureEnabled = true
        isIQMEnabled = false
        msgFontTooSmallEnabled  =false
        msgTooNoisyEnabled = true
        msgTooDarkEnabled = true
        msgNothingDetectedEnabled = true
        msgBadAspectRatioEnabled = true
        msgBadAnglesEnabled = true

        // Colours are passed as resource reference strings, not resolved colour ints, so the
        // capture library resolves them itself.
        goodDocPolygonOverlayColor = "@color/color_00FF00"
        badDocPolygonOverlayColor = "@color/color_00FF00"
        imagePreviewBackgroundColor = "@color/color_333333"
        previewDoneButtonColor = "@color/color_3375bf"
        imagePreviewTopBarColor = "@color/color_00FF0000"
        imagePreviewBottomBarColor = "@color/color_00FF0000"
        // The flow is fixed to single capture for every instance created here.
        imageCaptureFlow = Constants.ImageCaptureFlow.SingleCapture

    }

}
