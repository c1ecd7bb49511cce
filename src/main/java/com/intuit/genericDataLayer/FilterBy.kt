/*
 * Holds one filter condition, made of a property, a value and an operator, as an immutable value
 * that can be passed through Android Parcels. The constructor is private, so instances come only
 * from the nested Builder, which the top-level FilterBy function also uses, or from the CREATOR
 * when reading a Parcel. Equality and hashing cover all three fields. writeToParcel and
 * createFromParcel must read and write the fields in the same order.
 */
package com.intuit.genericDataLayer

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

class FilterBy private constructor(
    val filterProperty: String,
    val filterValue: String,
    val filterOperator: FilterOperator = FilterOperator.EQUAL_TO
) : Parcelable {

    override fun toString(): String {
        return "FilterBy(filterProperty=$filterProperty, filterValue=$filterValue, filterOperator=$filterOperator)"
    }

    override fun equals(other: Any?): Boolean {
        return other is FilterBy &&
                this.filterProperty == other.filterProperty &&
                this.filterValue == other.filterValue &&
                this.filterOperator == other.filterOperator
    }

    override fun hashCode(): Int = Objects.hash(filterProperty, filterValue, filterOperator)

    class Builder {
        var optionTitle = 0
        var filterProperty: String = ""
        var filterValue: String = ""
        var filterOperator: FilterOperator = FilterOperator.EQUAL_TO

        // Each setter returns the same Builder, so calls can be chained, for example
        // setFilterProperty("a").setFilterValue("b").build().
        fun setFilterProperty(filterProperty: String) = apply { this.filterProperty = filterProperty }

        fun setFilterValue(filterValue: String) = apply { this.filterValue = filterValue }

        fun filterOperator(filterOperator: FilterOperator) = apply { this.filterOperator = filterOperator }

        // Copies the current fields as they stand, with no checks, so the same Builder can be
        // changed and built again for further instances.
        fun build(): FilterBy = FilterBy(
            filterProperty = filterProperty,
            filterValue = filterValue,
            filterOperator = filterOperator
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterProperty)
        parcel.writeString(filterValue)
        // The operator is written by its enum name, not by its symbol, so createFromParcel can
        // restore it with valueOf. Renaming a constant breaks reading Parcels written under the
        // old name.
        parcel.writeString(filterOperator.name)
    }

    companion object CREATOR : Parcelable.Creator<FilterBy> {
        /**
         * Reads the strings back in the order they were written. A null string throws
         * NullPointerException, and an unknown operator name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): FilterBy = parcel.run {
            FilterBy(
                filterProperty = readString()!!,
                filterValue = readString()!!,
                filterOperator = FilterOperator.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FilterBy?> = arrayOfNulls(size)
    }
}
