package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of W-2 box 14 (other deductions and benefits): its description and amount.
 */
data class OtherDeductsBenefit(
    var description: String? = null,
    var amount: Double? = null
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; a nullable Boolean or number is
     * preceded by a presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        if (amount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(amount!!) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherDeductsBenefit> {
        override fun createFromParcel(parcel: Parcel): OtherDeductsBenefit {
            return OtherDeductsBenefit(parcel)
        }

        override fun newArray(size: Int): Array<OtherDeductsBenefit?> {
            return arrayOfNulls(size)
        }
    }
}
