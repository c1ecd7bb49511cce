/*
 * Converts between the types NetworkRequest holds and values SQLite can store: string maps to and
 * from JSON text through Gson, and booleans to and from 1 or 0.
 */
package com.intuit.utilities.components.reliabletransmission;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

class NetworkRequestTypeConverter {
    private Gson gson = new Gson();

    /**
     * Captures the full generic type, so Gson parses JSON objects back into Map<String, String>
     * and not into a raw map.
     */
    private Type stringStringMap = new TypeToken<Map<String, String>>() {}.getType();
    @TypeConverter
    public String toString(Map<String, String> someObjects) {
        return gson.toJson(someObjects, stringStringMap);
    }

    @TypeConverter
    public Map<String, String> toMap(String objectString) {
        return gson.fromJson(objectString, stringStringMap);
    }
    @TypeConverter
    public boolean toBoolean (int value) {
        return (value != 0);
    }
    @TypeConverter
    public int toInt (boolean value) {
        return value ? 1 : 0;
    }
}
