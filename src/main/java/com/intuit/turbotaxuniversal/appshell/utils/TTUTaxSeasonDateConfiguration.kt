/*
 * Holds two "month/day/year" date strings and, once extractDates runs, their day, month and year
 * as separate integers. All eight values travel through an Android Parcel, and the Parcel
 * constructor reads them in the same order that writeToParcel writes them.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import android.os.Parcel
import android.os.Parcelable

data class TTUTaxSeasonDateConfiguration(val TTOStartDate: String
                                          ,val fileByDate: String
                                          ,var ttoStartDay: Int  = 0
                                          ,var ttoStartMonth: Int  = 0
                                          ,var ttoStartYear: Int = 0
                                          ,var fileByDay: Int  = 0
                                          ,var fileByMonth: Int  = 0
                                          ,var fileByYear: Int = 0): Parcelable{
    /**
     * A null string read from the Parcel becomes empty, which extractDates then skips.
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

    // Parses "month/day/year" strings; months are stored zero-based.
    fun extractDates(){
        if(this.TTOStartDate.isNotEmpty() && this.TTOStartDate.contains("/")){
            // Trailing empty pieces are dropped, so "1/15/2024/" still yields three parts: month
            // 0, day 15, year 2024. A non-numeric part makes toInt throw NumberFormatException.
            val dateArray = this.TTOStartDate.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
            // Any other part count leaves the three fields at their previous values.
            if(dateArray.size == 3){
                this.ttoStartMonth = dateArray[0].toInt() -1
                this.ttoStartDay = dateArray[1].toInt()
                this.ttoStartYear = dateArray[2].toInt()
            }
        }
        // The file-by date follows the same rules, independently of the start date.
        if(this.fileByDate.isNotEmpty() && this.fileByDate.contains("/")){
            val dateArray = this.fileByDate.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
            if(dateArray.size == 3){
                this.fileByMonth = dateArray[0].toInt()-1
                this.fileByDay = dateArray[1].toInt()
                this.fileByYear = dateArray[2].toInt()
            }
        }
    }

    /**
     * The write order must stay aligned with the Parcel constructor, or fields are restored into
     * the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(TTOStartDate)
        dest.writeString(fileByDate)
        dest.writeInt(ttoStartDay)
        dest.writeInt(ttoStartMonth)
        dest.writeInt(ttoStartYear)
        dest.writeInt(fileByDay)
        dest.writeInt(fileByMonth)
        dest.writeInt(fileByYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TTUTaxSeasonDateConfiguration> {
        override fun createFromParcel(source: Parcel): TTUTaxSeasonDateConfiguration {
            return TTUTaxSeasonDateConfiguration(source)
        }

        override fun newArray(size: Int): Array<TTUTaxSeasonDateConfiguration?> {
            return arrayOfNulls(size)
        }
    }


}
