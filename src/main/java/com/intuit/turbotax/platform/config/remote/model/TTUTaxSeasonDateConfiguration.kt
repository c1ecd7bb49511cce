/*
 * Holds two slash-separated date strings from remote configuration. Their day, month and year
 * integers stay 0 until extractDates is called. The integer fields travel through a Parcel along
 * with the strings, so a parceled copy keeps whatever was extracted before it was written.
 */
package com.intuit.turbotax.platform.config.remote.model

import android.os.Parcel
import android.os.Parcelable

data class TTUTaxSeasonDateConfiguration(
    val TTOStartDate: String,
    val fileByDate: String,
    var ttoStartDay: Int = 0,
    var ttoStartMonth: Int = 0,
    var ttoStartYear: Int = 0,
    var fileByDay: Int = 0,
    var fileByMonth: Int = 0,
    var fileByYear: Int = 0
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string becomes
     * empty, which extractDates then skips.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

   fun extractDates() {
        if (TTOStartDate.isNotEmpty() && TTOStartDate.contains("/")) {
            val tokens = TTOStartDate.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (tokens.size == 3) {
                // Tokens are month, day and year. Trailing empty tokens are dropped, so a trailing
                // slash still yields three. The month is stored zero-based, so a month token of 12
                // becomes 11. A non-numeric token makes toInt throw NumberFormatException, and any
                // token count other than three leaves the fields unchanged.
                ttoStartMonth = tokens[0].toInt() - 1
                ttoStartDay = tokens[1].toInt()
                ttoStartYear = tokens[2].toInt()
            }
        }
        if (fileByDate.isNotEmpty() && fileByDate.contains("/")) {
            val tokens = fileByDate.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (tokens.size == 3) {
                fileByMonth = tokens[0].toInt() - 1
                fileByDay = tokens[1].toInt()
                fileByYear = tokens[2].toInt()
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(TTOStartDate)
        parcel.writeString(fileByDate)
        parcel.writeInt(ttoStartDay)
        parcel.writeInt(ttoStartMonth)
        parcel.writeInt(ttoStartYear)
        parcel.writeInt(fileByDay)
        parcel.writeInt(fileByMonth)
        parcel.writeInt(fileByYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TTUTaxSeasonDateConfiguration> {
        override fun createFromParcel(parcel: Parcel): TTUTaxSeasonDateConfiguration {
            return TTUTaxSeasonDateConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<TTUTaxSeasonDateConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
