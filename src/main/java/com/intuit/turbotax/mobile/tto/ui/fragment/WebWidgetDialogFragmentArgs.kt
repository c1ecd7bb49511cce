/*
 * Holds the one required WebWidget navigation argument and turns it into, or rebuilds it from, a
 * Bundle or a SavedStateHandle under the key "widget". Each conversion checks at runtime whether
 * WebWidget implements Parcelable or Serializable and uses the matching store or cast, throwing
 * UnsupportedOperationException if it implements neither. The read side also rejects a missing key
 * or a null value with IllegalArgumentException. As a result, a value written by toBundle or
 * toSavedStateHandle comes back intact through fromBundle or fromSavedStateHandle.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import java.io.Serializable

data class WebWidgetDialogFragmentArgs(
  val widget: WebWidget
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS") 
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java)) {
      result.putParcelable("widget", this.widget as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
      result.putSerializable("widget", this.widget as Serializable)
    } else {
      throw UnsupportedOperationException(WebWidget::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS") 
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java)) {
      result.set("widget", this.widget as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
      result.set("widget", this.widget as Serializable)
    } else {
      throw UnsupportedOperationException(WebWidget::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): WebWidgetDialogFragmentArgs {
      // The class loader is set before reading so that the bundle can unmarshal the widget's class
      // from this app's loader.
      bundle.classLoader = WebWidgetDialogFragmentArgs::class.java.classLoader
      val __widget : WebWidget?
      if (bundle.containsKey("widget")) {
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java) ||
            Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
          // Bundle.get returns the value in whichever form it was stored, so one cast back to
          // WebWidget covers both the Parcelable and the Serializable case.
          __widget = bundle.get("widget") as WebWidget?
        } else {
          throw UnsupportedOperationException(WebWidget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case below.
        if (__widget == null) {
          throw IllegalArgumentException("Argument \"widget\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"widget\" is missing and does not have an android:defaultValue")
      }
      return WebWidgetDialogFragmentArgs(__widget)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebWidgetDialogFragmentArgs {
      val __widget : WebWidget?
      if (savedStateHandle.contains("widget")) {
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java) ||
            Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
          // The typed get is an unchecked cast, so a wrong stored type is not caught on this line.
          __widget = savedStateHandle.get<WebWidget?>("widget")
        } else {
          throw UnsupportedOperationException(WebWidget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__widget == null) {
          throw IllegalArgumentException("Argument \"widget\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"widget\" is missing and does not have an android:defaultValue")
      }
      return WebWidgetDialogFragmentArgs(__widget)
    }
  }
}
