/*
 * Holds a relationship's optional id and type strings and flattens them into a Parcel, writing
 * them in field order and reading them back in that order.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

data class ShareAttributes(var relationshipId: String? = null, var relationshipType: String? = null) : Parcelable {
    /**
     * Reads relationshipId first and relationshipType second, the same order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relationshipId)
        parcel.writeString(relationshipType)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareAttributes> {
        override fun createFromParcel(parcel: Parcel): ShareAttributes {
            return ShareAttributes(parcel)
        }

        override fun newArray(size: Int): Array<ShareAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
