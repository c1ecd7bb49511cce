/*
 * Wraps a contract version number and flattens it to a Parcel as a single int; unlike its
 * neighbours it carries no Gson key annotations.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

import android.os.Parcel
import android.os.Parcelable

data class ContentMetadata(
    val contractVersion: Int,
) : Parcelable {
    /**
     * Mirrors writeToParcel, which writes only contractVersion, so any added field must be written
     * and read at the same position.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contractVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentMetadata> {
        override fun createFromParcel(parcel: Parcel): ContentMetadata {
            return ContentMetadata(parcel)
        }

        override fun newArray(size: Int): Array<ContentMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
