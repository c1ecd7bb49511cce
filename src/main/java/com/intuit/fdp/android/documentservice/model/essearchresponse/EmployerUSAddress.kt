/*
 * Holds a US employer address as six optional strings and makes it Parcelable, so Android Bundles
 * and Intents can carry it by writing and reading those strings in one fixed order.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

data class EmployerUSAddress(
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipcode: String? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping any two reads
     * would silently put, for example, the city value into state.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(addressLine1)
            writeString(addressLine2)
            writeString(addressLine3)
            writeString(city)
            writeString(state)
            writeString(zipcode)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances and to size typed
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<EmployerUSAddress> {
        override fun createFromParcel(parcel: Parcel): EmployerUSAddress = EmployerUSAddress(parcel)

        override fun newArray(size: Int): Array<EmployerUSAddress?> = arrayOfNulls(size)
    }
}
