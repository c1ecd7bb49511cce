/*
 * Holds the screen's single navigation argument, refresh, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "refresh". Both readers fall back to false when the key is
 * absent. A present key holding null is rejected only by fromSavedStateHandle.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TaxArticlesFragmentArgs(
  val refresh: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("refresh", this.refresh)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("refresh", this.refresh)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaxArticlesFragmentArgs {
      bundle.setClassLoader(TaxArticlesFragmentArgs::class.java.classLoader)
      val __refresh : Boolean
      // getBoolean would also return false for a missing key; the explicit check keeps the default
      // in one visible place.
      if (bundle.containsKey("refresh")) {
        __refresh = bundle.getBoolean("refresh")
      } else {
        __refresh = false
      }
      return TaxArticlesFragmentArgs(__refresh)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaxArticlesFragmentArgs {
      val __refresh : Boolean?
      if (savedStateHandle.contains("refresh")) {
        __refresh = savedStateHandle.get<Boolean>("refresh")
        // The key exists but holds null, which a non-null Boolean cannot represent, so this throws
        // instead of defaulting to false.
        if (__refresh == null) {
          throw IllegalArgumentException("Argument \"refresh\" of type boolean does not support null values")
        }
      } else {
        __refresh = false
      }
      return TaxArticlesFragmentArgs(__refresh)
    }
  }
}
