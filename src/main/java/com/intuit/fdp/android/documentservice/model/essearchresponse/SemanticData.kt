/*
 * Wraps one untyped value, extractedEntities, and carries it through a Parcel using writeValue and
 * readValue.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

data class SemanticData(var extractedEntities: Any? = null) : Parcelable {
    /**
     * readValue uses this class's loader to rebuild custom types; writeValue accepts only types
     * Parcel can marshal, so any other value fails when written.
     */
    constructor(parcel: Parcel) : this(parcel.readValue(SemanticData::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(extractedEntities)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SemanticData> {
        override fun createFromParcel(parcel: Parcel): SemanticData {
            return SemanticData(parcel)
        }

        override fun newArray(size: Int): Array<SemanticData?> {
            return arrayOfNulls(size)
        }
    }
}
