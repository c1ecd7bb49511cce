/*
 * Bundles six sections of answers into one Parcelable so they travel together through a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order. The first four
 * sections go through writeParcelable and readParcelable. The last two call their own
 * writeToParcel and createFromParcel directly, so no type marker is written for them.
 */
package com.intuit.turbotax.mobile.gtkm.model

import android.os.Parcel
import android.os.Parcelable

data class GtkmDataModel(
    var expenses: ExpenseData = ExpenseData(),
    var family: FamilyData = FamilyData(),
    var coreProfile: CoreProfileData = CoreProfileData(),
    var income: IncomeData = IncomeData(),
    var identificationCard: IdentificationCardData = IdentificationCardData(),
    var lifeEvents: LifeEvents = LifeEvents()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(expenses,flags)
        dest.writeParcelable(family,flags)
        dest.writeParcelable(coreProfile,flags)
        dest.writeParcelable(income, flags)
        // This is written inline without a type marker, so the reader must call
        // IdentificationCardData.createFromParcel at this same position.
        identificationCard.writeToParcel(dest,flags)
        lifeEvents.writeToParcel(dest,flags)
    }

    companion object CREATOR : Parcelable.Creator<GtkmDataModel> {
        /**
         * Reads back in write order, and the non-null casts require each of the first four values
         * to be present.
         */
        override fun createFromParcel(parcel: Parcel): GtkmDataModel = GtkmDataModel(
            parcel.readParcelable(GtkmDataModel::class.java.classLoader) as ExpenseData,
            parcel.readParcelable(GtkmDataModel::class.java.classLoader) as FamilyData,
            parcel.readParcelable(GtkmDataModel::class.java.classLoader) as CoreProfileData,
            parcel.readParcelable(GtkmDataModel::class.java.classLoader) as IncomeData,
            IdentificationCardData.createFromParcel(parcel),
            LifeEvents.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<GtkmDataModel?> = arrayOfNulls(size)
    }
}
