/*
 * Holds a document address as six mutable nullable strings that Android can pass in a Parcel. It
 * also converts the address to the data layer's AddressParameter, with the fields in the same
 * order.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcel
import android.os.Parcelable
import com.intuit.chatactionbutton.data.parameters.uploadDocument.AddressParameter

/**
 * Postal address of a document location (the domain form of AddressParameter).
 */
data class AddressEntity(
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null
) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them, so reordering one side alone swaps
     * fields. Null strings survive the round trip.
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
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AddressEntity> {
        override fun createFromParcel(parcel: Parcel): AddressEntity {
            return AddressEntity(parcel)
        }

        override fun newArray(size: Int): Array<AddressEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressEntity> = Creator()
    }
}

fun AddressEntity.toAddressParameters() = AddressParameter(
    addressLine1,
    addressLine2,
    addressLine3,
    city,
    state,
    zip
)
