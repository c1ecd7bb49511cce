/*
 * Keeps the scan result for up to two people in an array indexed by PersonType ordinal, with
 * taxpayer and spouse as properties that read and write those slots. The has methods report
 * whether a slot is filled and, through the person model's hasRequiredData, whether it is
 * complete, with an empty slot counting as incomplete. Parceling writes the whole array with
 * writeTypedArray and reads it back with createTypedArray, so null slots survive the round trip.
 */
package com.intuit.turbotax.mobile.driverslicense.model

import android.os.Parcel
import android.os.Parcelable

/**
 * stores the scanning result data for taxpayer and spouse.
 */
class IDCardScanModel() : Parcelable {

    /**
     * The array is sized from PersonType, so each enum value gets a slot; with two values, index 0
     * is the taxpayer and index 1 is the spouse.
     */
    private var personScanModel: Array<IDCardPersonScanModel?> =
        arrayOfNulls(PersonType.values().size)

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    var taxPayer: IDCardPersonScanModel?
        get() = personScanModel[PersonType.TAXPAYER.ordinal]
        set(value) {
            personScanModel[PersonType.TAXPAYER.ordinal] = value
        }

    var spouse: IDCardPersonScanModel?
        get() = personScanModel[PersonType.SPOUSE.ordinal]
        set(value) {
            personScanModel[PersonType.SPOUSE.ordinal] = value
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the empty array from the primary constructor with the array read from the parcel.
     */
    private fun readFromParcel(parcel: Parcel) {
        personScanModel =
            parcel.createTypedArray(IDCardPersonScanModel.CREATOR) ?: arrayOf()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedArray(personScanModel, flags);
    }

    fun hasTaxPayer(): Boolean {
        return taxPayer != null
    }

    fun hasSpouse(): Boolean {
        return spouse != null
    }

    fun hasSpouseAndTaxpayer(): Boolean {
        return hasSpouse() && hasTaxPayer()
    }

    fun hasSpouseOrTaxpayer(): Boolean {
        return hasSpouse() || hasTaxPayer()
    }

    fun hasTaxPayerAllInfo(): Boolean {
        return taxPayer?.hasRequiredData() ?: false
    }

    fun hasSpouseAllInfo(): Boolean {
        return spouse?.hasRequiredData() ?: false
    }

    companion object CREATOR : Parcelable.Creator<IDCardScanModel> {
        override fun createFromParcel(parcel: Parcel): IDCardScanModel {
            return IDCardScanModel(parcel)
        }

        override fun newArray(size: Int): Array<IDCardScanModel?> {
            return arrayOfNulls(size)
        }
    }

}
