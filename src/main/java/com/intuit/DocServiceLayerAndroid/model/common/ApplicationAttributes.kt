/*
 * Hand-written Parcelable. writeToParcel writes the five nullable strings in a fixed order.
 * CREATOR calls the private Parcel constructor, which reads them back in that same order.
 */
package com.intuit.DocServiceLayerAndroid.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Application-level attributes of a document or folder: the account and relationship it belongs
 * to and its category/subcategory.
 */
data class ApplicationAttributes(
    var accountNumber: String? = null,
    var relationshipId: String? = null,
    var relationshipType: String? = null,
    var category: String? = null,
    var subcategory: String? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both, or values land in the wrong property.
     */
    private constructor(parcelIn: Parcel) : this(
        accountNumber = parcelIn.readString(),
        relationshipId = parcelIn.readString(),
        relationshipType = parcelIn.readString(),
        category = parcelIn.readString(),
        subcategory = parcelIn.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcelOut: Parcel, curFlags: Int) {
        parcelOut.writeString(accountNumber)
        parcelOut.writeString(relationshipId)
        parcelOut.writeString(relationshipType)
        parcelOut.writeString(category)
        parcelOut.writeString(subcategory)
    }

    /**
     * Named CREATOR so that Android finds it as the required static CREATOR field when it
     * unparcels.
     */
    companion object CREATOR : Parcelable.Creator<ApplicationAttributes> {
        override fun createFromParcel(parcelIn: Parcel): ApplicationAttributes = ApplicationAttributes(parcelIn)

        override fun newArray(size: Int): Array<ApplicationAttributes?> = arrayOfNulls(size)
    }
}
