/*
 * Builds a fresh capture config for each FormConfig value. The when has no else branch, so adding
 * a FormConfig constant won't compile until it is mapped here.
 */
package com.intuit.fullservice.widget.idx

import android.content.Context
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

object ImageCaptureConfigFactory {
    fun getImageCaptureConfig(appContext: Context, config: FormConfig): ImageCaptureConfig {
        return when (config) {
            FormConfig.FORM_W2 -> OcrImageCaptureConfigW2(appContext)
            FormConfig.FORM_DL -> ImageCaptureConfigStateId(appContext)
            FormConfig.FORM_1099MISC -> OcrImageCaptureConfig1099Misc(appContext)
        }
    }
}
