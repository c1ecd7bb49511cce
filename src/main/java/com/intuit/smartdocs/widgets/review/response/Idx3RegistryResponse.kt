/*
 * Holds an optional string-keyed map of field-hierarchy values and flattens it into a Parcel entry
 * by entry. writeToParcel and the Parcel constructor share one layout, so any change to one must
 * be mirrored in the other.
 */
package com.intuit.smartdocs.widgets.review.response

import android.os.Parcel
import android.os.Parcelable

import com.intuit.fdp.android.documentservice.BaseResponse

import java.util.LinkedHashMap

data class Idx3RegistryResponse (
    val hierarchyOfFields: Map<String, Any?>? = null
) : BaseResponse (), Parcelable{
    /**
     * The layout is a presence flag, an entry count, then key and value pairs, so a two-entry map
     * becomes [1, 2, k1, v1, k2, v2]. A LinkedHashMap keeps the written iteration order on read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val map = LinkedHashMap<String?, Any?>(size)
            for (i in 0 until size) {
                // Values are read with this class's loader so that parcelable values stored
                // through writeValue can be recreated.
                map[parcel.readString()] = parcel.readValue(Idx3RegistryResponse::class.java.classLoader)
            }
            map as Map<String, Any?>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hierarchyOfFields == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(hierarchyOfFields.size)
            for(entry in hierarchyOfFields.entries){
                parcel.writeString(entry.key)
                parcel.writeValue(entry.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Idx3RegistryResponse> {
        override fun createFromParcel(parcel: Parcel): Idx3RegistryResponse {
            return Idx3RegistryResponse(parcel)
        }

        override fun newArray(size: Int): Array<Idx3RegistryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
