/*
 * Null-tolerant helpers for reading Gson trees. The typed getters return a default when a key is
 * absent or an element is null or JSON null. fromJson turns a tree into nested maps, lists and
 * strings. A value must be a primitive wherever a getter expects one, since Gson's
 * getAsJsonPrimitive throws IllegalStateException otherwise.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class JsonUtils {

    /**
     * @param element
     * @return the "name" value of the element, or NULL if the element is null
     */
    public static String getNameFromJsonElement(JsonElement element) {
        String result = null;
        if (!Objects.isNull(element) && !JsonNull.INSTANCE.equals(element)) {
            // A non-object element such as an array makes getAsJsonObject throw
            // IllegalStateException; an object without "name" yields null.
            final JsonObject jsonObject = element.getAsJsonObject();
            result = getAsPrimitiveString(jsonObject.get("name"));
        }
        return result;
    }


    public static String getAsPrimitiveString(JsonObject objects, String key) {

        String value = null;
        // Only a missing key yields null; a key present with JSON null reaches getAsJsonPrimitive
        // and throws. A number such as 12 comes back as "12".
        if (objects.has(key)) {
            value = objects.get(key).getAsJsonPrimitive().getAsString();
        }
        return value;
    }

    public static boolean getAsPrimitiveBoolean(JsonObject objects, String key, boolean defaultValue) {

        boolean value = defaultValue;
        if (objects.has(key)) {
            // Gson also parses a string primitive, so "true" reads as true; a missing key returns
            // defaultValue.
            value = objects.get(key).getAsJsonPrimitive().getAsBoolean();
        }
        return value;
    }


    public static long getAsPrimitiveLong(JsonObject objects, String key, long defaultValue) {

        long value = defaultValue;
        if (objects.has(key)) {
            // A string such as "42" also converts; text that is not a number makes Gson throw
            // NumberFormatException.
            value = objects.get(key).getAsJsonPrimitive().getAsLong();
        }
        return value;
    }


    /**
     *
     * getAsPrimitiveString
     * @param element
     * @return string
     */
    public static String getAsPrimitiveString(JsonElement element) {

        String value = null;
        if (isNotNull(element)) {
            value = element.getAsJsonPrimitive().getAsString();
        }
        return value;
    }

    public static int getAsPrimitiveInt(JsonElement element, int defaultValue) {

        int value = defaultValue;
        if (isNotNull(element)) {
            value = element.getAsJsonPrimitive().getAsInt();
        }
        return value;
    }

    public static boolean getAsPrimitiveBoolean(JsonElement element, boolean defaultValue) {

        boolean value = defaultValue;
        if (isNotNull(element)) {
            value = element.getAsJsonPrimitive().getAsBoolean();
        }
        return value;
    }

    /**
     * True only for a reference that is neither Java null nor Gson's JsonNull; the element-based
     * getters use it as their guard.
     */
    public static boolean isNotNull(JsonElement element) {

        boolean result = false;
        if ((!Objects.isNull(element)) && (!JsonNull.INSTANCE.equals(element))) {
            result = true;
        }
        return result;
    }


    /**
     * getAsPrimitivePlainString
     *
     * returns the element's string value, or null if the element is null
     * @param element
     * @return string
     */
    public static String getAsPrimitivePlainString(JsonElement element) {
        // Same check and result as getAsPrimitiveString(JsonElement).
        String value = null;
        if ((!Objects.isNull(element)) && (!JsonNull.INSTANCE.equals(element))) {
            value = element.getAsJsonPrimitive().getAsString();
        }
        return value;
    }

    /**
     * getAsPrimitiveFloat
     * @param element
     * @return float, or 0 if the element is null
     */
    public static float getAsPrimitiveFloat(JsonElement element) {
        // Null or JSON null gives 0, which cannot be told apart from a stored 0.
        float value = 0;
        if ((!Objects.isNull(element)) && (!JsonNull.INSTANCE.equals(element))) {
            value = element.getAsJsonPrimitive().getAsFloat();
        }
        return value;
    }

    private static Map<String, Object> toMap(JsonObject object) throws JsonParseException {
        Map<String, Object> map = new HashMap<String, Object>();

        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            String key = entry.getKey();
            // Each value is converted recursively, so nested objects become nested maps; HashMap
            // keeps no key order.
            Object value = fromJson(object.get(key));
            map.put(key, value);
        }
        return map;
    }


    private static List toList(JsonArray array) throws JsonParseException {
        List list = new ArrayList();

        for (int i = 0; i < array.size(); i++) {
            Object value = fromJson(array.get(i));
            list.add(value);
        }

        return list;
    }

    public static Object fromJson(JsonElement json) throws JsonParseException {

        Object value = null;
        // Expects a non-null reference; JSON null maps to Java null.
        if (json.isJsonNull()) {
            return null;
        }
        if (json instanceof JsonObject) {
            value = toMap((JsonObject)json);
        }
        else if (json instanceof JsonArray) {
            value = toList((JsonArray)json);
        }
        else {
            // Every primitive becomes its string form. Example: {"a":[1,{"b":true}]} gives a map a
            // -> list ["1", map b -> "true"].
            value = json.getAsString();
        }

        return value;
    }
}
