/*
 * Carries the single required WebWidget argument of a navigation destination and converts it to
 * and from a Bundle or a SavedStateHandle under the key "widget". Each direction picks Parcelable
 * or Serializable storage by checking the WebWidget class. It throws UnsupportedOperationException
 * when that class is neither. Reading throws IllegalArgumentException when the key is missing or
 * holds null, so a built instance always has a widget.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import java.io.Serializable

public data class WebWidgetContainerFragmentArgs(
  public val widget: WebWidget,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared WebWidget type, not the runtime object, so every widget takes
    // the same branch; Parcelable wins when both interfaces apply.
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

  /**
   * Uses the same type checks and key as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebWidgetContainerFragmentArgs {
      // Sets the bundle's class loader before reading, so a stored widget of an app class can be
      // unmarshalled.
      bundle.setClassLoader(WebWidgetContainerFragmentArgs::class.java.classLoader)
      val __widget : WebWidget?
      if (bundle.containsKey("widget")) {
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java) ||
            Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
          // One Bundle.get serves both storage kinds; a stored value of another type fails this
          // cast.
          __widget = bundle.get("widget") as WebWidget?
        } else {
          throw UnsupportedOperationException(WebWidget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, with its
        // own message.
        if (__widget == null) {
          throw IllegalArgumentException("Argument \"widget\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"widget\" is missing and does not have an android:defaultValue")
      }
      return WebWidgetContainerFragmentArgs(__widget)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebWidgetContainerFragmentArgs {
      val __widget : WebWidget?
      if (savedStateHandle.contains("widget")) {
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java) ||
            Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
          // No class loader step is needed here; the value is taken from the handle and cast to
          // WebWidget.
          __widget = savedStateHandle.get<WebWidget?>("widget")
        } else {
          throw UnsupportedOperationException(WebWidget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as fromBundle: a present key with a null value is an error, not a
        // default.
        if (__widget == null) {
          throw IllegalArgumentException("Argument \"widget\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"widget\" is missing and does not have an android:defaultValue")
      }
      return WebWidgetContainerFragmentArgs(__widget)
    }
  }
}
