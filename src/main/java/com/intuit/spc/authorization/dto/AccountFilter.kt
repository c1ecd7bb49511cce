/*
 * Wraps a user id used to decide whether another id has the same owner, comparing
 * case-insensitively, and round-trips through a Parcel as a single string.
 */
package com.intuit.spc.authorization.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a user ID used to filter accounts by owner.
 */
class AccountFilter internal constructor(
    private val userId: String
) : Parcelable {
    //////////////////////////////////////////////////////////////////////////////////////
    // ** Internal Methods ** //
    internal fun matches(otherUserId: String?): Boolean {
        // "ABC" matches "abc"; a null otherUserId never matches because userId is non-null.
        return otherUserId.equals(userId, ignoreCase = true)
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // ** Overridden Methods ** //
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
    }

    /**
     * createFromParcel casts the read string, so a parcel holding null there throws instead of
     * building a filter.
     */
    companion object CREATOR : Parcelable.Creator<AccountFilter> {
        //////////////////////////////////////////////////////////////////////////////////////
        // ** Static Methods ** //
        override fun createFromParcel(parcel: Parcel) = AccountFilter(parcel.readString() as String)

        override fun newArray(size: Int) = arrayOfNulls<AccountFilter>(size)
    }
}
