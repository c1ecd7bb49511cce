/*
 * Carries one required WebWidget navigation argument between a typed object and either a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write the widget under the key "widget", and
 * fromBundle and fromSavedStateHandle read that same key back, so the key must match in all four
 * places. Each method checks at runtime whether WebWidget is Parcelable or Serializable and uses
 * the matching storage path, throwing UnsupportedOperationException when it is neither. Reading
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class WebWidgetFragmentArgs(
    val widget: WebWidget
) : NavArgs {
    /**
     * The casts below are guarded by runtime class checks rather than by the compiler, which is
     * why this warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a widget type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java)) {
            result.putParcelable("widget", this.widget as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
            result.putSerializable("widget", this.widget as Serializable)
        } else {
            throw UnsupportedOperationException(
                WebWidget::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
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
            throw UnsupportedOperationException(
                WebWidget::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebWidgetFragmentArgs {
            // Unparcelling then resolves the widget's class through this class's loader.
            bundle.classLoader = WebWidgetFragmentArgs::class.java.classLoader
            val __widget : WebWidget?
            if (bundle.containsKey("widget")) {
                if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
                    // The value comes back untyped. A stored value of some other type would throw
                    // ClassCastException here, while null passes through to the check below.
                    __widget = bundle.get("widget") as WebWidget?
                } else {
                    throw UnsupportedOperationException(WebWidget::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected rather than producing an args
                // object with a null widget.
                if (__widget == null) {
                    throw IllegalArgumentException("Argument \"widget\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"widget\" is missing and does not have an android:defaultValue")
            }
            return WebWidgetFragmentArgs(__widget)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebWidgetFragmentArgs {
            val __widget : WebWidget?
            if (savedStateHandle.contains("widget")) {
                if (Parcelable::class.java.isAssignableFrom(WebWidget::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebWidget::class.java)) {
                    // The typed get performs the same unchecked read as the Bundle path. The null
                    // check follows for the same reason.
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
            return WebWidgetFragmentArgs(__widget)
        }
    }
}
