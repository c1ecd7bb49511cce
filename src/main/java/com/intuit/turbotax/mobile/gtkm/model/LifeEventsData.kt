/*
 * Holds fifteen yes/no flags and lets Android carry them across component boundaries in a Parcel.
 * writeToParcel stores each flag as an int, 1 or 0, in declaration order, and CREATOR reads
 * fifteen ints back positionally into the constructor. Both sides must keep exactly the same field
 * order and count. Adding, removing or reordering a flag in one place only shifts every later
 * value onto the wrong field.
 */
package com.intuit.turbotax.mobile.gtkm.model

import android.os.Parcel
import android.os.Parcelable

data class LifeEventsData(
    var childCare: Boolean = false,
    var charityDonations: Boolean = false,
    var f1098E: Boolean = false,
    var isSelfEmployed: Boolean = false,
    var businessIncome: Boolean = false,
    var w2: Boolean = false,
    var f1099B: Boolean = false,
    var receivedUnemployment: Boolean = false,
    var ownsHome: Boolean = false,
    var rentsHome: Boolean = false,
    var childrenOrDependents: Boolean = false,
    var f1099Div: Boolean = false,
    var f1099Int: Boolean = false,
    var jobRelatedExpenses: Boolean = false,
    var ira: Boolean = false
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors, only plain ints.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here is the wire format: with only ownsHome true, the ints are
     * 0,0,0,0,0,0,0,0,1,0,0,0,0,0,0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this.childCare) 1 else 0)
        parcel.writeInt(if (this.charityDonations) 1 else 0)
        parcel.writeInt(if (this.f1098E) 1 else 0)
        parcel.writeInt(if (this.isSelfEmployed) 1 else 0)
        parcel.writeInt(if (this.businessIncome) 1 else 0)
        parcel.writeInt(if (this.w2) 1 else 0)
        parcel.writeInt(if (this.f1099B) 1 else 0)
        parcel.writeInt(if (this.receivedUnemployment) 1 else 0)
        parcel.writeInt(if (this.ownsHome) 1 else 0)
        parcel.writeInt(if (this.rentsHome) 1 else 0)
        parcel.writeInt(if (this.childrenOrDependents) 1 else 0)
        parcel.writeInt(if (this.f1099Div) 1 else 0)
        parcel.writeInt(if (this.f1099Int) 1 else 0)
        parcel.writeInt(if (this.jobRelatedExpenses) 1 else 0)
        parcel.writeInt(if (this.ira) 1 else 0)
    }

    companion object {
        const val IDENTIFIER = "lifeEventsData"
        @JvmField
        val CREATOR: Parcelable.Creator<LifeEventsData> = object : Parcelable.Creator<LifeEventsData> {

            override fun createFromParcel(parcel: Parcel): LifeEventsData {
                // Arguments are positional and follow the constructor order. Any nonzero int reads
                // as true, so a stored 1 restores true and 0 restores false.
                return LifeEventsData(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            // Used by the framework to size arrays of parcelled items; all slots start null.
            override fun newArray(size: Int): Array<LifeEventsData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
