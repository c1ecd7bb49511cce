package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * Offering attribute of a document filter: the offering id, and its external associations matched exactly or by prefix.
 */
data class ListOfferingAttribute(
    var offeringId: String? = null,
    var externalAssociations: String? = null,
    var externalAssociationsPrefix: String? = null
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; a nullable Boolean or number is
     * preceded by a presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offeringId)
        parcel.writeString(externalAssociations)
        parcel.writeString(externalAssociationsPrefix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListOfferingAttribute> {
        override fun createFromParcel(parcel: Parcel): ListOfferingAttribute {
            return ListOfferingAttribute(parcel)
        }

        override fun newArray(size: Int): Array<ListOfferingAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
