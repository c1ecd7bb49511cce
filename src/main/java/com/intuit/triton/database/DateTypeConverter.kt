package com.intuit.triton.database

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores dates in the chat database as milliseconds since the epoch.
 */
class DateTypeConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
