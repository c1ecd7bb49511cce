/*
 * Base capture config that holds the lowercase form type keys and a helper turning a color
 * resource into the "#rrggbb" string the capture library is given.
 */
package com.intuit.android.datax.checklist.widget.camera

import android.content.Context

import androidx.core.content.ContextCompat

import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

open class OcrImageCaptureConfig(): ImageCaptureConfig() {

    companion object {
        const val FORM_TYPE_W2 = "w2"
        const val FORM_TYPE_1099_MISC = "1099misc"
        const val  FORM_TYPE_1098_T = "1098t"
        const val  FORM_TYPE_1098 = "1098"
        const val  FORM_TYPE_1099_INT = "1099int"
        const val  FORM_TYPE_1099_R = "1099r"
        const val  FORM_TYPE_1099_DIV = "1099div"
        const val  FORM_TYPE_1099_G = "1099g"
        const val  FORM_TYPE_1098_E = "1098e"
        const val  FORM_TYPE_1099_NEC = "1099nec"
        const val  FORM_TYPE_UNKNOWN = "unknown"
    }
    /**
     * Runs before any subclass init, so a subclass hint overrides "Default".
     */
    init {
        setDocumentTypeHint("Default")
    }

    /**
     * Masking with 0xFFFFFF drops alpha and the sign. For example, 0xFF00FF00 becomes 0x00FF00,
     * toHexString gives "ff00", and padding gives "#00ff00".
     */
    fun getHexStringFromColor(appContext: Context, colorResId: Int): String {
        val color = ContextCompat.getColor(appContext, colorResId)
        //remove alpha;
        val hex = Integer.toHexString(color and 0xFFFFFF).padStart(6, '0');
        return "#$hex";
    }
}
