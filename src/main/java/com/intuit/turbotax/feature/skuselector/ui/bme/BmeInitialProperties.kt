/*
 * Carries the recommended Sku and an optional three-state flag through a Parcel. The Sku is
 * written by enum name, and the flag as a presence marker followed by its value only when present.
 * The constructor that CREATOR calls reads the fields back in that same order.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme

import android.os.Parcel
import android.os.Parcelable

import com.intuit.turbotax.platform.common.sku.Sku

data class BmeInitialProperties(
    val recommendedSku: Sku,
    val isImpliedSimple: Boolean? = null
) : Parcelable {

    /**
     * Kotlin evaluates the else branch only when the marker is nonzero, so the second readInt runs
     * only if a value was written. For example, marker 1 then 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        recommendedSku = Sku.valueOf(parcel.readString()!!),
        isImpliedSimple = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recommendedSku.name)
        when (isImpliedSimple) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isImpliedSimple) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BmeInitialProperties> {
        override fun createFromParcel(parcel: Parcel): BmeInitialProperties {
            return BmeInitialProperties(parcel)
        }

        override fun newArray(size: Int): Array<BmeInitialProperties?> {
            return arrayOfNulls(size)
        }
    }
}
