/*
 * Parcelable holder for an outcome string and an optional parameter map, both written and read by
 * hand. writeToParcel writes the outcome, then a presence flag, then the entry count and key/value
 * pairs. CREATOR reads them back in exactly that order, so changes to one side must be matched on
 * the other.
 */
package com.intuit.turbotax.mobile.tto.player.model

import android.os.Parcel
import android.os.Parcelable

data class State(
    var outcome: String,
    var param: Map<String, Any?>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outcome)

        // A leading 0/1 flag marks whether the map is present
        param?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.entries.forEach { entry ->
                parcel.writeString(entry.key)
                // writeValue records each value's type, so values must be types that Parcel can
                // write.
                parcel.writeValue(entry.value)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            val outcome = parcel.readString()!!
            val param = if (parcel.readInt() == 0) {
                null
            } else {
                val mapSize = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val map = LinkedHashMap<String, Any?>(mapSize)
                for (i in 0 until mapSize) {
                    // Passing this class's loader lets readValue rebuild Parcelable or
                    // Serializable values.
                    map[parcel.readString()!!] = parcel.readValue(
                        State::class.java.classLoader
                    )
                }
                map
            }
            return State(outcome, param)
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }
}
