/*
 * Lists the document properties in the order they are displayed. Each constant travels in a Parcel
 * as its name only, and the nested Creator, exposed as CREATOR, decodes it.
 */
package com.intuit.smartdocs.helpers

import android.os.Parcel
import android.os.Parcelable

/**
 * Document properties display order
 */
enum class DocumentPropertiesDisplayOrder: Parcelable{
    Name,
    Type,
    TaxYear,
    Note;

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant name is written, so createFromParcel must read exactly one string and
        // map it back by name.
        parcel.writeString(name)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentPropertiesDisplayOrder> = Creator()
    }

    class Creator : Parcelable.Creator<DocumentPropertiesDisplayOrder> {
        override fun createFromParcel(parcel: Parcel): DocumentPropertiesDisplayOrder {
            // valueOf throws IllegalArgumentException for a name that is not a constant here, and
            // !! throws on a null string.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DocumentPropertiesDisplayOrder?> {
            return arrayOfNulls(size)
        }
    }
}
