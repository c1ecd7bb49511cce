/*
 * Room type converter that stores a Date as epoch milliseconds in a Long; null maps to null in
 * both directions.
 */
package com.intuit.smartdocs.caching.database

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
