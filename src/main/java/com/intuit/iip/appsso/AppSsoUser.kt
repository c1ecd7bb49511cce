/*
 * Describes an account that another app offers for single sign-on, and makes it Parcelable by hand
 * so it can be passed between components. writeToParcel and Creator.createFromParcel must keep the
 * same field order and types. CREATOR is exposed with @JvmField so it appears as a static field.
 */
package com.intuit.iip.appsso

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class AppSsoUser(
        val username: String,
        val displayName: String,
        val sourcePackageName: String,
        val isSignedIn: Boolean,
        val lastAccessDateTime: Date?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(displayName)
        parcel.writeString(sourcePackageName)
        // The Boolean is written as an int, and reading treats any non-zero value as true.
        parcel.writeInt(if (isSignedIn) 1 else 0)
        // Written as Serializable so that a null date survives the round trip.
        parcel.writeSerializable(lastAccessDateTime)
    }

    class Creator : Parcelable.Creator<AppSsoUser> {
        override fun createFromParcel(parcel: Parcel): AppSsoUser {
            return AppSsoUser(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<AppSsoUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSsoUser> = Creator()
    }
}
