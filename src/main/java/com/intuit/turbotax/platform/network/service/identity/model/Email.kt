/*
 * Holds an email address with a primary flag and a status, and is made Parcelable by hand so it
 * can travel in Android Parcels.
 */
package com.intuit.turbotax.platform.network.service.identity.model

import android.os.Parcel
import android.os.Parcelable

data class Email(
    var primary: Boolean = false,
    val address: String? = null,
    val status: String? = null
) : Parcelable {

    /**
     * This reads the fields in the same order that writeToParcel writes them, so changing one
     * order without the other misreads the data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (primary) 1 else 0)
        parcel.writeString(address)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so it serves as the Parcelable.Creator that Android
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Email> {
        override fun createFromParcel(parcel: Parcel): Email {
            return Email(parcel)
        }

        override fun newArray(size: Int): Array<Email?> {
            return arrayOfNulls(size)
        }
    }
}
