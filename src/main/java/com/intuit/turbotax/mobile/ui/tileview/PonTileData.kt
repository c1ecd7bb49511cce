/*
 * Parcelable tile data made of Int header and layout values, an optional subHeader and an optional
 * analytics id. writeToParcel and createFromParcel must use the same field order.
 */
package com.intuit.turbotax.mobile.ui.tileview

import android.os.Parcel
import android.os.Parcelable

data class PonTileData(
    val header: Int,
    val subHeader: Int? = null,
    val contentBodyLayout: Int,
    val ponAnalyticsId: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(header)
        // A nullable Int is written as a flag and then the value. A null subHeader writes 0, while
        // subHeader 5 writes 1 and then 5.
        if (subHeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subHeader)
        }
        parcel.writeInt(contentBodyLayout)
        parcel.writeString(ponAnalyticsId)
    }

    companion object CREATOR : Parcelable.Creator<PonTileData> {
        /**
         * Reads the fields in the order they were written. The flag int decides whether the next
         * int is read as subHeader.
         */
        override fun createFromParcel(parcel: Parcel) = PonTileData(
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PonTileData?> {
            return arrayOfNulls(size)
        }
    }
}
