/*
 * Parcelable holder for license or state ID details, passed between Android components. The parcel
 * is written and read in the same fixed order: three flags and three strings. Both methods must
 * change together, or the fields will shift.
 */
package com.intuit.turbotaxuniversal.driverlicense.model

import android.os.Parcel
import android.os.Parcelable

class IDCardData : Parcelable {

    var isDriversLicense: Boolean? = null
    var isStateID: Boolean? = null
    var licenseNumber: String? = null
    var issueDate: String? = null
    var expirationDate: String? = null
    /**
     * Private, so it can be reached only through getIsScanned and setIsScanned.
     */
    private var isScanned: Boolean? =  null

    constructor() {}

    constructor(`in`: Parcel) {
        readFromParcel(`in`)
    }

    /**
     * Reads must follow writeToParcel's order exactly: flag, flag, three strings, flag.
     */
    private fun readFromParcel(`in`: Parcel) {
        // Each byte reads back as a non-null Boolean, so a flag that was null before parcelling
        // comes back as false.
        isDriversLicense = `in`.readByte().toInt() != 0
        isStateID = `in`.readByte().toInt() != 0
        licenseNumber = `in`.readString()
        issueDate = `in`.readString()
        expirationDate = `in`.readString()
        isScanned = `in`.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null or false flag is written as 0 and only true as 1. For example, isStateID = null
        // is written as 0 and reads back as false.
        dest.writeByte((if (isDriversLicense == true) 1 else 0).toByte())
        dest.writeByte((if (isStateID == true) 1 else 0).toByte())
        dest.writeString(licenseNumber)
        dest.writeString(issueDate)
        dest.writeString(expirationDate)
        dest.writeByte((if (isScanned == true) 1 else 0).toByte())
    }

    fun getIsDriversLicense(): Boolean? {
        return isDriversLicense
    }

    fun setIsDriversLicense(driversLicense: Boolean?) {
        isDriversLicense = driversLicense
    }

    fun getIsStateID(): Boolean? {
        return isStateID
    }

    fun setIsStateID(stateID: Boolean?) {
        isStateID = stateID
    }

    fun getIsScanned(): Boolean? {
        return isScanned
    }

    fun setIsScanned(scanned: Boolean?) {
        isScanned = scanned
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IDCardData> = object : Parcelable.Creator<IDCardData> {
            override fun createFromParcel(source: Parcel): IDCardData {
                return IDCardData(source)
            }

            // Returns an array of nulls of the given size, for the parcel framework to fill in.
            override fun newArray(size: Int): Array<IDCardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
