/*
 * Hand-written Parcelable. Name, then value, are written as strings, and the private Parcel
 * constructor reached through CREATOR reads them back in that order.
 */
package com.intuit.DocServiceLayerAndroid.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * One name/value pair of a document's domain attributes.
 */
data class NameValue(
    var name: String? = null,
    var value: String? = null
) : Parcelable {

    private constructor(parcelIn: Parcel) : this(
        name = parcelIn.readString(),
        value = parcelIn.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * This order must match the constructor that reads the Parcel.
     */
    override fun writeToParcel(parcelOut: Parcel, curFlags: Int) {
        parcelOut.writeString(name)
        parcelOut.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<NameValue> {
        override fun createFromParcel(parcelIn: Parcel): NameValue = NameValue(parcelIn)

        override fun newArray(size: Int): Array<NameValue?> = arrayOfNulls(size)
    }
}
