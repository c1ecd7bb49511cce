/*
 * A nullable name/value string pair that parcels itself as two strings, name first.
 * DomainAttributesEntity writes each pair through writeToParcel and reads it back with CREATOR.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcel
import android.os.Parcelable

data class NameValueEntity(
    var name: String? = null,
    var value: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Either string may be null, which writeString and readString carry through. Only the order
     * ties the name to its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<NameValueEntity> {
        override fun createFromParcel(parcel: Parcel): NameValueEntity {
            return NameValueEntity(parcel)
        }

        override fun newArray(size: Int): Array<NameValueEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameValueEntity> = Creator()
    }
}
