/*
 * Carries an offering id, external associations and name-value pairs, and flattens them into an
 * Android Parcel and back; the Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

data class UploadOfferingAttribute(
        var offeringId: String? = null,

        var externalAssociations: List<String>? = null,

        var nameValues: List<NameValuePair>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            if(parcel.readInt() == 0) null else ArrayList<NameValuePair>().apply {
                repeat(parcel.readInt()) {
                    add(NameValuePair.createFromParcel(parcel))
                }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offeringId)
        // A null list still makes the round trip, since createStringArrayList returns null for a
        // list that writeStringList wrote as null.
        parcel.writeStringList(externalAssociations)
        // Writes a presence flag (0 means null), then the count, then each pair inline, so two
        // pairs give 1, 2, pair, pair.
        nameValues?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadOfferingAttribute> {
        override fun createFromParcel(parcel: Parcel): UploadOfferingAttribute {
            return UploadOfferingAttribute(parcel)
        }

        override fun newArray(size: Int): Array<UploadOfferingAttribute?> {
            return arrayOfNulls(size)
        }
    }

}
