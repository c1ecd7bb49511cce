/*
 * Carries a mime type, a PointOfNeedSource and a ref string through a Parcel, written and read as
 * three strings in the same order.
 */
package com.intuit.turbotax.mobile.gtkm.model

import android.os.Parcel
import android.os.Parcelable

data class PointOfNeed(val mimeType: String, val source: PointOfNeedSource, val ref: String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mimeType)
        // The enum travels by constant name. valueOf throws on a name it doesn't know, so renaming
        // a constant breaks reading.
        parcel.writeString(source.name)
        parcel.writeString(ref)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointOfNeed> = object : Parcelable.Creator<PointOfNeed> {
            override fun createFromParcel(parcel: Parcel): PointOfNeed {
                // Each !! throws if the parcel yields a null string.
                return PointOfNeed(parcel.readString()!!,
                    PointOfNeedSource.valueOf(parcel.readString()!!),
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PointOfNeed?> {
                return arrayOfNulls(size)
            }
        }
    }
}
