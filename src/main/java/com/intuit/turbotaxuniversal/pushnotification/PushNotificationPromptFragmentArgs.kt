/*
 * Carries the single signInClicked argument for the push prompt fragment and converts it to and
 * from a Bundle or a SavedStateHandle under the key "signInClicked". Both readers return false
 * when the key is absent, so a missing argument behaves like the constructor default.
 */
package com.intuit.turbotaxuniversal.pushnotification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PushNotificationPromptFragmentArgs(
  val signInClicked: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("signInClicked", this.signInClicked)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("signInClicked", this.signInClicked)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PushNotificationPromptFragmentArgs {
      bundle.classLoader = PushNotificationPromptFragmentArgs::class.java.classLoader
      val __signInClicked : Boolean
      // Checks for the key first because an absent key and a stored false would otherwise look the
      // same. Either way the result is false here.
      if (bundle.containsKey("signInClicked")) {
        __signInClicked = bundle.getBoolean("signInClicked")
      } else {
        __signInClicked = false
      }
      return PushNotificationPromptFragmentArgs(__signInClicked)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PushNotificationPromptFragmentArgs {
      // This is nullable because the handle can hold an explicit null under the key. A present
      // null throws IllegalArgumentException, while an absent key gives false.
      val __signInClicked : Boolean?
      if (savedStateHandle.contains("signInClicked")) {
        __signInClicked = savedStateHandle["signInClicked"]
        if (__signInClicked == null) {
          throw IllegalArgumentException("Argument \"signInClicked\" of type boolean does not support null values")
        }
      } else {
        __signInClicked = false
      }
      return PushNotificationPromptFragmentArgs(__signInClicked)
    }
  }
}
