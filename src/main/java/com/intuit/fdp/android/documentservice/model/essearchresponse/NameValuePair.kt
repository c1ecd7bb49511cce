package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * A name and its value in an offering attribute of an uploaded document.
 */
data class NameValuePair(
    var name: String? = null,
    var value: String? = null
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
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NameValuePair> {
        override fun createFromParcel(parcel: Parcel): NameValuePair {
            return NameValuePair(parcel)
        }

        override fun newArray(size: Int): Array<NameValuePair?> {
            return arrayOfNulls(size)
        }
    }
}
