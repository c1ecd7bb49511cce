/*
 * Lets a title and a style resource id be written to an Android Parcel and read back. CREATOR
 * reads the fields in the same order that writeToParcel writes them.
 */
package com.intuit.shfab.features.pillaccesspoint.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StyleRes

data class PillAccessPointInputParams(val title:String, @StyleRes val theme:Int):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is title and then theme; createFromParcel must read them in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(theme)
    }

    companion object CREATOR : Parcelable.Creator<PillAccessPointInputParams> {
        override fun createFromParcel(parcel: Parcel): PillAccessPointInputParams {
            // A null title in the parcel throws here because of !!; theme comes back as the raw
            // int that was written.
            return PillAccessPointInputParams(
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PillAccessPointInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
