/*
 * Carries an auth id and a string customization map keyed by FabCustomizationKey across Android
 * Parcels. writeToParcel writes the id, then the map size, then each entry's key name and value.
 * CREATOR reads the fields back in that same order, so the two methods must change together.
 */
package com.intuit.shfab.features.fab.model

import android.os.Parcel
import android.os.Parcelable

data class FabInputParams(
    val authId: String,
    val customization: Map<FabCustomizationKey, String> = mutableMapOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(authId)
        // The count tells createFromParcel how many key/value pairs follow.
        out.writeInt(customization.size)
        for (v in customization.entries) {
            out.writeString(v.key.name)
            out.writeString(v.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<FabInputParams> {
        override fun createFromParcel(source: Parcel): FabInputParams {
            val authId = source.readString()
            val customizationSize = source.readInt()
            val customization = mutableMapOf<FabCustomizationKey, String?>()
            for (i in 0 until customizationSize) {
                // The key name is read before its value, and valueOf throws
                // IllegalArgumentException on an unknown name.
                customization[FabCustomizationKey.valueOf(source.readString()!!)] = source.readString()
            }
            // Values are taken as read from the parcel, without a null check
            @Suppress("UNCHECKED_CAST")
            return FabInputParams(authId!!, customization as Map<FabCustomizationKey, String>)
        }

        override fun newArray(size: Int): Array<FabInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
