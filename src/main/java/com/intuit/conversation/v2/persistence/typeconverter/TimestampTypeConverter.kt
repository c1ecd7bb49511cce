package com.intuit.conversation.v2.persistence.typeconverter

import androidx.room.TypeConverter
import com.intuit.conversation.v2.core.data.Timestamp

/**
 * Room TypeConverter for converting Timestamp class to String and back to Timestamp.
 * 
 * Timestamp has 2 fields: seconds (Long) and nanoseconds (Int).
 * They are stored as a String in the representation of "$seconds.$nanoseconds" in the SQLite DB.
 */
internal class TimestampTypeConverter {
    
    /**
     * Converts a Timestamp to a String for database storage.
     * 
     * @param value The Timestamp to convert
     * @return String representation of the timestamp in format "$seconds.$nanoseconds"
     */
    @TypeConverter
    fun timestampToString(value: Timestamp): String {
        // Nanoseconds are written without zero padding, so 5 s plus 50,000,000 ns is stored as
        // "5.50000000", not as a decimal fraction.
        return "${value.seconds}.${value.nanoseconds}"
    }
    
    /**
     * Converts a String from the database back to a Timestamp.
     * 
     * @param value The String to convert back to Timestamp
     * @return Timestamp object parsed from the String
     */
    @TypeConverter
    fun stringToTimestamp(value: String): Timestamp {
        // The text after the dot is read back as a whole nanosecond count, which keeps the round
        // trip exact for values written by timestampToString.
        val parts = value.split(".")
        // Missing or unparsable parts fall back to zero instead of throwing, so "abc" reads back
        // as 0 seconds and 0 nanoseconds.
        val seconds = parts.getOrNull(0)?.toLongOrNull() ?: 0L
        val nanoseconds = parts.getOrNull(1)?.toIntOrNull() ?: 0
        
        // Reading the text back compares only as a string, so SQL ordering on this column does not
        // follow time order, for example "10.0" sorts before "9.0".
        return Timestamp(seconds, nanoseconds)
    }
}
