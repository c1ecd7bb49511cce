/*
 * Names the storage bucket, object and region for an upload, and is written to and read from a
 * Parcel as three strings in that fixed order.
 */
package com.intuit.smartdocs.largefilesupport.model

import android.os.Parcel
import android.os.Parcelable

data class EndpointInfo(
    val bucketName: String,
    val objectName: String,
    val region: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucketName)
        parcel.writeString(objectName)
        parcel.writeString(region)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EndpointInfo> {
        override fun createFromParcel(parcel: Parcel): EndpointInfo {
            return EndpointInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EndpointInfo?> {
            return arrayOfNulls(size)
        }
    }
}
