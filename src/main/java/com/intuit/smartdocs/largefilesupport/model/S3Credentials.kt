/*
 * Temporary storage access credentials with an expiry, parceled as four strings. createFromParcel
 * must read them in the order writeToParcel writes them: key, secret, token, expiration.
 */
package com.intuit.smartdocs.largefilesupport.model

import android.os.Parcel
import android.os.Parcelable

data class S3Credentials(
    val accessKey: String,
    val accessSecret: String,
    val accessToken: String,
    val expiration: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKey)
        parcel.writeString(accessSecret)
        parcel.writeString(accessToken)
        parcel.writeString(expiration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<S3Credentials> {
        override fun createFromParcel(parcel: Parcel): S3Credentials {
            return S3Credentials(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<S3Credentials?> {
            return arrayOfNulls(size)
        }
    }
}
