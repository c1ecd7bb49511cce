/*
 * Holds whether the tax year property is shown and editable, plus the years to offer.
 * writeToParcel flattens it into a Parcel as two flag ints, a count, and that many year ints. The
 * nested Creator reads the same fields back in the same order and rebuilds the object through the
 * constructor, so the init default also applies to decoded instances.
 */
package com.intuit.smartdocs.helpers

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

/**
 * For customizing tax year properties
 */
data class DocumentTaxYearCustomization(var isVisible: Boolean = true, var isEditable: Boolean = true, var values: List<Int> = emptyList()) :
    Parcelable {

    /**
     * Runs for every construction, including copy() and createFromParcel, so an empty year list
     * written to a parcel comes back as the four default years.
     */
    init{
        // Without given years, offer next year, the current year and the two years before
        if (values == null || values.isEmpty()){
            val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
            values = listOf(currentYear + 1, currentYear, currentYear - 1, currentYear - 2)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(values.size)
        values.forEach {
            parcel.writeInt(it)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentTaxYearCustomization> = Creator()
    }

    class Creator : Parcelable.Creator<DocumentTaxYearCustomization> {
        override fun createFromParcel(parcel: Parcel): DocumentTaxYearCustomization {
            // Any nonzero int counts as true, matching the 1 or 0 written by writeToParcel.
            val isVisible = parcel.readInt() != 0
            val isEditable = parcel.readInt() != 0
            val size = parcel.readInt()
            val values = ArrayList<Int>(size)
            repeat(size) {
                values.add(parcel.readInt())
            }
            return DocumentTaxYearCustomization(
                isVisible = isVisible,
                isEditable = isEditable,
                values = values
            )
        }

        override fun newArray(size: Int): Array<DocumentTaxYearCustomization?> = arrayOfNulls(size)
    }
}
