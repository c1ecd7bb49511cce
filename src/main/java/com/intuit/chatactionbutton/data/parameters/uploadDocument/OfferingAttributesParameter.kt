/*
 * Carries offering attributes through an Android Parcel: a list of external association strings,
 * an offering id and an association prefix. The three fields are written and read in one fixed
 * order, so both methods must change together.
 */
package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class OfferingAttributesParameter(var externalAssociations: List<String>? = null, var offeringId: String? = null, var externalAssociationsPrefix: String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as a marker that createStringArrayList reads back as null, so a
        // missing list survives the round trip.
        out.writeStringList(externalAssociations)
        out.writeString(offeringId)
        out.writeString(externalAssociationsPrefix)
    }

    override fun describeContents() = 0

    companion object CREATOR : Creator<OfferingAttributesParameter> {
        override fun createFromParcel(parcel: Parcel): OfferingAttributesParameter {
            return OfferingAttributesParameter(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfferingAttributesParameter?> {
            return arrayOfNulls(size)
        }
    }
}
