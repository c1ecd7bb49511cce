/*
 * Carries optional system-level document fields, including a list of SourceLocator entries,
 * through an Android Parcel. Every nullable non-string field is written as a presence int followed
 * by its value, and the Parcel constructor reads the same sequence back in the identical order, so
 * a change on one side must be matched on the other.
 */
package com.intuit.fdp.android.documentservice.model.fetchdocument

import android.os.Parcel
import android.os.Parcelable
import com.intuit.fdp.android.documentservice.model.essearchresponse.SourceLocator

data class DocServiceSystemAttributes (var createDate: String? = null, var id: String? = null,
                                       var size: Int? = null, var userCreateDate: String? = null,
                                       var sourceLocators: List<SourceLocator>?= null,
                                       var modifyDate: String? = null, var entitySupported: Boolean? = null) : Parcelable {

    /**
     * Strings are read directly because readString returns null for a null that was written, while
     * size, sourceLocators and entitySupported are decoded from their presence markers.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            if(readInt() == 0)
                null
            else
                parcel.readInt()
        },
        parcel.readString(),
        parcel.run {
            // The list arrives as a marker, a count, and then each locator's own parcel data; an
            // empty list reads back as an empty ArrayList, distinct from null.
            if (readInt() == 0)
                null
            else {
                val sourceLocatorsLen = readInt()
                val sourceLocatorsList = ArrayList<SourceLocator>(sourceLocatorsLen).apply {
                    for (i in 0 until sourceLocatorsLen) {
                        add(SourceLocator.CREATOR.createFromParcel(this@run))
                    }
                }
                sourceLocatorsList
            }
        },
        parcel.readString(),
        parcel.run {
            if (readInt() == 0)
                null
            else
                readInt()!=0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createDate)
        parcel.writeString(id)
        // A null size writes just [0]; a size of 5 writes [1, 5].
        size.run {
            if (this == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeString(userCreateDate)
        // For example, two locators write 1, 2, then both locators' fields in list order; an empty
        // list writes 1, 0.
        sourceLocators.run {
            if (this == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.let {
                    parcel.writeInt(it.size)
                    it.forEach {
                        sourceLocator -> sourceLocator.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        parcel.writeString(modifyDate)
        // Three states fit in two ints: null as [0], true as [1, 1] and false as [1, 0].
        entitySupported.run {
            if (this == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocServiceSystemAttributes> =
            object : Parcelable.Creator<DocServiceSystemAttributes> {
                override fun createFromParcel(parcel: Parcel): DocServiceSystemAttributes {
                    return DocServiceSystemAttributes(parcel)
                }

                override fun newArray(size: Int): Array<DocServiceSystemAttributes?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
