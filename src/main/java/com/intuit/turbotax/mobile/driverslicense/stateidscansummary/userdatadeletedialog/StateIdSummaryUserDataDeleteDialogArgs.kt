/*
 * Holds the one required deleteType navigation argument and moves it into and out of a Bundle or
 * SavedStateHandle under the key "deleteType". When writing, the code checks Parcelable first and
 * Serializable second. DeleteType is a Kotlin enum, so it is Serializable through java.lang.Enum
 * and takes the Serializable branch. When reading, the key must be present and its value non-null,
 * or IllegalArgumentException is thrown, so a built instance always holds a real DeleteType.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class StateIdSummaryUserDataDeleteDialogArgs(
  val deleteType: DeleteType
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // For DeleteType the Parcelable check is false, so a value such as SPOUSE_ALL is stored
    // through putSerializable.
    if (Parcelable::class.java.isAssignableFrom(DeleteType::class.java)) {
      result.putParcelable("deleteType", this.deleteType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeleteType::class.java)) {
      result.putSerializable("deleteType", this.deleteType as Serializable)
    } else {
      throw UnsupportedOperationException(DeleteType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Applies the same type rule as toBundle, but writes into a new SavedStateHandle instead.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DeleteType::class.java)) {
      result.set("deleteType", this.deleteType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeleteType::class.java)) {
      result.set("deleteType", this.deleteType as Serializable)
    } else {
      throw UnsupportedOperationException(DeleteType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StateIdSummaryUserDataDeleteDialogArgs {
      // Sets the class loader before the value is read, so the stored enum can be resolved with
      // this app's classes.
      bundle.setClassLoader(StateIdSummaryUserDataDeleteDialogArgs::class.java.getClassLoader())
      val __deleteType : DeleteType?
      if (bundle.containsKey("deleteType")) {
        if (Parcelable::class.java.isAssignableFrom(DeleteType::class.java) ||
            Serializable::class.java.isAssignableFrom(DeleteType::class.java)) {
          // Uses an untyped get and then a cast, so a value of another type under this key throws
          // ClassCastException.
          __deleteType = bundle.get("deleteType") as DeleteType?
        } else {
          throw UnsupportedOperationException(DeleteType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__deleteType == null) {
          throw IllegalArgumentException("Argument \"deleteType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key fails at once instead of falling back to
        // some type.
        throw IllegalArgumentException("Required argument \"deleteType\" is missing and does not have an android:defaultValue")
      }
      return StateIdSummaryUserDataDeleteDialogArgs(__deleteType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StateIdSummaryUserDataDeleteDialogArgs {
      val __deleteType : DeleteType?
      if (savedStateHandle.contains("deleteType")) {
        if (Parcelable::class.java.isAssignableFrom(DeleteType::class.java) ||
            Serializable::class.java.isAssignableFrom(DeleteType::class.java)) {
          // Uses a typed get with no class loader step, because the handle already holds the
          // object.
          __deleteType = savedStateHandle.get<DeleteType?>("deleteType")
        } else {
          throw UnsupportedOperationException(DeleteType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deleteType == null) {
          throw IllegalArgumentException("Argument \"deleteType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deleteType\" is missing and does not have an android:defaultValue")
      }
      return StateIdSummaryUserDataDeleteDialogArgs(__deleteType)
    }
  }
}
