package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * Access data of a searched document: whether it is a PCI document and who owns it.
 */
data class Authorization(
    var isPci: Boolean? = null,
    var ownershipType: String? = null
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; a nullable Boolean or number is
     * preceded by a presence flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isPci == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isPci == true) 1 else 0) }
        parcel.writeString(ownershipType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Authorization> {
        override fun createFromParcel(parcel: Parcel): Authorization {
            return Authorization(parcel)
        }

        override fun newArray(size: Int): Array<Authorization?> {
            return arrayOfNulls(size)
        }
    }
}
