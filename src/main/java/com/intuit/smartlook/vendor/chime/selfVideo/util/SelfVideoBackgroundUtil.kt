package com.intuit.smartlook.vendor.chime.selfVideo.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundreplacement.BackgroundReplacementVideoFrameProcessor

object SelfVideoBackgroundUtil {

    /**
     * Sets the replacement background: the given bitmap, or else the image decoded from the file
     * path [backgroundImage]. Nothing changes when neither gives an image.
     */
    fun loadBackgroundReplacementVideoFrameProcessorWithImage(
        backgroundReplacementVideoFrameProcessor: BackgroundReplacementVideoFrameProcessor,
        backgroundBitmap: Bitmap? = null,
        backgroundImage: String? = null
    ) {
        val image = backgroundBitmap ?: backgroundImage?.let { BitmapFactory.decodeFile(it) } ?: return
        backgroundReplacementVideoFrameProcessor.setBackgroundImage(image)
    }
}
