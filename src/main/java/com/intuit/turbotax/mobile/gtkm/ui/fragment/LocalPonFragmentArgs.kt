/*
 * Holds the one required pointOfNeed navigation argument for a fragment and converts it to and
 * from a Bundle or a SavedStateHandle under the key "pointOfNeed". The writers choose Parcelable
 * or Serializable storage by checking which interface PointOfNeed's class implements. The readers
 * require the key to be present and its value non-null, and throw IllegalArgumentException
 * otherwise. The checks look at the declared class rather than the instance, so every call takes
 * the same branch.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.gtkm.model.PointOfNeed
import java.io.Serializable

data class LocalPonFragmentArgs(
  val pointOfNeed: PointOfNeed
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
      result.putParcelable("pointOfNeed", this.pointOfNeed as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
      result.putSerializable("pointOfNeed", this.pointOfNeed as Serializable)
    } else {
      throw UnsupportedOperationException(PointOfNeed::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same branch order as toBundle, so both forms store the value in the same way.
    if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
      result.set("pointOfNeed", this.pointOfNeed as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
      result.set("pointOfNeed", this.pointOfNeed as Serializable)
    } else {
      throw UnsupportedOperationException(PointOfNeed::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocalPonFragmentArgs {
      // Sets the bundle's class loader to the one that loaded this class, so a parcelled
      // PointOfNeed from app code can be unmarshalled when it is read.
      bundle.classLoader = LocalPonFragmentArgs::class.java.classLoader
      val __pointOfNeed : PointOfNeed?
      if (bundle.containsKey("pointOfNeed")) {
        if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java) ||
            Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
          // bundle.get returns Any?, so if the key holds a value of another type, this cast throws
          // ClassCastException.
          __pointOfNeed = bundle.get("pointOfNeed") as PointOfNeed?
        } else {
          throw UnsupportedOperationException(PointOfNeed::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, apart from the missing-key case
        // below, and each case has its own message.
        if (__pointOfNeed == null) {
          throw IllegalArgumentException("Argument \"pointOfNeed\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pointOfNeed\" is missing and does not have an android:defaultValue")
      }
      return LocalPonFragmentArgs(__pointOfNeed)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocalPonFragmentArgs {
      val __pointOfNeed : PointOfNeed?
      if (savedStateHandle.contains("pointOfNeed")) {
        if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java) ||
            Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
          // The generic get takes its type from the declared variable, so no explicit cast is
          // written here.
          __pointOfNeed = savedStateHandle["pointOfNeed"]
        } else {
          throw UnsupportedOperationException(PointOfNeed::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pointOfNeed == null) {
          throw IllegalArgumentException("Argument \"pointOfNeed\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pointOfNeed\" is missing and does not have an android:defaultValue")
      }
      return LocalPonFragmentArgs(__pointOfNeed)
    }
  }
}
