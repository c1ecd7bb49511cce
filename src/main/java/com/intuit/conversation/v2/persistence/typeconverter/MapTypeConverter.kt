package com.intuit.conversation.v2.persistence.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Room TypeConverter for converting Map<String, String> to JSON string and back.
 * 
 * Converts Map to JSON for database storage and back to Map when retrieving from the database.
 */
internal class MapTypeConverter {
    
    /**
     * Converts a Map<String, String> to a JSON string for database storage.
     * 
     * @param stringMap The Map to convert to JSON string
     * @return JSON string representation of the map
     */
    @TypeConverter
    fun stringMapToJsonString(stringMap: Map<String, String>): String {
        // Keys and values are written as JSON strings, and an empty map is stored as "{}".
        return Gson().toJson(stringMap)
    }
    
    /**
     * Converts a JSON string from the database back to a Map<String, String>.
     * 
     * @param jsonString The JSON string to convert back to Map
     * @return Map<String, String> parsed from the JSON string
     */
    @TypeConverter
    fun jsonStringToStringMap(jsonString: String): Map<String, String> {
        // The TypeToken keeps the generic Map<String, String> type at runtime so Gson builds
        // string values rather than guessing the value types.
        val type: Type = object : TypeToken<Map<String, String>>() {}.type
        // Gson returns null for an empty column string, even though the declared return type is
        // non-null.
        return Gson().fromJson(jsonString, type)
    }
}
