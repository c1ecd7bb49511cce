/*
 * Stores whether unemployment was received and parcels it as a single int.
 */
package com.intuit.turbotax.mobile.gtkm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A model class to hold life event answers specific to the GTKM flow.
 */
data class LifeEvents(var receivedUnemployment: Boolean = false) :Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A boolean goes out as 1 or 0, and reading treats any nonzero int as true, so a written
        // true comes back true.
        dest.writeInt(if(receivedUnemployment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LifeEvents> {
        override fun createFromParcel(parcel: Parcel): LifeEvents {
            return LifeEvents(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LifeEvents?> {
            return arrayOfNulls(size)
        }
    }
}
