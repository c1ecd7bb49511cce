/*
 * Pairs a product with a theme, defaulting to intuit and light. It is parcelled by writing each
 * enum's constant name as a string and reading both back in the same order through valueOf.
 */
package com.intuit.smartdocs.helpers

import android.os.Parcel
import android.os.Parcelable

/**
 * SmartDocs product and theme
 */
data class ProductThemes(var product: Product = Product.intuit, var theme: Theme = Theme.light) : Parcelable {
    enum class Product { turbotax, quickbooks, proconnect, intuit }

    enum class Theme { light, dark }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(product.name)
        dest.writeString(theme.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductThemes> {
            // The read order must match writeToParcel. A null string fails at !!, and a name with
            // no matching constant fails in valueOf, so renaming a constant stops older parcels
            // from reading.
            override fun createFromParcel(parcel: Parcel): ProductThemes {
                return ProductThemes(
                        Product.valueOf(parcel.readString()!!),
                        Theme.valueOf(parcel.readString()!!)
                )
            }
            override fun newArray(size: Int): Array<ProductThemes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
