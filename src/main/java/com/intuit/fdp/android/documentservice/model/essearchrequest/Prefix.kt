/*
 * Wraps one keyword value for Gson under a dotted JSON key and parcels it as a single nullable
 * string.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson takes the dotted name as one literal JSON field name, not as a nested path.
 */
data class Prefix(
    @SerializedName("commonAttributes.offeringAttributes.externalAssociations.keyword")
    var commonAttributesOfferingAttributesExternalAssociationsKeyword: String?
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote, so a null survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(commonAttributesOfferingAttributesExternalAssociationsKeyword)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prefix> {
        override fun createFromParcel(parcel: Parcel): Prefix {
            return Prefix(parcel)
        }

        override fun newArray(size: Int): Array<Prefix?> {
            return arrayOfNulls(size)
        }
    }
}
