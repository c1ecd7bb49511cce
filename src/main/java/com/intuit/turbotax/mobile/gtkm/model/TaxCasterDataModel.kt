/*
 * Carries a set of tax-estimate inputs (money amounts, counts, yes/no answers and date strings)
 * and lets Android pass it between components through a Parcel. writeToParcel writes every field
 * in constructor order. Creator.createFromParcel reads them back in that same order, so the two
 * sequences must always match. Booleans travel as 1 or 0 ints, and nullable Booleans travel as a
 * presence flag followed by the value.
 */
package com.intuit.turbotax.mobile.gtkm.model

import android.os.Parcel
import android.os.Parcelable

data class TaxCasterDataModel(
    val alimonyPaid: Int,
    val jobRelatedExpenses: Int,
    val retirementContribution: Int,
    val spouseRetirementContribution: Int,
    val studentLoanInterestPaid: Int,
    val alimonyReceived: Int,
    val iraDistributions: Int,
    val socialSecurityBenefits: Int,
    val unemploymentIncome: Int,
    var spouseUnemploymentIncome: Int,
    val dividendIncome: Int,
    val interestIncome: Int,
    val numberOfDependentsInSchool: Int,
    val numberOfChildrenAndDependents: Int,
    val participatedInRetirementPlan: Boolean,
    val spouseHasRetirementIncome: Boolean,
    val spouseParticipatedInRetirementPlan: Boolean,
    val areYouOrChildInCollege: Boolean,
    val filingJointly: Boolean,
    val miscellaneouseIncome: String,
    val dateOfBirth: String?,
    val spouseDateOfBirth: String?,
    val maritalStatus: Boolean?,
    val haveChildrenAndDependents: Boolean?,
    val totalW2TaxableWage: Int,
    val madeCharitableDonations: Boolean,
    val haveSelfEmployedOrBusinessIncome: Boolean,
    val isHomeOwner: Boolean,
    val hasSoldStock: Boolean
) : Parcelable {

    /**
     * Reading is purely positional. Adding, removing or reordering a field here needs the same
     * change in createFromParcel, or each later value lands in the wrong constructor parameter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(alimonyPaid)
        parcel.writeInt(jobRelatedExpenses)
        parcel.writeInt(retirementContribution)
        parcel.writeInt(spouseRetirementContribution)
        parcel.writeInt(studentLoanInterestPaid)
        parcel.writeInt(alimonyReceived)
        parcel.writeInt(iraDistributions)
        parcel.writeInt(socialSecurityBenefits)
        parcel.writeInt(unemploymentIncome)
        parcel.writeInt(spouseUnemploymentIncome)
        parcel.writeInt(dividendIncome)
        parcel.writeInt(interestIncome)
        parcel.writeInt(numberOfDependentsInSchool)
        parcel.writeInt(numberOfChildrenAndDependents)
        // Each Boolean is stored as 1 or 0 and read back with "!= 0", so any nonzero int would
        // also decode as true.
        parcel.writeInt(if (participatedInRetirementPlan) 1 else 0)
        parcel.writeInt(if (spouseHasRetirementIncome) 1 else 0)
        parcel.writeInt(if (spouseParticipatedInRetirementPlan) 1 else 0)
        parcel.writeInt(if (areYouOrChildInCollege) 1 else 0)
        parcel.writeInt(if (filingJointly) 1 else 0)
        // miscellaneouseIncome is non-null, and the reader asserts that with "!!". Both date
        // strings may be null.
        parcel.writeString(miscellaneouseIncome)
        parcel.writeString(dateOfBirth)
        parcel.writeString(spouseDateOfBirth)
        // A nullable Boolean takes one or two ints. Null writes just 0, true writes 1 then 1, and
        // false writes 1 then 0. The reader checks the first int before deciding whether to read a
        // second.
        if (maritalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (maritalStatus) 1 else 0)
        }
        if (haveChildrenAndDependents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveChildrenAndDependents) 1 else 0)
        }
        parcel.writeInt(totalW2TaxableWage)
        parcel.writeInt(if (madeCharitableDonations) 1 else 0)
        parcel.writeInt(if (haveSelfEmployedOrBusinessIncome) 1 else 0)
        parcel.writeInt(if (isHomeOwner) 1 else 0)
        parcel.writeInt(if (hasSoldStock) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val IDENTIFIER = "taxCasterData"

        @JvmField
        val CREATOR: Parcelable.Creator<TaxCasterDataModel> = Creator()
    }

    class Creator : Parcelable.Creator<TaxCasterDataModel> {
        /**
         * Kotlin evaluates the arguments left to right, so each readInt or readString takes the
         * next value in the order writeToParcel wrote them. For example, when maritalStatus was
         * false, its slot reads the flag 1 and then the value 0, giving false.
         */
        override fun createFromParcel(parcel: Parcel): TaxCasterDataModel {
            return TaxCasterDataModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TaxCasterDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
