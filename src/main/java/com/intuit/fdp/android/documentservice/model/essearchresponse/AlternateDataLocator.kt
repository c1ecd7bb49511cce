package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * Another place the document data is stored: the kind of store and the locator in it.
 */
data class AlternateDataLocator(
    var type: String? = null,
    var locator: String? = null
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; a nullable Boolean or number is
     * preceded by a presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(locator)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlternateDataLocator> {
        override fun createFromParcel(parcel: Parcel): AlternateDataLocator {
            return AlternateDataLocator(parcel)
        }

        override fun newArray(size: Int): Array<AlternateDataLocator?> {
            return arrayOfNulls(size)
        }
    }
}
