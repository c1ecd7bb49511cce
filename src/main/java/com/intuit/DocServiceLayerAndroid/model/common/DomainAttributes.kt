package com.intuit.DocServiceLayerAndroid.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * The [DomainAttributes] class defines the domain attributes for a document
 *
 * @property domain domain name
 * @property nameValues list of NameValue objects
 * @constructor Create empty Domain attributes
 */
data class DomainAttributes(var domain: String? = null,
                                var nameValues: List<NameValue>? = null)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * From parcel that creates a new [DomainAttributes] object.
     */
    private constructor(parcelIn: Parcel) : this(
        domain = parcelIn.readString(),
        nameValues = if (parcelIn.readInt() == 0) {
            null
        } else {
            val elements = mutableListOf<NameValue>()
            repeat(parcelIn.readInt()) {
                elements.add(NameValue.CREATOR.createFromParcel(parcelIn))
            }
            elements
        }
    )

    companion object CREATOR : Parcelable.Creator<DomainAttributes> {
        override fun createFromParcel(parcelIn: Parcel): DomainAttributes {
            return DomainAttributes(parcelIn)
        }

        override fun newArray(size: Int): Array<DomainAttributes?> = arrayOfNulls(size)
    }

    /**
     * Write order must match the parcel constructor: domain first, then the nameValues flag, count
     * and elements.
     */
    override fun writeToParcel(parcelOut: Parcel, curFlags: Int) {
        parcelOut.writeString(domain)
        if (nameValues == null) {
            parcelOut.writeInt(0)
        } else {
            parcelOut.writeInt(1)
            nameValues.let {
                parcelOut.writeInt(it!!.size)
                for (element in it) {
                    element.writeToParcel(parcelOut, curFlags)
                }
            }
        }
    }
}
