/*
 * Hand-written Parcelable. The nested Address is written as a Parcelable, then lat and lng as
 * strings, and the private Parcel constructor reads them back in that order.
 */
package com.intuit.DocServiceLayerAndroid.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a document comes from: an address and/or coordinates.
 */
data class Location(
    var address: Address? = null,
    var lat: String? = null,
    var lng: String? = null
) : Parcelable {

    /**
     * Passing Address's class loader lets the nested Parcelable be rebuilt, and a null address
     * comes back as null.
     */
    private constructor(parcelIn: Parcel) : this(
        address = parcelIn.readParcelable(Address::class.java.classLoader),
        lat = parcelIn.readString(),
        lng = parcelIn.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcelOut: Parcel, curFlags: Int) {
        parcelOut.writeParcelable(address, curFlags)
        parcelOut.writeString(lat)
        parcelOut.writeString(lng)
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcelIn: Parcel): Location = Location(parcelIn)

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
