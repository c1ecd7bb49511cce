/*
 * Host and port pair that can be passed through Android Parcels; writeToParcel and
 * createFromParcel must read and write the fields in the same order.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

import android.os.Parcel
import android.os.Parcelable

data class TaxSession(
    val host: String?,
    val port: String?
):  Parcelable{
    companion object{
        @JvmField val CREATOR: Parcelable.Creator<TaxSession> = object : Parcelable.Creator<TaxSession> {
            override fun createFromParcel(source: Parcel): TaxSession = TaxSession(
                host = source.readString(),
                port = source.readString()
            )

            override fun newArray(size: Int): Array<TaxSession?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Host is written first and port second; reading them in any other order would swap the
        // two values.
        dest.writeString(host)
        dest.writeString(port)
    }
}
