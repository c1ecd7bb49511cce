/*
 * Holds three resource ids for a tile, two strings and a layout, and implements Parcelable by
 * hand. writeToParcel and createFromParcel must use the same int order (header, subHeader,
 * contentBodyLayout), or the values land in the wrong fields.
 */
package com.intuit.turbotaxuniversal.onboarding.tileview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

data class PonTileData(
        @StringRes val header: Int,
        @StringRes val subHeader: Int,
        @LayoutRes val contentBodyLayout: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(header)
        parcel.writeInt(subHeader)
        parcel.writeInt(contentBodyLayout)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PonTileData> {
        override fun createFromParcel(parcel: Parcel): PonTileData {
            return PonTileData(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PonTileData?> {
            return arrayOfNulls(size)
        }
    }
}
