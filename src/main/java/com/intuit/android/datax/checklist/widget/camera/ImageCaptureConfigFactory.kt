/*
 * Builds a new capture config subclass for each FormConfig value and hands over the context so the
 * subclass can resolve its color resources.
 */
package com.intuit.android.datax.checklist.widget.camera

import android.content.Context

import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

object ImageCaptureConfigFactory{

    fun getImageCaptureConfig(appContext: Context, config: FormConfig): ImageCaptureConfig {
        // The when covers every enum value, so a new FormConfig value needs its own branch here.
        return when (config) {
            FormConfig.FORM_W2 -> OcrImageCaptureConfigW2(appContext)
            FormConfig.FORM_1099MISC -> OcrImageCaptureConfig1099Misc(appContext)
            FormConfig.FORM_DL -> ImageCaptureConfigStateId(appContext)
            //add more config as needed
        }
    }
}
