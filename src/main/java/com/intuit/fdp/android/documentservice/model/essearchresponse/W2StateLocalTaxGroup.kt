/*
 * Holds a state's employer id, state code, tax and wage amounts and nested locality groups, and
 * flattens them into an Android Parcel and back, with writeToParcel and the Parcel constructor
 * keeping the same field order.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

data class W2StateLocalTaxGroup(
        var employersStateIdNumber: String? = null,

        var stateAbbreviationCode: String? = null,

        var stateIncomeTaxAmt: Int? = null,

        var stateWagesAmt: Int? = null,

        var w2LocalTaxGroups: List<W2LocalTaxGroup>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(), // stateIncomeTaxAmt
            if(parcel.readInt() == 0) null else parcel.readInt(), // stateWagesAmt
            if(parcel.readInt() == 0) null else ArrayList<W2LocalTaxGroup>().apply {
                // The range's upper bound is read once, so the count is consumed before any group
                // is read.
                for(i in 0 until parcel.readInt()) add(W2LocalTaxGroup.createFromParcel(parcel))
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employersStateIdNumber)
        parcel.writeString(stateAbbreviationCode)
        stateIncomeTaxAmt?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        stateWagesAmt?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        
        // Groups are written with a presence flag and a count but no per-group size, so each
        // W2LocalTaxGroup must read back exactly what it wrote; two groups give 1, 2, then both
        // groups' fields.
        w2LocalTaxGroups?.run {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<W2StateLocalTaxGroup> {
        override fun createFromParcel(parcel: Parcel): W2StateLocalTaxGroup {
            return W2StateLocalTaxGroup(parcel)
        }

        override fun newArray(size: Int): Array<W2StateLocalTaxGroup?> {
            return arrayOfNulls(size)
        }
    }

}
