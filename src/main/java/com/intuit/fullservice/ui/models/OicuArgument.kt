/*
 * Carries a notes string and a checked flag between Android components by writing both into a
 * Parcel and rebuilding them through the CREATOR companion.
 */
package com.intuit.fullservice.ui.models

import android.os.Parcel
import android.os.Parcelable

data class OicuArgument(val notes: String, val isChecked: Boolean = false) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. The !! throws if the
     * string it reads is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notes)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OicuArgument> {
        override fun createFromParcel(parcel: Parcel): OicuArgument {
            return OicuArgument(parcel)
        }

        override fun newArray(size: Int): Array<OicuArgument?> {
            return arrayOfNulls(size)
        }
    }
}
