/*
 * Carries the copy-caption dialog's arguments through a Bundle for navigation. toBundle writes
 * each property under its own name and fromBundle reads it back, so the key strings in both must
 * match.
 */
package com.intuit.turbotax.mobile.sharey.fragment

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.sharey.common.ShareyIntents

/**
 * Arguments of the copy-caption dialog: the app chosen to share with, the picture and the text
 * to share, and the caption the user is asked to paste.
 */
data class CopyCaptionDialogFragmentArgs(
    val shareMode: ShareyIntents.ShareModes,
    val imageUri: Uri? = null,
    val textToShare: String? = null,
    val caption: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The enum is stored as a Serializable; the three optional values are written even when
        // null.
        result.putSerializable("shareMode", this.shareMode)
        result.putParcelable("imageUri", this.imageUri)
        result.putString("textToShare", this.textToShare)
        result.putString("caption", this.caption)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CopyCaptionDialogFragmentArgs {
            // The class loader is set before reading so the Uri and the enum can be rebuilt from
            // the bundle.
            bundle.setClassLoader(CopyCaptionDialogFragmentArgs::class.java.classLoader)
            // Only shareMode is required: missing or null throws, while absent optional keys read
            // back as null.
            val shareMode = bundle.getSerializable("shareMode") as ShareyIntents.ShareModes?
                ?: throw IllegalArgumentException("Required argument \"shareMode\" is missing and does not have an android:defaultValue")
            return CopyCaptionDialogFragmentArgs(
                shareMode,
                bundle.getParcelable("imageUri"),
                bundle.getString("textToShare"),
                bundle.getString("caption")
            )
        }
    }
}
