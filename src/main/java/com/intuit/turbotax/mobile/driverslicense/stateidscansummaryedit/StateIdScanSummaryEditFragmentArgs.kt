/*
 * Carries the summary edit screen's arguments, a required PersonType and an optional
 * IDCardPersonScanModel, and converts them to and from a Bundle or a SavedStateHandle under the
 * keys "personType" and "personScanModel". Each direction picks Parcelable or Serializable storage
 * by checking at runtime which interface the type implements. The readers require personType to be
 * present and non-null, and turn a missing scan model into null. What toBundle writes is what
 * fromBundle reads, and the same holds for the SavedStateHandle pair.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import java.io.Serializable

/**
 * personScanModel defaults to null, so the args can be built from personType alone; as a data
 * class, two instances are equal when both properties are equal.
 */
data class StateIdScanSummaryEditFragmentArgs(
  val personType: PersonType,

  val personScanModel: IDCardPersonScanModel? = null
) : NavArgs {
  /**
   * The Parcelable check comes first, so a type implementing both interfaces is stored as
   * Parcelable; a personType fitting neither throws UnsupportedOperationException instead of being
   * skipped.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PersonType::class.java)) {
      result.putParcelable("personType", this.personType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
      result.putSerializable("personType", this.personType as Serializable)
    } else {
      throw UnsupportedOperationException(PersonType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // personScanModel may be null; the nullable cast lets a null be written under its key, and
    // fromBundle reads that back as null.
    if (Parcelable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
      result.putParcelable("personScanModel", this.personScanModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
      result.putSerializable("personScanModel", this.personScanModel as Serializable?)
    }

    return result
  }

  /**
   * Mirrors toBundle with the same keys and branch order, writing into a fresh SavedStateHandle
   * instead of a Bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PersonType::class.java)) {
      result.set("personType", this.personType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
      result.set("personType", this.personType as Serializable)
    } else {
      throw UnsupportedOperationException(PersonType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
      result.set("personScanModel", this.personScanModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
      result.set("personScanModel", this.personScanModel as Serializable?)
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StateIdScanSummaryEditFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal app-defined Parcelable
      // classes, which the default loader may fail to find.
      bundle.classLoader = StateIdScanSummaryEditFragmentArgs::class.java.classLoader
      val __personType : PersonType?
      if (bundle.containsKey("personType")) {
        if (Parcelable::class.java.isAssignableFrom(PersonType::class.java) ||
            Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
          __personType = bundle.get("personType") as PersonType?
          if (__personType == null) {
            throw IllegalArgumentException("Argument \"personType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PersonType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"personType\" is missing and does not have an android:defaultValue")
      }
      val __personScanModel : IDCardPersonScanModel?
      if (bundle.containsKey("personScanModel")) {
        if (Parcelable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
          __personScanModel = bundle.get("personScanModel") as IDCardPersonScanModel?
        } else {
          throw UnsupportedOperationException(IDCardPersonScanModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __personScanModel = null
      }
      return StateIdScanSummaryEditFragmentArgs(__personType, __personScanModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StateIdScanSummaryEditFragmentArgs {
      val __personType : PersonType?
      if (savedStateHandle.contains("personType")) {
        if (Parcelable::class.java.isAssignableFrom(PersonType::class.java) ||
            Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
          __personType = savedStateHandle.get<PersonType?>("personType")
          if (__personType == null) {
            throw IllegalArgumentException("Argument \"personType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PersonType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"personType\" is missing and does not have an android:defaultValue")
      }
      val __personScanModel : IDCardPersonScanModel?
      if (savedStateHandle.contains("personScanModel")) {
        if (Parcelable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
          __personScanModel = savedStateHandle.get<IDCardPersonScanModel?>("personScanModel")
        } else {
          throw UnsupportedOperationException(IDCardPersonScanModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __personScanModel = null
      }
      return StateIdScanSummaryEditFragmentArgs(__personType, __personScanModel)
    }
  }
}
