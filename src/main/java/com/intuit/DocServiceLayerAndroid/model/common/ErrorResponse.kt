/*
 * Carries an error's optional code and required message as a Parcelable so it can cross Android
 * component boundaries.
 */
package com.intuit.DocServiceLayerAndroid.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * The [ErrorResponse] class defines an error response.
 */
data class ErrorResponse(
    val code: String? = null,
    val message: String
)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * From parcel that creates a new ErrorResponse object.
     */
    private constructor(parcelIn: Parcel) : this(
        code = parcelIn.readString(),
        message = parcelIn.readString()!!
    )

    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcelIn: Parcel): ErrorResponse {
            return ErrorResponse(parcelIn)
        }

        override fun newArray(size: Int): Array<ErrorResponse?> = arrayOfNulls(size)
    }

    /**
     * Writes code then message, the order the private constructor reads them; if the string read
     * for message is null, its !! throws NullPointerException.
     */
    override fun writeToParcel(parcelOut: Parcel, curFlags: Int) {
        parcelOut.writeString(code)
        parcelOut.writeString(message)
    }
}
