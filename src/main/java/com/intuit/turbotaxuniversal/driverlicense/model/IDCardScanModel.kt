/*
 * Holds scanned ID card data for up to two people, a taxpayer and a spouse, and carries it across
 * Android Parcel boundaries. Each person has one slot in a shared array, indexed by PersonType
 * ordinal. The taxpayer and spouse properties read and write their slots directly, and the
 * has-checks build on those properties. Parceling writes the whole array as a typed array, and
 * restoring it rebuilds the array from the parcel.
 */
package com.intuit.turbotaxuniversal.driverlicense.model

import android.os.Parcel
import android.os.Parcelable
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel

class IDCardScanModel() : Parcelable {

    // Indexed by PersonType ordinal
    private var personScanModel = arrayOfNulls<IDCardPersonScanModel>(PersonType.values().size)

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

    enum class PersonType {
        TAXPAYER,
        SPOUSE
    }

    companion object CREATOR : Parcelable.Creator<IDCardScanModel> {
        override fun createFromParcel(parcel: Parcel): IDCardScanModel {
            return IDCardScanModel(parcel)
        }

        override fun newArray(size: Int): Array<IDCardScanModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    override fun describeContents(): Int {
        return 0
    }

    private fun readFromParcel(parcel: Parcel) {
        personScanModel = parcel.createTypedArray(IDCardPersonScanModel.CREATOR) ?: emptyArray()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null slots are written too, so a person who was never scanned comes back as null in the
        // same position after restoring.
        dest.writeTypedArray(personScanModel, flags)
    }

    fun hasTaxPayer() : Boolean {
        return taxPayer != null
    }

    fun hasSpouse() : Boolean {
        return spouse != null
    }

    fun hasSpouseAndTaxpayer() : Boolean {
        return hasSpouse() && hasTaxPayer()
    }
}
