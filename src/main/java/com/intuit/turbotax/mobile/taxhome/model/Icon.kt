/*
 * Holds an icon name and an integer tint, and passes them through an Android Parcel by writing and
 * reading the name first, then the tint.
 */
package com.intuit.turbotax.mobile.taxhome.model

import android.os.Parcel
import android.os.Parcelable

data class Icon(val name: String, val tint: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(tint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Icon> {
            override fun createFromParcel(parcel: Parcel): Icon {
                // Fields are read back in the order writeToParcel wrote them, and a null name read
                // here throws.
                return Icon(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Icon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
