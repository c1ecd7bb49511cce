/*
 * Carries the recommended SKU as a navigation argument, writing it to a Bundle and reading it back
 * under the key "recommendedSKU"; both the constructor and fromBundle default to
 * DELUXE_SKU_PRODID.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SkuSelectorFragmentArgs(
    val recommendedSKU: SkuProducts = SkuProducts.DELUXE_SKU_PRODID
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // SkuProducts is an enum that does not implement Parcelable, so only the Serializable
        // branch runs, since every Kotlin enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(SkuProducts::class.java)) {
            result.putParcelable("recommendedSKU", this.recommendedSKU as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkuProducts::class.java)) {
            result.putSerializable("recommendedSKU", this.recommendedSKU as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SkuSelectorFragmentArgs {
            // Sets the bundle's class loader before any value is read back.
            bundle.classLoader = SkuSelectorFragmentArgs::class.java.classLoader
            val __recommendedSKU: SkuProducts
            if (bundle.containsKey("recommendedSKU")) {
                if (!Parcelable::class.java.isAssignableFrom(SkuProducts::class.java) && !Serializable::class.java.isAssignableFrom(
                        SkuProducts::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        "${SkuProducts::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // A stored null throws IllegalArgumentException, and a value of another type
                    // fails the cast instead.
                    __recommendedSKU = bundle.get("recommendedSKU") as SkuProducts?
                            ?: throw IllegalArgumentException("Argument \"recommendedSKU\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to the same default as the constructor.
                __recommendedSKU = SkuProducts.DELUXE_SKU_PRODID
            }
            return SkuSelectorFragmentArgs(__recommendedSKU)
        }
    }
}
