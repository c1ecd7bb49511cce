/*
 * Carries a list of document ids and a boolean flag through an Android Parcel; the Parcel
 * constructor reads back what writeToParcel writes, in the same order, and CREATOR hands that
 * constructor to the platform.
 */
package com.intuit.fdp.android.documentservice.model.fetchdocument

import android.os.Parcel
import android.os.Parcelable

data class DocMetadataRequest(
    val docIds: List<String>,
    val isPCI: Boolean = false
) : Parcelable {

    /**
     * Reads the list and then the int flag, mirroring writeToParcel; any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(docIds)
        parcel.writeInt(if (isPCI) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocMetadataRequest> =
            object : Parcelable.Creator<DocMetadataRequest> {
                override fun createFromParcel(parcel: Parcel): DocMetadataRequest {
                    return DocMetadataRequest(parcel)
                }

                override fun newArray(size: Int): Array<DocMetadataRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
