/*
 * Carries application-level attributes of a search-result item across an Android Parcel.
 * writeToParcel writes the five strings and then the share list, and the Parcel constructor reads
 * them back in that same order, so any added or reordered field must change in both places.
 * CREATOR rebuilds instances through that constructor.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * Application-level attributes of a document or folder in search results: the account and
 * relationship it belongs to, its category/subcategory, and the relationships it is shared with.
 */
data class ApplicationAttributes(
    var accountNumber: String? = null,
    var relationshipId: String? = null,
    var relationshipType: String? = null,
    var category: String? = null,
    var subcategory: String? = null,
    var relationshipList: List<ShareAttributes>? = null
) : Parcelable {

    /**
     * createTypedArrayList gives back null when writeTypedList wrote a null list, so a null
     * relationshipList stays null after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ShareAttributes.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(relationshipId)
        parcel.writeString(relationshipType)
        parcel.writeString(category)
        parcel.writeString(subcategory)
        parcel.writeTypedList(relationshipList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ApplicationAttributes> {
        override fun createFromParcel(parcel: Parcel): ApplicationAttributes = ApplicationAttributes(parcel)

        override fun newArray(size: Int): Array<ApplicationAttributes?> = arrayOfNulls(size)
    }
}
