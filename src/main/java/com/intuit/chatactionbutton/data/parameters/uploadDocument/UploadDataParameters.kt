/*
 * Carries an upload id and its document parameters through an Android Parcel. It writes the id,
 * then has DocumentParameters write its own fields into the same parcel in the same order they are
 * read back.
 */
package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class UploadDataParameters(val uploadId: String, val documentParam: DocumentParameters) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uploadId)
        documentParam.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Creator<UploadDataParameters> {
        /**
         * A null id read from the parcel fails here with a NullPointerException from the !!
         * operator, because the constructor requires a non-null id.
         */
        override fun createFromParcel(parcel: Parcel): UploadDataParameters {
            return UploadDataParameters(
                parcel.readString()!!,
                DocumentParameters.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UploadDataParameters?> {
            return arrayOfNulls(size)
        }
    }
}
