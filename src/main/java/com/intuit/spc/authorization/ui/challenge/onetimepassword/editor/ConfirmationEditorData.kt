/*
 * Carries a confirmation phone, an optional default country list and a timer start time across
 * Android components by writing them to a Parcel and rebuilding them from it.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.editor

import android.os.Parcel
import android.os.Parcelable

internal data class ConfirmationEditorData(
    val confirmationPhone: String,
    val defaultPhoneCountryList: List<String>?,
    val phoneEditorTimerStartTime: Long
) : Parcelable {

    /**
     * Fields are written in the same order that createFromParcel reads them back, so the two must
     * change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(confirmationPhone)
        // A null list comes back as null.
        writeStringList(defaultPhoneCountryList)
        writeLong(phoneEditorTimerStartTime)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ConfirmationEditorData> {
        override fun createFromParcel(parcel: Parcel): ConfirmationEditorData =
            ConfirmationEditorData(
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readLong()
            )

        override fun newArray(size: Int): Array<ConfirmationEditorData?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationEditorData> = Creator()
    }
}
