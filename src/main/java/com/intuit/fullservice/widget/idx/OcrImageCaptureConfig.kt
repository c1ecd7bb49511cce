/*
 * Base for the form-specific capture configs: it sets the fallback document hint, turns color
 * resources into "#rrggbb" strings for the subclasses, and holds the lowercase form codes that the
 * widget manager compares case-insensitively to choose a config.
 */
package com.intuit.fullservice.widget.idx

import android.content.Context
import androidx.core.content.ContextCompat
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

open class OcrImageCaptureConfig : ImageCaptureConfig() {
    init {
        documentTypeHint = "Default"
    }

    fun getHexStringFromColor(appContext: Context, colorRes: Int) : String {
        // ContextCompat.getColor returns ARGB; masking off alpha and padding to six digits keeps
        // the RGB value. For 0xFF1A2B3C this gives "#1a2b3c".
        return "#" + Integer.toHexString(ContextCompat.getColor(appContext, colorRes) and 0xFFFFFF).padStart(6, '0');
    }

    /**
     * Codes outside the nine 1099/1098 values the manager lists, w2 included, get the W2 config.
     */
    companion object {
        const val FORM_TYPE_W2 = "w2"
        const val FORM_TYPE_1098_E = "1098e"
        const val FORM_TYPE_1099_MISC = "1099misc"
        const val FORM_TYPE_1098_T = "1098t"
        const val FORM_TYPE_1098 = "1098"
        const val FORM_TYPE_1099_INT = "1099int"
        const val FORM_TYPE_1099_R = "1099r"
        const val FORM_TYPE_1099_DIV = "1099div"
        const val FORM_TYPE_1099_G = "1099g"
        const val FORM_TYPE_1099_NEC = "1099nec"
    }
}
