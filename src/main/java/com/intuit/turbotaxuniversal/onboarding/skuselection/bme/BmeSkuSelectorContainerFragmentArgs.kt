/*
 * Holds the two navigation arguments for the sku selector container screen and converts them to
 * and from a Bundle or a SavedStateHandle. Writers store recommendedSku as Parcelable or
 * Serializable depending on which interface the Sku class implements, and readers check the same
 * capability before casting it back. recommendedSku is required and must be non-null when read,
 * while isTaxComplexitySimple falls back to true when its key is absent. The key strings must
 * match on both sides, since readers look up exactly what the writers put.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.bme

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.platform.common.sku.Sku
import java.io.Serializable

data class BmeSkuSelectorContainerFragmentArgs(
    val recommendedSku: Sku,
    val isTaxComplexitySimple: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Sku class, not on the instance, so every value takes the same
        // branch. Parcelable wins if Sku implements both. If it implements neither, the method
        // throws before any key is written.
        if (Parcelable::class.java.isAssignableFrom(Sku::class.java)) {
            result.putParcelable("recommendedSku", this.recommendedSku as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Sku::class.java)) {
            result.putSerializable("recommendedSku", this.recommendedSku as Serializable)
        } else {
            throw UnsupportedOperationException(Sku::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written unconditionally, so a bundle produced here always carries an
        // explicit value and the reader's default is never used for it.
        result.putBoolean("isTaxComplexitySimple", this.isTaxComplexitySimple)
        return result
    }

    @SuppressWarnings("unchecked")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read
        // back what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Sku::class.java)) {
            result.set("recommendedSku", this.recommendedSku as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Sku::class.java)) {
            result.set("recommendedSku", this.recommendedSku as Serializable)
        } else {
            throw UnsupportedOperationException(Sku::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isTaxComplexitySimple", this.isTaxComplexitySimple)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): BmeSkuSelectorContainerFragmentArgs {
            // Sets this class's class loader before anything is read, so Sku values can be
            // unmarshalled when the bundle arrived from a parcel.
            bundle.classLoader = BmeSkuSelectorContainerFragmentArgs::class.java.classLoader
            val __recommendedSku : Sku?
            if (bundle.containsKey("recommendedSku")) {
                if (Parcelable::class.java.isAssignableFrom(Sku::class.java) ||
                        Serializable::class.java.isAssignableFrom(Sku::class.java)) {
                    // bundle.get returns an untyped value, so the cast to Sku? throws
                    // ClassCastException if some other type is stored under this key.
                    __recommendedSku = bundle.get("recommendedSku") as Sku?
                } else {
                    throw UnsupportedOperationException(Sku::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected separately from a missing key, so the
                // two cases give different messages.
                if (__recommendedSku == null) {
                    throw IllegalArgumentException("Argument \"recommendedSku\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recommendedSku\" is missing and does not have an android:defaultValue")
            }
            val __isTaxComplexitySimple : Boolean
            // Example: a bundle holding only recommendedSku yields isTaxComplexitySimple = true.
            // Bundle.getBoolean returns false rather than throwing when the stored value is null
            // or not a Boolean.
            __isTaxComplexitySimple = if (bundle.containsKey("isTaxComplexitySimple")) {
                bundle.getBoolean("isTaxComplexitySimple")
            } else {
                true
            }
            return BmeSkuSelectorContainerFragmentArgs(__recommendedSku,
                __isTaxComplexitySimple)
        }

        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BmeSkuSelectorContainerFragmentArgs {
            val __recommendedSku : Sku?
            if (savedStateHandle.contains("recommendedSku")) {
                if (Parcelable::class.java.isAssignableFrom(Sku::class.java) ||
                        Serializable::class.java.isAssignableFrom(Sku::class.java)) {
                    // get<Sku> performs an unchecked cast, so a wrongly typed stored value
                    // surfaces as an exception where it is used rather than here.
                    __recommendedSku = savedStateHandle.get<Sku>("recommendedSku")
                } else {
                    throw UnsupportedOperationException(Sku::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__recommendedSku == null) {
                    throw IllegalArgumentException("Argument \"recommendedSku\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recommendedSku\" is missing and does not have an android:defaultValue")
            }
            val __isTaxComplexitySimple : Boolean?
            __isTaxComplexitySimple = if (savedStateHandle.contains("isTaxComplexitySimple")) {
                // Unlike fromBundle, a present key holding null throws here instead of quietly
                // becoming false.
                savedStateHandle.get<Boolean>("isTaxComplexitySimple")
                ?: throw IllegalArgumentException("Argument \"isTaxComplexitySimple\" of type boolean does not support null values")
            } else {
                true
            }
            return BmeSkuSelectorContainerFragmentArgs(__recommendedSku,
                    __isTaxComplexitySimple)
        }
    }
}
