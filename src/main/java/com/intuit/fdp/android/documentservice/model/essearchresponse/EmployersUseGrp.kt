/*
 * Models an employer-use group of two optional Int amounts and a code, and parcels each nullable
 * Int with a private extension that writes a presence flag before the value.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

data class EmployersUseGrp(
    var employersUseAmt: Int? = null,
    var employersUseCd: String? = null,
    var priorYearUserraContribution: Int? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntOrNull(employersUseAmt)
        parcel.writeString(employersUseCd)
        parcel.writeIntOrNull(priorYearUserraContribution)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmployersUseGrp> {
        override fun createFromParcel(parcel: Parcel): EmployersUseGrp = EmployersUseGrp(parcel)

        override fun newArray(size: Int): Array<EmployersUseGrp?> = arrayOfNulls(size)
    }
}

/**
 * A null writes a single 0, while a value such as 5 writes 1 and then 5, so the reader must take
 * one int for null and two otherwise, in the same field order.
 */
private fun Parcel.writeIntOrNull(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}
