/*
 * Moves the share screen's single required argument into and out of a Bundle for navigation.
 */
package com.intuit.turbotax.mobile.sharey.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the share screen: the local URL of the captured picture, under "imageUrl".
 */
data class ShareFragmentArgs(
    val imageUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareFragmentArgs {
            bundle.setClassLoader(ShareFragmentArgs::class.java.classLoader)
            // A missing key and a null value are rejected separately, each with its own
            // IllegalArgumentException message.
            if (!bundle.containsKey("imageUrl")) {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val imageUrl = bundle.getString("imageUrl")
                ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
            return ShareFragmentArgs(imageUrl)
        }
    }
}
