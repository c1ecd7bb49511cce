/*
 * Carries only a card view state, which defaults to COLLAPSED, and parcels it as the enum
 * constant's name string.
 */
package com.intuit.singlehelpinteractivepanel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model for QB_ONLINE Entitlement Card
 */
data class ContactUsEntitlementCardData(
    val cardViewState: CardViewState = CardViewState.COLLAPSED
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardViewState.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactUsEntitlementCardData> {
        /**
         * Rebuilds the state from that name. A null string, or a name not in CardViewState,
         * throws.
         */
        override fun createFromParcel(source: Parcel): ContactUsEntitlementCardData =
            ContactUsEntitlementCardData(
                CardViewState.valueOf(source.readString()!!)
            )

        override fun newArray(size: Int): Array<ContactUsEntitlementCardData?> =
            arrayOfNulls(size)
    }
}
