/*
 * Carries one required Int argument, dialogId, between a Bundle or SavedStateHandle and a typed
 * value. toBundle and toSavedStateHandle write it under the key "dialogId", and both companion
 * factories read that same key back, so the key must match on every side.
 */
package com.intuit.turbotaxuniversal.tax.loading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoadingFragmentArgs(
  val dialogId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("dialogId", this.dialogId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dialogId", this.dialogId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoadingFragmentArgs {
      bundle.setClassLoader(LoadingFragmentArgs::class.java.classLoader)
      val __dialogId : Int
      // A missing key throws rather than falling back to a default, since getInt would otherwise
      // return 0 for an absent key.
      if (bundle.containsKey("dialogId")) {
        __dialogId = bundle.getInt("dialogId")
      } else {
        throw IllegalArgumentException("Required argument \"dialogId\" is missing and does not have an android:defaultValue")
      }
      return LoadingFragmentArgs(__dialogId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoadingFragmentArgs {
      val __dialogId : Int?
      if (savedStateHandle.contains("dialogId")) {
        __dialogId = savedStateHandle["dialogId"]
        // A key that is present but holds null is rejected the same way, because dialogId cannot
        // be null.
        if (__dialogId == null) {
          throw IllegalArgumentException("Argument \"dialogId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogId\" is missing and does not have an android:defaultValue")
      }
      return LoadingFragmentArgs(__dialogId)
    }
  }
}
