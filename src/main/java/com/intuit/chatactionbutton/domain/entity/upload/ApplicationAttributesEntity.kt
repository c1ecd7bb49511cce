/*
 * Holds an uploaded document's account, relationship and category strings in a form Android can
 * put in a Parcel. It maps them positionally onto the data layer's ApplicationAttributesParameter.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcel
import android.os.Parcelable
import com.intuit.chatactionbutton.data.parameters.uploadDocument.ApplicationAttributesParameter

/**
 * Relationship, FI account and application category of an uploaded document (the domain form of
 * ApplicationAttributesParameter).
 */
data class ApplicationAttributesEntity(
    var accountNumber: String? = null,
    var relationshipId: String? = null,
    var relationshipType: String? = null,
    var category: String? = null,
    var subCategory: String? = null
) : Parcelable {

    /**
     * Reads the five strings in the same order writeToParcel writes them. Changing the order on
     * one side only would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(relationshipId)
        parcel.writeString(relationshipType)
        parcel.writeString(category)
        parcel.writeString(subCategory)
    }

    /**
     * 0 because the parcel holds only strings, no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ApplicationAttributesEntity> {
        override fun createFromParcel(parcel: Parcel): ApplicationAttributesEntity {
            return ApplicationAttributesEntity(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationAttributesEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android needs to recreate the object
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationAttributesEntity> = Creator()
    }
}

/**
 * Arguments are passed by position, so this relies on ApplicationAttributesParameter taking the
 * five values in this order.
 */
fun ApplicationAttributesEntity.toApplicationAttributesParams() = ApplicationAttributesParameter(
    accountNumber,
    relationshipId,
    relationshipType,
    category,
    subCategory
)
