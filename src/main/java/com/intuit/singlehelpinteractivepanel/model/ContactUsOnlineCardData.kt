/*
 * Holds the expert wait time text and a card view state, written to a Parcel as the wait time and
 * then the enum name.
 */
package com.intuit.singlehelpinteractivepanel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model for Online callback card
 */
data class ContactUsOnlineCardData(
    val expertWaitTime: String,
    val cardViewState: CardViewState
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expertWaitTime)
        dest.writeString(cardViewState.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactUsOnlineCardData> {
        /**
         * Reads both strings back in write order. The !! checks throw if either read returns null.
         */
        override fun createFromParcel(source: Parcel): ContactUsOnlineCardData =
            ContactUsOnlineCardData(
                source.readString()!!,
                CardViewState.valueOf(source.readString()!!)
            )

        override fun newArray(size: Int): Array<ContactUsOnlineCardData?> =
            arrayOfNulls(size)
    }
}
