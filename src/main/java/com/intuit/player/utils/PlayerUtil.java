/*
 * Converts between React Native bridge containers and plain Java collections. The map and array
 * deconstructors call each other, so a ReadableMap becomes a tree of HashMap, ArrayList, Boolean,
 * Double, String and null values. getWritableMapFromMap goes the other way, but only for String,
 * Integer, Boolean, Double and nested Map values. Any other value, including Lists and nulls, is
 * dropped without error. Because of this, converting a map out and back loses its arrays and null
 * entries.
 */
package com.intuit.player.utils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerUtil {

    /**
     * Recursively deconstructs ReadableMap and all nested ReadableMaps into HashMap and its nested
     * HashMaps.
     * @param readableMap Map to convert
     * @return Converted HashMap
     */
    public static HashMap<String, Object> recursivelyDeconstructReadableMap(ReadableMap readableMap) {
        // The ReadableType of each key chooses the getter. Every Number comes out as a Double, so
        // a bridge value 3 is stored as 3.0.
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        HashMap<String, Object> deconstructedMap = new HashMap<>();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = readableMap.getType(key);

            switch (type) {
                case Null:
                    // The key is kept with a null value, so containsKey(key) still returns true.
                    deconstructedMap.put(key, null);
                    break;
                case Boolean:
                    deconstructedMap.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    deconstructedMap.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    deconstructedMap.put(key, readableMap.getString(key));
                    break;
                case Map:
                    deconstructedMap.put(key,
                            recursivelyDeconstructReadableMap(readableMap.getMap(key)));
                    break;
                case Array:
                    deconstructedMap.put(key, recursivelyDeconstructReadableArray(readableMap.getArray(key)));
                    break;
                // Any ReadableType not listed above stops the whole conversion with an exception
                // that names the key.
                default:
                    throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
            }

        }
        return deconstructedMap;
    }

    private static List<Object> recursivelyDeconstructReadableArray(ReadableArray readableArray) {
        // The list is presized, and add(i, ...) appends because i always equals the list's current
        // size when it runs.
        List<Object> deconstructedList = new ArrayList<>(readableArray.size());
        for (int i = 0; i < readableArray.size(); i++) {
            ReadableType indexType = readableArray.getType(i);
            switch (indexType) {
                case Null:
                    deconstructedList.add(i, null);
                    break;
                case Boolean:
                    deconstructedList.add(i, readableArray.getBoolean(i));
                    break;
                case Number:
                    deconstructedList.add(i, readableArray.getDouble(i));
                    break;
                case String:
                    deconstructedList.add(i, readableArray.getString(i));
                    break;
                case Map:
                    deconstructedList.add(i,
                            recursivelyDeconstructReadableMap(readableArray.getMap(i)));
                    break;
                case Array:
                    deconstructedList.add(i,
                            recursivelyDeconstructReadableArray(readableArray.getArray(i)));
                    break;
                default:
                    // Same contract as the map version, but the exception reports the failing
                    // index.
                    throw new IllegalArgumentException("Could not convert object at index " + i + ".");
            }
        }
        return deconstructedList;
    }

    /**
     * A null input returns null rather than an empty map.
     */
    public static WritableMap getWritableMapFromMap(Map<String, Object> map) {
        WritableMap newWritableMap = null;
        if (map != null) {
            newWritableMap = Arguments.createMap();
            for (String key : map.keySet()) {
                // Values are matched by runtime class. A Long, Float, List or null value fits no
                // branch and is skipped. For example, {"a": 1L, "b": "x"} yields a map holding
                // only "b".
                Object value = map.get(key);
                if (value instanceof String) {
                    newWritableMap.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    newWritableMap.putInt(key, (int) value);
                } else if (value instanceof Boolean) {
                    newWritableMap.putBoolean(key, (boolean) value);
                } else if (value instanceof Double) {
                    newWritableMap.putDouble(key, (double) value);
                } else if (value instanceof Map) {
                    // instanceof has already excluded null, so this recursion always receives a
                    // non-null map and returns a non-null WritableMap.
                    newWritableMap.putMap(key, getWritableMapFromMap((Map) value));
                }
            }
        }
        return newWritableMap;
    }
}
