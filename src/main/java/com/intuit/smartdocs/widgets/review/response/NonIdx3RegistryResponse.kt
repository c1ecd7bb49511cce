/*
 * Holds the optional entity definition map that Gson fills from the "entityDefinition" key, and
 * parcels it as a flag, a count and key-value pairs. The constructor must read in the same order
 * that writeToParcel writes.
 */
package com.intuit.smartdocs.widgets.review.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.intuit.fdp.android.documentservice.BaseResponse

import java.util.LinkedHashMap

data class NonIdx3RegistryResponse(
    @SerializedName("entityDefinition")
    val entityDefinition: Map<String,Any?>? = null
) : BaseResponse (), Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The map is presized to the written count. An empty map is written as [1, 0] and
            // comes back empty rather than null, which keeps null and empty distinct.
            val size = parcel.readInt()
            val map = LinkedHashMap<String?, Any?>(size)
            for (i in 0 until size) {
                map[parcel.readString()] = parcel.readValue(NonIdx3RegistryResponse::class.java.classLoader)
            }
            map as Map<String, Any?>
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (entityDefinition == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(entityDefinition.size)
            // Keys and values alternate. writeValue adds a type tag before each value so that
            // readValue can restore nested maps, lists and primitives.
            for (entry in entityDefinition.entries){
                parcel.writeString(entry.key)
                parcel.writeValue(entry.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NonIdx3RegistryResponse> {
        override fun createFromParcel(parcel: Parcel): NonIdx3RegistryResponse {
            return NonIdx3RegistryResponse(parcel)
        }

        override fun newArray(size: Int): Array<NonIdx3RegistryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
