package com.intuit.conversation.v2.persistence.typeconverter

import androidx.room.TypeConverter
import com.intuit.conversation.v2.log.data.ConnectionType
import com.intuit.conversation.v2.log.data.LogLevel

/**
 * Room TypeConverter for converting LogLevel and ConnectionType enums to String for database storage.
 * 
 * Enums are converted to their string names for storage and back to enum values when retrieving from the database.
 */
internal class LogTypeConverter {
    
    /**
     * Converts a LogLevel enum to its String representation for database storage.
     * 
     * @param value The LogLevel enum to convert
     * @return String representation of the log level (its enum name)
     */
    @TypeConverter
    fun logLevelToString(value: LogLevel): String {
        // The stored text is the constant's name, so renaming a LogLevel constant makes older rows
        // unreadable and they come back as INFO.
        return value.name
    }
    
    /**
     * Converts a String from the database back to a LogLevel enum.
     * 
     * @param value The String to convert back to LogLevel
     * @return LogLevel enum value, defaults to LogLevel.INFO if the String is invalid
     */
    @TypeConverter
    fun stringToLogLevel(value: String): LogLevel {
        // Any stored name with no matching constant, including one whose constant was renamed or
        // removed, reads back as INFO instead of throwing, so a bad row never fails the query.
        return try {
            LogLevel.valueOf(value)
        } catch (e: Exception) {
            // Default to INFO level if the string is invalid
            LogLevel.INFO
        }
    }
    
    /**
     * Converts a ConnectionType enum to its String representation for database storage.
     * 
     * @param value The ConnectionType enum to convert (can be null)
     * @return String representation of the connection type, or null if input is null
     */
    @TypeConverter
    fun connectionTypeToString(value: ConnectionType?): String? {
        // A null ConnectionType is stored as a SQL NULL, not as a string.
        return value?.name
    }
    
    /**
     * Converts a String from the database back to a ConnectionType enum.
     * 
     * @param value The String to convert back to ConnectionType (can be null)
     * @return ConnectionType enum value, or null if input is null or invalid
     */
    @TypeConverter
    fun stringToConnectionType(value: String?): ConnectionType? {
        // A null column stays null, and an unknown name also yields null, so callers cannot tell a
        // missing value from an unreadable one.
        return try {
            value?.let { ConnectionType.valueOf(it) }
        } catch (e: Exception) {
            // Return null if the string is invalid
            null
        }
    }
}
