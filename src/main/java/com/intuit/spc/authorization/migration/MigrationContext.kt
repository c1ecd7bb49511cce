/*
 * Moves an acquisition id, namespace and optional recovery URL through an Android Parcel;
 * writeToParcel and Creator use the same three-string order, so they must change together.
 */
package com.intuit.spc.authorization.migration

import android.os.Parcel
import android.os.Parcelable

data class MigrationContext(val acquisitionId: String,
                            val acquisitionNamespace: String,
                            val accountRecoveryUrl: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(acquisitionId)
        parcel.writeString(acquisitionNamespace)
        parcel.writeString(accountRecoveryUrl)
    }

    class Creator : Parcelable.Creator<MigrationContext> {
        /**
         * Null reads for the two required fields become empty strings, while the recovery URL may
         * stay null.
         */
        override fun createFromParcel(parcel: Parcel): MigrationContext
                = MigrationContext(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString())

        override fun newArray(size: Int): Array<MigrationContext?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MigrationContext> = Creator()
    }
}
