/*
 * Holds an optional nested address plus latitude and longitude strings and serializes them to
 * parcels. The address is written by its own writeToParcel and read back with
 * AddressEntity.CREATOR.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcel
import android.os.Parcelable

data class LocationEntity(
    var address: AddressEntity? = null,
    var lat: String? = null,
    var lng: String? = null
) : Parcelable {
    // The address is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AddressEntity.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local so the null check can smart-cast it.
        val address = this.address
        if (address == null) {
            // With a 0 flag, the constructor skips AddressEntity.CREATOR. The lat and lng strings
            // follow in either case.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(lat)
        parcel.writeString(lng)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LocationEntity> {
        override fun createFromParcel(parcel: Parcel): LocationEntity {
            return LocationEntity(parcel)
        }

        override fun newArray(size: Int): Array<LocationEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationEntity> = Creator()
    }
}
