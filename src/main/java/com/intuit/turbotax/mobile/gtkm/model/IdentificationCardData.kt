/*
 * Carries the taxpayer's and spouse's ID card records as a Parcelable that is written inline
 * inside GtkmDataModel's parcel. Either record may be null.
 */
package com.intuit.turbotax.mobile.gtkm.model

import android.os.Parcel
import android.os.Parcelable
import com.intuit.turbotax.mobile.driverslicense.model.IDCardData

/**
 * A model class to hold ID card data of the tax payer and the spouse.
 */
data class IdentificationCardData(
    var taxPayer: IDCardData? = null,
    var spouse: IDCardData? = null
) : Parcelable {

    /**
     * Writes the taxpayer before the spouse, and createFromParcel reads them back in that order. A
     * null field is written as null and comes back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(taxPayer, flags)
        parcel.writeParcelable(spouse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentificationCardData> {
        /**
         * Uses this class's loader to resolve IDCardData, and the nullable casts accept a missing
         * card.
         */
        override fun createFromParcel(parcel: Parcel): IdentificationCardData =
            IdentificationCardData(
                parcel.readParcelable(IdentificationCardData::class.java.classLoader) as IDCardData?,
                parcel.readParcelable(IdentificationCardData::class.java.classLoader) as IDCardData?
            )

        override fun newArray(size: Int): Array<IdentificationCardData?> = arrayOfNulls(size)
    }
}
