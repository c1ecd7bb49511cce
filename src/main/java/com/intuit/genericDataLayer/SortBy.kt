/*
 * Holds one sort instruction, a property and a direction, as an immutable value that can be passed
 * through Android Parcels. The private constructor leaves the nested Builder and the CREATOR as
 * the only ways to make instances. Equality and hashing cover both fields. The Parcel write and
 * read must keep the same field order.
 */
package com.intuit.genericDataLayer

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

class SortBy private constructor(
    val sortProperty: String,
    val sortOrder: SortOrder = SortOrder.ASC
) : Parcelable {


    override fun toString(): String {
        return "SortBy(sortProperty=$sortProperty, sortOrder=$sortOrder)"
    }

    override fun equals(other: Any?): Boolean {
        return other is SortBy &&
                this.sortProperty == other.sortProperty &&
                this.sortOrder == other.sortOrder
    }

    override fun hashCode(): Int = Objects.hash(
        sortProperty, sortOrder
    )

    class Builder {
        var sortProperty: String = ""
        var sortOrder: SortOrder = SortOrder.ASC

        // Setters return the Builder for chaining. The order defaults to ascending unless
        // setSortOrder is called.
        fun setSortProperty(sortProperty: String) = apply { this.sortProperty = sortProperty }

        fun setSortOrder(sortOrder: SortOrder) = apply { this.sortOrder = sortOrder }
        fun build(): SortBy = SortBy(
            sortProperty = sortProperty,
            sortOrder = sortOrder
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortProperty)
        // The direction is stored by enum name, such as "DESC", so valueOf can restore it when
        // reading.
        parcel.writeString(sortOrder.name)
    }

    companion object CREATOR : Parcelable.Creator<SortBy> {
        /**
         * Reads the property first, then the order name, matching writeToParcel. A null string or
         * an unknown name throws instead of returning a SortBy.
         */
        override fun createFromParcel(parcel: Parcel): SortBy = parcel.run {
            SortBy(
                sortProperty = readString()!!,
                sortOrder = SortOrder.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SortBy?> = arrayOfNulls(size)
    }
}
