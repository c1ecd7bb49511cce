/*
 * Carries an optional name and value string pair through an Android Parcel, written and read field
 * by field with no header, so writer and reader must agree on field order.
 */
package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class NameValueParameter(var name: String? = null, var value: String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    override fun describeContents() = 0

    companion object CREATOR : Creator<NameValueParameter> {
        /**
         * Reads the strings in the order writeToParcel wrote them, name first and then value;
         * swapping either side silently exchanges the two.
         */
        override fun createFromParcel(parcel: Parcel): NameValueParameter {
            return NameValueParameter(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NameValueParameter?> {
            return arrayOfNulls(size)
        }
    }
}
