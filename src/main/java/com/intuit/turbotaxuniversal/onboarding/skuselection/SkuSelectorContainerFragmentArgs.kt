/*
 * Carries the two navigation arguments of the SKU selector container screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "skuSelectorTab" and "recommendedSKU".
 * The two writers and the two readers use the same string keys, so renaming a key means changing
 * all four methods. The writers pick the Parcelable or Serializable form by checking the declared
 * class at runtime. recommendedSKU is optional and falls back to Sku.NONE when its key is absent,
 * while skuSelectorTab is required. Reads fail with IllegalArgumentException for a missing or null
 * value and with UnsupportedOperationException when a type is neither Parcelable nor Serializable.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorTab
import com.intuit.turbotax.platform.common.sku.Sku
import java.io.Serializable

/**
 * skuSelectorTab has no default, so every caller and reader must supply it. recommendedSKU
 * defaults to Sku.NONE, which is the same value the readers use when the key is absent.
 */
data class SkuSelectorContainerFragmentArgs(
  val skuSelectorTab: SkuSelectorTab,
  val recommendedSKU: Sku = Sku.NONE
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The isAssignableFrom checks test the declared classes, not
   * the values, so every instance takes the same branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // There is no else branch here, unlike for skuSelectorTab. If Sku were neither Parcelable nor
    // Serializable, the key would be left out and fromBundle would then return Sku.NONE.
    if (Parcelable::class.java.isAssignableFrom(Sku::class.java)) {
      result.putParcelable("recommendedSKU", this.recommendedSKU as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Sku::class.java)) {
      result.putSerializable("recommendedSKU", this.recommendedSKU as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(SkuSelectorTab::class.java)) {
      result.putParcelable("skuSelectorTab", this.skuSelectorTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SkuSelectorTab::class.java)) {
      result.putSerializable("skuSelectorTab", this.skuSelectorTab as Serializable)
    } else {
      throw UnsupportedOperationException(SkuSelectorTab::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes the same keys as toBundle, with the same type checks, into a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Sku::class.java)) {
      result.set("recommendedSKU", this.recommendedSKU as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Sku::class.java)) {
      result.set("recommendedSKU", this.recommendedSKU as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(SkuSelectorTab::class.java)) {
      result.set("skuSelectorTab", this.skuSelectorTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SkuSelectorTab::class.java)) {
      result.set("skuSelectorTab", this.skuSelectorTab as Serializable)
    } else {
      throw UnsupportedOperationException(SkuSelectorTab::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SkuSelectorContainerFragmentArgs {
      // The class loader is set before any get so that Parcelable values in the bundle are
      // unmarshalled with this app's classes.
      bundle.setClassLoader(SkuSelectorContainerFragmentArgs::class.java.getClassLoader())
      val __recommendedSKU : Sku?
      if (bundle.containsKey("recommendedSKU")) {
        if (Parcelable::class.java.isAssignableFrom(Sku::class.java) ||
            Serializable::class.java.isAssignableFrom(Sku::class.java)) {
          // The as-cast throws ClassCastException if a value of some other type was stored under
          // this key.
          __recommendedSKU = bundle.get("recommendedSKU") as Sku?
        } else {
          throw UnsupportedOperationException(Sku::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected. Only an absent key falls through to
        // the Sku.NONE default.
        if (__recommendedSKU == null) {
          throw IllegalArgumentException("Argument \"recommendedSKU\" is marked as non-null but was passed a null value.")
        }
      } else {
        __recommendedSKU = Sku.NONE
      }
      // The presence check runs before the type check, so a missing tab is reported as a missing
      // argument rather than as an unsupported type.
      if (!bundle.containsKey("skuSelectorTab")) {
        throw IllegalArgumentException("Required argument \"skuSelectorTab\" is missing and does not have an android:defaultValue")
      }
      val __skuSelectorTab : SkuSelectorTab?
      if (Parcelable::class.java.isAssignableFrom(SkuSelectorTab::class.java) ||
          Serializable::class.java.isAssignableFrom(SkuSelectorTab::class.java)) {
        __skuSelectorTab = bundle.get("skuSelectorTab") as SkuSelectorTab?
      } else {
        throw UnsupportedOperationException(SkuSelectorTab::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__skuSelectorTab == null) {
        throw IllegalArgumentException("Argument \"skuSelectorTab\" is marked as non-null but was passed a null value.")
      }
      // The tab is passed first to match the constructor order; the recommended SKU is either the
      // stored value or the default.
      return SkuSelectorContainerFragmentArgs(__skuSelectorTab, __recommendedSKU)
    }

    /**
     * Follows the same order of checks as fromBundle: the optional SKU first, then the required
     * tab. It uses the handle's contains and get in place of Bundle lookups, so no class loader is
     * set.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SkuSelectorContainerFragmentArgs {
      val __recommendedSKU : Sku?
      if (savedStateHandle.contains("recommendedSKU")) {
        if (Parcelable::class.java.isAssignableFrom(Sku::class.java) ||
            Serializable::class.java.isAssignableFrom(Sku::class.java)) {
          __recommendedSKU = savedStateHandle.get<Sku?>("recommendedSKU")
        } else {
          throw UnsupportedOperationException(Sku::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__recommendedSKU == null) {
          throw IllegalArgumentException("Argument \"recommendedSKU\" is marked as non-null but was passed a null value")
        }
      } else {
        __recommendedSKU = Sku.NONE
      }
      if (!savedStateHandle.contains("skuSelectorTab")) {
        throw IllegalArgumentException("Required argument \"skuSelectorTab\" is missing and does not have an android:defaultValue")
      }
      val __skuSelectorTab : SkuSelectorTab?
      if (Parcelable::class.java.isAssignableFrom(SkuSelectorTab::class.java) ||
          Serializable::class.java.isAssignableFrom(SkuSelectorTab::class.java)) {
        __skuSelectorTab = savedStateHandle.get<SkuSelectorTab?>("skuSelectorTab")
      } else {
        throw UnsupportedOperationException(SkuSelectorTab::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__skuSelectorTab == null) {
        throw IllegalArgumentException("Argument \"skuSelectorTab\" is marked as non-null but was passed a null value")
      }
      return SkuSelectorContainerFragmentArgs(__skuSelectorTab, __recommendedSKU)
    }
  }
}
