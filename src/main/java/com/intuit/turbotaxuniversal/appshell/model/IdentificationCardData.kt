/*
 * Carries optional ID-card data for a taxpayer and a spouse through Android Parcels. The parcel
 * constructor must read the fields in the order writeToParcel writes them, taxpayer first and then
 * spouse, and the CREATOR companion lets Android rebuild instances.
 */
package com.intuit.turbotaxuniversal.appshell.model

import android.os.Parcel
import android.os.Parcelable
import com.intuit.turbotaxuniversal.driverlicense.model.IDCardData

class IdentificationCardData() : Parcelable {
    var taxpayer: IDCardData? = null
    var spouse: IDCardData? = null

    constructor(parcel: Parcel) : this() {
        // A null field is written as a null marker and reads back as null here.
        taxpayer = parcel.readParcelable(IDCardData::class.java.classLoader)
        spouse = parcel.readParcelable(IDCardData::class.java.classLoader)

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(taxpayer, flags)
        parcel.writeParcelable(spouse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentificationCardData> {
        override fun createFromParcel(parcel: Parcel): IdentificationCardData {
            return IdentificationCardData(parcel)
        }

        override fun newArray(size: Int): Array<IdentificationCardData?> {
            return arrayOfNulls(size)
        }
    }

}
