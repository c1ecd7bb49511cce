/*
 * Hand-written Parcelable. The external associations list goes first, then offeringId and the
 * prefix, and the private constructor reached through CREATOR reads them back in that order.
 */
package com.intuit.DocServiceLayerAndroid.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Attributes of the offering (product) a document is associated with.
 */
data class OfferingAttributes(
    var externalAssociations: List<String>? = null,
    var offeringId: String? = null,
    var externalAssociationsPrefix: String? = null
) : Parcelable {

    /**
     * createStringArrayList pairs with writeStringList, so a null list comes back as null and an
     * empty list as empty.
     */
    private constructor(parcelIn: Parcel) : this(
        externalAssociations = parcelIn.createStringArrayList(),
        offeringId = parcelIn.readString(),
        externalAssociationsPrefix = parcelIn.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcelOut: Parcel, curFlags: Int) {
        parcelOut.writeStringList(externalAssociations)
        parcelOut.writeString(offeringId)
        parcelOut.writeString(externalAssociationsPrefix)
    }

    companion object CREATOR : Parcelable.Creator<OfferingAttributes> {
        override fun createFromParcel(parcelIn: Parcel): OfferingAttributes = OfferingAttributes(parcelIn)

        override fun newArray(size: Int): Array<OfferingAttributes?> = arrayOfNulls(size)
    }
}
