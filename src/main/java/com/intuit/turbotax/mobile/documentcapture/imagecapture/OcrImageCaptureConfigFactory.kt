package com.intuit.turbotax.mobile.documentcapture.imagecapture

import android.content.Context
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

object OcrImageCaptureConfigFactory {
    /**
     * @param appContext: Application Context provided by Client Application
     * @param config: Defines the type of document to be imaged
     */
    fun getImageCaptureConfig(
        appContext: Context,
        config: ImageCaptureModule.FormConfig,
    ): ImageCaptureConfig {
        // Exhaustive over FormConfig; adding an enum entry will not compile until it is mapped
        // here.
        return when (config) {
            ImageCaptureModule.FormConfig.FORM_W2 -> OcrImageCaptureConfigW2(appContext)
            ImageCaptureModule.FormConfig.FORM_DL -> ImageCaptureConfigStateId(appContext)
            ImageCaptureModule.FormConfig.FORM_1099MISC -> OcrImageCaptureConfig1099Misc(appContext)
        }
    }
}
