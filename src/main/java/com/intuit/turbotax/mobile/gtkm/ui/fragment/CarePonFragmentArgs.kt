/*
 * Holds one required PointOfNeed argument under the key "pon" and converts it to and from a Bundle
 * or a SavedStateHandle. toBundle and toSavedStateHandle store the value as Parcelable when
 * PointOfNeed implements Parcelable, otherwise as Serializable, and throw
 * UnsupportedOperationException if it implements neither. fromBundle and fromSavedStateHandle read
 * the same key back. They throw IllegalArgumentException if the key is missing or holds null, so a
 * built instance always has a non-null pon.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.gtkm.model.PointOfNeed
import java.io.Serializable

data class CarePonFragmentArgs(
    val pon: PointOfNeed
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so if PointOfNeed implements both interfaces the value is
        // stored with putParcelable rather than putSerializable.
        if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
            result.putParcelable("pon", this.pon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
            result.putSerializable("pon", this.pon as Serializable)
        } else {
            // Thrown only when PointOfNeed implements neither interface; since the test is on the
            // class and not the value, every call fails alike.
            throw UnsupportedOperationException(PointOfNeed::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
            result.set("pon", this.pon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
            result.set("pon", this.pon as Serializable)
        } else {
            throw UnsupportedOperationException(PointOfNeed::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarePonFragmentArgs {
            // Setting the class loader before get lets the Bundle resolve PointOfNeed when it
            // unparcels the stored value.
            bundle.setClassLoader(CarePonFragmentArgs::class.java.classLoader)
            val __pon : PointOfNeed?
            if (bundle.containsKey("pon")) {
                if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java) ||
                        Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
                    // The key exists at this point, so a null result means a null was stored; the
                    // nullable cast lets that case reach the explicit check below.
                    __pon = bundle.get("pon") as PointOfNeed?
                    if (__pon == null) {
                        throw IllegalArgumentException("Argument \"pon\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PointOfNeed::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pon\" is missing and does not have an android:defaultValue")
            }
            return CarePonFragmentArgs(__pon)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarePonFragmentArgs {
            val __pon : PointOfNeed?
            if (savedStateHandle.contains("pon")) {
                if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java) ||
                        Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
                    __pon = savedStateHandle.get<PointOfNeed?>("pon")
                    // A stored null and a missing key both end in IllegalArgumentException, as in
                    // fromBundle, so callers see one failure type for bad input.
                    if (__pon == null) {
                        throw IllegalArgumentException("Argument \"pon\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PointOfNeed::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pon\" is missing and does not have an android:defaultValue")
            }
            return CarePonFragmentArgs(__pon)
        }
    }
}
