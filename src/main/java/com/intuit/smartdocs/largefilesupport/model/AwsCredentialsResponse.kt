/*
 * Holds the storage endpoint and temporary credentials returned for an upload, and carries them
 * across a Parcel. createFromParcel must read in the same order that writeToParcel writes: the
 * status string first, then each nested object behind its presence flag.
 */
package com.intuit.smartdocs.largefilesupport.model

import android.os.Parcel
import android.os.Parcelable

import com.intuit.fdp.android.documentservice.BaseResponse

data class AwsCredentialsResponse(
    val asyncStatus: String? = null,
    val endpointInfo: EndpointInfo? = null,
    val s3Credentials: S3Credentials? = null
) : BaseResponse(), Parcelable {
    /**
     * This is not written to the parcel, so it comes back null after a writeToParcel and
     * createFromParcel round trip.
     */
    var docId : String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asyncStatus)
        // Each nested object is preceded by a 0/1 presence flag
        if (endpointInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            endpointInfo.writeToParcel(parcel, flags)
        }
        if (s3Credentials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            s3Credentials.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwsCredentialsResponse> {
        override fun createFromParcel(parcel: Parcel): AwsCredentialsResponse {
            return AwsCredentialsResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else EndpointInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) S3Credentials.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AwsCredentialsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
