/*
 * Holds hours-of-operation text and a card view state, and parcels them as two strings: the hours
 * first, then the enum name.
 */
package com.intuit.singlehelpinteractivepanel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model for Offline callback card
 */

data class ContactUsOfflineCardData(
    val hoursOfOperation: String,
    val cardViewState: CardViewState
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hoursOfOperation)
        dest.writeString(cardViewState.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactUsOfflineCardData> {

        /**
         * Must read in the order writeToParcel writes. Swapping the reads would pass the hours
         * text to valueOf, which would throw.
         */
        override fun createFromParcel(source: Parcel): ContactUsOfflineCardData =
            ContactUsOfflineCardData(
                source.readString()!!,
                CardViewState.valueOf(source.readString()!!)
            )

        override fun newArray(size: Int): Array<ContactUsOfflineCardData?> =
            arrayOfNulls(size)
    }
}
