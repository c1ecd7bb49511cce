/*
 * Holds five string attributes that describe a folder request and lets them pass between Android
 * components as a Parcel. The secondary constructor reads the strings back in the same order that
 * writeToParcel writes them. CREATOR rebuilds instances through that constructor, so the two sides
 * must stay in step.
 */
package com.intuit.fdp.android.documentservice.model.folderIdRequest.params

import android.os.Parcel
import android.os.Parcelable

data class FolderAttributes(
    var relationshipId: String = "",

    var relationshipType: String = "",

    var category: String = "",

    var subcategory: String = "",

    var taxYear: String = ""
) : Parcelable {
    /**
     * Each value is forced non-null, so a parcel holding a null string here throws
     * NullPointerException instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relationshipId)
        parcel.writeString(relationshipType)
        parcel.writeString(category)
        parcel.writeString(subcategory)
        parcel.writeString(taxYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FolderAttributes> {
        override fun createFromParcel(parcel: Parcel): FolderAttributes {
            return FolderAttributes(parcel)
        }

        override fun newArray(size: Int): Array<FolderAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
