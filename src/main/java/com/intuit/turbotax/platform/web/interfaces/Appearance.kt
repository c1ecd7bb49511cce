/*
 * Describes how a web screen is presented and makes it Parcelable by hand.
 */
package com.intuit.turbotax.platform.web.interfaces

import android.os.Parcel
import android.os.Parcelable

data class Appearance(
    val title: String? = null,
    val showNavigationBar: Boolean = true,
    val isCancellable: Boolean = true,
    val showButtonClose: Boolean = true
) : Parcelable {

    /**
     * Booleans are written as ints, 1 for true and 0 for false, and the field order must match
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(title)
            writeInt(if (showNavigationBar) 1 else 0)
            writeInt(if (isCancellable) 1 else 0)
            writeInt(if (showButtonClose) 1 else 0)
        }
    }

    override fun describeContents(): Int { return 0 }

    class Creator : Parcelable.Creator<Appearance> {
        override fun createFromParcel(parcel: Parcel): Appearance {
            // Reads in the order they were written: the title, then the three flags, where any
            // nonzero int means true.
            return Appearance(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Appearance?> { return arrayOfNulls(size) }
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<Appearance> = Creator() }
}
