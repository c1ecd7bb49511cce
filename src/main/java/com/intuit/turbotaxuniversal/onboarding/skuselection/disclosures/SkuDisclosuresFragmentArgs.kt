/*
 * Carries one optional navigation argument, jumpToId, and converts it to and from a Bundle or
 * SavedStateHandle under the key "jumpToId". A value written by toBundle or toSavedStateHandle and
 * read back by the matching from method returns an equal instance, and a missing key comes back as
 * null, the same as the default.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SkuDisclosuresFragmentArgs(
    val jumpToId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("jumpToId", this.jumpToId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("jumpToId", this.jumpToId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SkuDisclosuresFragmentArgs {
            // The class loader is set on the bundle before anything is read from it.
            bundle.setClassLoader(SkuDisclosuresFragmentArgs::class.java.classLoader)
            val __jumpToId : String?
            if (bundle.containsKey("jumpToId")) {
                __jumpToId = bundle.getString("jumpToId")
            } else {
                __jumpToId = null
            }
            return SkuDisclosuresFragmentArgs(__jumpToId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
	        SkuDisclosuresFragmentArgs {
            val __jumpToId : String?
            if (savedStateHandle.contains("jumpToId")) {
                __jumpToId = savedStateHandle["jumpToId"]
            } else {
                __jumpToId = null
            }
            return SkuDisclosuresFragmentArgs(__jumpToId)
        }
    }
}
