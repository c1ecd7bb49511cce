/*
 * Describes one topic with its waypoint status and an optional time estimate, and flattens it into
 * an Android Parcel. writeToParcel and CREATOR must agree on field order: id, name, description,
 * status name, presence flag plus minutes, beacon.
 */
package com.intuit.turbotax.mobile.taxhome.model

import android.os.Parcel
import android.os.Parcelable

import com.intuit.turbotax.platform.network.service.cjs.model.WaypointStatus

data class SectionTopic(
    val topicId: String,
    val name: String,
    val description: String?,
    val status: WaypointStatus,
    val timeRemainingMinutes: Int?,
    val beacon: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(name)
        parcel.writeString(description)
        // The enum travels as its constant name, so valueOf on read needs the same constant to
        // exist.
        parcel.writeString(status.name)
        // A presence flag precedes the optional value
        if (timeRemainingMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeRemainingMinutes)
        }
        parcel.writeString(beacon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SectionTopic> {
            override fun createFromParcel(parcel: Parcel): SectionTopic {
                return SectionTopic(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    WaypointStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SectionTopic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
