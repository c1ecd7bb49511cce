/*
 * Pairs a domain string with an optional list of NameValue entries and parcels them. writeToParcel
 * emits the domain, then a 0/1 null flag for the list, then its size and each NameValue in turn.
 * createFromParcel reads the same sequence back in the same order.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

data class DomainAttribute(
    var domain: String? = null,
    var nameValues: List<NameValue>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.domain)
        if (this.nameValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.nameValues!!.size)
            for (nv in nameValues!!) {
                nv.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainAttribute> =
            object : Parcelable.Creator<DomainAttribute> {
                override fun createFromParcel(source: Parcel): DomainAttribute {
                    val domain = source.readString()
                    // An empty list is written as flag 1 and count 0, so it comes back empty
                    // rather than null; data class equality still treats an empty list as
                    // different from null.
                    val nameValues = if (source.readInt() == 0) {
                        null
                    } else {
                        var nvs = arrayListOf<NameValue>()
                        var count = source.readInt()
                        while (count-- > 0) {
                            nvs.add(NameValue.CREATOR.createFromParcel(source))
                        }
                        nvs
                    }
                    return DomainAttribute(domain, nameValues)
                }

                override fun newArray(size: Int): Array<DomainAttribute?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
