/*
 * Defines a mutable holder for W-2 form fields, each nullable and null by default, and makes it
 * Android Parcelable by hand. writeToParcel flattens the fields into a Parcel in declaration
 * order. The private Parcel constructor reads them back in that same order, and is reached through
 * Creator.createFromParcel via CREATOR. Nullable numbers, booleans, nested objects and lists are
 * each preceded by a presence int, while strings rely on Parcel's own null handling. The two sides
 * share no state and agree only on the sequence of reads and writes, so adding, removing or
 * reordering a field means changing both in step.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a var defaulting to null, so FdpW2() with no arguments is valid. Being a data
 * class, equals, hashCode and copy cover all of these constructor properties, including the nested
 * objects and lists.
 */
data class FdpW2(var advancedEicPayment: Int? = null,
                 var allocatedTipsAmount: Int? = null,
                 var box12AAmount: Int? = null,
                 var box12ACode: String? = null,
                 var box12BAmount: Int? = null,
                 var box12BCode: String? = null,
                 var box12CAmount: Int? = null,
                 var box12CCode: String? = null,
                 var box12DAmount: Int? = null,
                 var box12DCode: String? = null,
                 var controlNumber: String? = null,
                 var correctedW2Indicator: Boolean? = null,
                 var dependentCareBenefitsAmt: Int? = null,
                 var employeeName: EmployeeName? = null,
                 var employeeSsn: String? = null,
                 var employeeUSAddress: EmployeeUSAddress? = null,
                 var employerEin: String? = null,
                 var employerName: EmployerName? = null,
                 var employerUSAddress: EmployerUSAddress? = null,
                 var employersUseGrps: List<EmployersUseGrp>? = null,
                 var medicareTaxWithheldAmount: Int? = null,
                 var medicareWagesAndTipsAmount: Int? = null,
                 var nonQualifiedPlansAmount: Int? = null,
                 var otherDeductsBenefits: List<OtherDeductsBenefit>? = null,
                 var retirementPlanIndicator: Boolean? = null,
                 var socialSecurityTaxAmount: Int? = null,
                 var socialSecurityTipsAmount: Int? = null,
                 var socialSecurityWagesAmount: Int? = null,
                 var standardOrNonStandardCode: String? = null,
                 var statutoryEmployeeIndicator: Boolean? = null,
                 var taxYear: Int? = null,
                 var thirdPartySickPayIndicator: Boolean? = null,
                 var w2StateLocalTaxGroups: List<W2StateLocalTaxGroup>? = null,
                 var wagesAmount: Int? = null,
                 var withholdingAmount: Int? = null): Parcelable {

    // Kotlin evaluates these arguments left to right, so each read consumes the next value in the
    // order writeToParcel wrote it. A presence flag of 0 means null and nothing follows. Any other
    // flag means the value follows, so the condition's readInt and the value's readInt are two
    // separate reads. Booleans come back true for any nonzero int.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<EmployeeName>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<EmployeeUSAddress>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<EmployerName>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else EmployerUSAddress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<EmployersUseGrp>().apply {
            // The int after the presence flag is the element count. Repeating zero times yields an
            // empty list rather than null, so an empty list written out returns as empty.
            repeat(parcel.readInt()) {
                // Each element reads its own fields from the current parcel position, so element
                // payloads must sit back to back with nothing written between them.
                add(EmployersUseGrp.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<OtherDeductsBenefit>().apply {
            // Uses the same flag, count and elements layout as the employer-use list above.
            repeat(parcel.readInt()) {
                add(OtherDeductsBenefit.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else mutableListOf<W2StateLocalTaxGroup>().apply {
            // This is the last list in the layout. The two Int arguments after it are the final
            // values read, matching the tail of writeToParcel.
            repeat(parcel.readInt()) {
                add(W2StateLocalTaxGroup.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Writes fields in exactly the order the constructor reads them. For example,
    // advancedEicPayment = 250 writes the ints 1 then 250, while null writes only 0. The flags
    // argument is passed unchanged to every nested object and list element.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (advancedEicPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property is not smart-cast after the null check
            // above.
            parcel.writeInt(advancedEicPayment!!)
        }
        if (allocatedTipsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allocatedTipsAmount!!)
        }
        if (box12AAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(box12AAmount!!)
        }
        // Strings get no presence flag: writeString records null itself, and readString on the
        // reading side returns it as null.
        parcel.writeString(box12ACode)
        if (box12BAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(box12BAmount!!)
        }
        parcel.writeString(box12BCode)
        if (box12CAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(box12CAmount!!)
        }
        parcel.writeString(box12CCode)
        if (box12DAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(box12DAmount!!)
        }
        parcel.writeString(box12DCode)
        parcel.writeString(controlNumber)
        if (correctedW2Indicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present boolean takes two ints: true writes 1, 1 and false writes 1, 0, while null
            // writes only 0.
            parcel.writeInt(if (correctedW2Indicator == true) 1 else 0)
        }
        if (dependentCareBenefitsAmt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dependentCareBenefitsAmt!!)
        }
        if (employeeName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object appends its own fields right after the flag. The reader hands the
            // same parcel to that type's creator, so reading resumes at this point.
            employeeName!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(employeeSsn)
        if (employeeUSAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            employeeUSAddress!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(employerEin)
        if (employerName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            employerName!!.writeToParcel(parcel, flags)
        }
        if (employerUSAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            employerUSAddress!!.writeToParcel(parcel, flags)
        }
        if (employersUseGrps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must precede the elements because the reader needs the count for repeat.
            // For example, two groups write 1, 2, then both group payloads in list order.
            parcel.writeInt(employersUseGrps!!.size)
            employersUseGrps!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (medicareTaxWithheldAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicareTaxWithheldAmount!!)
        }
        if (medicareWagesAndTipsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicareWagesAndTipsAmount!!)
        }
        if (nonQualifiedPlansAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nonQualifiedPlansAmount!!)
        }
        if (otherDeductsBenefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written the same way as employersUseGrps, so the reader's loop for this list sees
            // its count first.
            parcel.writeInt(otherDeductsBenefits!!.size)
            otherDeductsBenefits!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (retirementPlanIndicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (retirementPlanIndicator == true) 1 else 0)
        }
        if (socialSecurityTaxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(socialSecurityTaxAmount!!)
        }
        if (socialSecurityTipsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(socialSecurityTipsAmount!!)
        }
        if (socialSecurityWagesAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(socialSecurityWagesAmount!!)
        }
        parcel.writeString(standardOrNonStandardCode)
        // Encoded like correctedW2Indicator: a flag, then 1 or 0 for the value.
        if (statutoryEmployeeIndicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (statutoryEmployeeIndicator == true) 1 else 0)
        }
        if (taxYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxYear!!)
        }
        if (thirdPartySickPayIndicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (thirdPartySickPayIndicator == true) 1 else 0)
        }
        if (w2StateLocalTaxGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(w2StateLocalTaxGroups!!.size)
            w2StateLocalTaxGroups!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // This and withholdingAmount are the last two values written. They line up with the
        // constructor's final two arguments, so anything appended here must also be appended
        // there.
        if (wagesAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wagesAmount!!)
        }
        if (withholdingAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(withholdingAmount!!)
        }
    }

    // Returns 0, declaring that the flattened contents hold no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Builds instances through the private Parcel constructor, which is not callable from outside
    // the class.
    class Creator : Parcelable.Creator<FdpW2> {
        override fun createFromParcel(parcel: Parcel): FdpW2 {
            return FdpW2(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<FdpW2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FdpW2> = Creator()
    }
}
