/*
 * Carries five non-null folder attribute strings through Android parcels. It writes and reads them
 * in a fixed order: relationshipId, relationshipType, category, subcategory, taxYear.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcel
import android.os.Parcelable

data class FolderAttributesEntity(
    var relationshipId: String = "",
    var relationshipType: String = "",
    var category: String = "",
    var subcategory: String = "",
    var taxYear: String = ""
) : Parcelable {
    /**
     * Each read uses !! because every field is non-null. A parcel holding a null string at any of
     * the five positions throws a NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the parcel constructor exactly, since a parcel stores no field
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relationshipId)
        parcel.writeString(relationshipType)
        parcel.writeString(category)
        parcel.writeString(subcategory)
        parcel.writeString(taxYear)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FolderAttributesEntity> {
        override fun createFromParcel(parcel: Parcel): FolderAttributesEntity {
            return FolderAttributesEntity(parcel)
        }

        override fun newArray(size: Int): Array<FolderAttributesEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FolderAttributesEntity> = Creator()
    }
}
