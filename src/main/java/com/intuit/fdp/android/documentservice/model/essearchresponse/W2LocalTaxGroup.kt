/*
 * Holds one locality's income tax, wages and name, and flattens them into an Android Parcel and
 * back, with the Parcel constructor reading in the same order that writeToParcel writes.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

data class W2LocalTaxGroup(
        var localIncomeTaxAmt: Int? = null,

        var localWagesAndTipsAmt: Int? = null,

        var nameOfLocality: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable amount takes a presence flag and then the value: 250 writes 1, 250, while
        // null writes only 0, which the constructor checks before it reads a second int.
        localIncomeTaxAmt?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        localWagesAndTipsAmt?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        parcel.writeString(nameOfLocality)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<W2LocalTaxGroup> {
        override fun createFromParcel(parcel: Parcel): W2LocalTaxGroup {
            return W2LocalTaxGroup(parcel)
        }

        override fun newArray(size: Int): Array<W2LocalTaxGroup?> {
            return arrayOfNulls(size)
        }
    }

}
