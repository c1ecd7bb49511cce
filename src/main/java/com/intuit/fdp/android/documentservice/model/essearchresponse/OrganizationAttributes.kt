package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a document sits in the folder tree: its parent folder, and the ids and names of the folders on its path (names joined by "/").
 */
data class OrganizationAttributes(
    var parentFolderId: String? = null,
    var folderPathIds: List<String>? = null,
    var folderPath: String? = null
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; a nullable Boolean or number is
     * preceded by a presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentFolderId)
        parcel.writeStringList(folderPathIds)
        parcel.writeString(folderPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrganizationAttributes> {
        override fun createFromParcel(parcel: Parcel): OrganizationAttributes {
            return OrganizationAttributes(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
