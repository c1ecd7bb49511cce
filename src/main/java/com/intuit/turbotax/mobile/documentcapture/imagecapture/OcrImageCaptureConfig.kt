package com.intuit.turbotax.mobile.documentcapture.imagecapture

import android.content.Context
import androidx.core.content.ContextCompat
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

/**
 * This is the image capture config class which will have default parameters, common to all types of documents
 * Create a similar class for your particular type of documents and inherit from this class
 * This class helps differentiate between type of documents to be imaged
 *
 * You can customise your config class according to your needs
 * Go through all available config methods in ImageCaptureConfig class to understand
 * what parameters can be customized
 */
open class OcrImageCaptureConfig : ImageCaptureConfig() {
    /**
     * Subclasses override this hint in their own init blocks, which run after this one.
     */
    init {
        documentTypeHint = "Default"
    }

    /*
    Helper method to convert colorInt to colorHex
     */

    fun getHexStringFromColor(appContext: Context, colorRes: Int): String {
        val colorInt = ContextCompat.getColor(appContext, colorRes)
        // Masking off the alpha byte and padding to six digits keeps only the RGB part,
        // e.g. 0xFF1A2B3C gives "#1a2b3c".
        val colorHex = Integer.toHexString(colorInt and 0xFFFFFF).padStart(6, '0')
        return "#$colorHex"
    }
}
