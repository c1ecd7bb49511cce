/*
 * Holds an appointment time and a card view state, and moves them across a Parcel as two strings:
 * the time first, then the enum name.
 */
package com.intuit.singlehelpinteractivepanel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class containing Appointment card data
 */

data class AppointmentCardData(
    val appointmentTime: String,
    val cardViewState: CardViewState
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appointmentTime)
        dest.writeString(cardViewState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentCardData> {
        override fun createFromParcel(source: Parcel): AppointmentCardData {
            // Reads in the same order writeToParcel wrote. A null string throws, and an unknown
            // name makes valueOf throw.
            return AppointmentCardData(
                source.readString()!!,
                CardViewState.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AppointmentCardData?> = arrayOfNulls(size)
    }
}
