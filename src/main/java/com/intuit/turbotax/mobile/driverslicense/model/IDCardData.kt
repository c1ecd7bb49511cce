/*
 * Holds the fields for one ID card and flattens them into a Parcel so the card can pass between
 * Android components.
 */
package com.intuit.turbotax.mobile.driverslicense.model

import android.os.Parcel
import android.os.Parcelable

data class IDCardData(
    var isDriversLicense: Boolean = false,
    var isStateID: Boolean = false,
    var licenseNumber: String? = null,
    var issueDate: String? = null,
    var expirationDate: String? = null,
    var isScanned: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, because Parcel reads are
     * positional; each boolean is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDriversLicense) 1 else 0)
        parcel.writeInt(if (isStateID) 1 else 0)
        parcel.writeString(licenseNumber)
        parcel.writeString(issueDate)
        parcel.writeString(expirationDate)
        parcel.writeInt(if (isScanned) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<IDCardData> {
        /**
         * Reads the values back in the order writeToParcel wrote them, and any nonzero int becomes
         * true.
         */
        override fun createFromParcel(parcel: Parcel): IDCardData {
            return IDCardData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IDCardData?> {
            return arrayOfNulls(size)
        }
    }
}
