/*
 * Holds an optional scope area and makes it Parcelable by writing and reading that one string, so
 * a null scope area comes back as null.
 */
package com.intuit.turbotax.platform.common.player

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsInfo(val scopeArea: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scopeArea)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<AnalyticsInfo> {
        override fun createFromParcel(parcel: Parcel): AnalyticsInfo {
            return AnalyticsInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<AnalyticsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
