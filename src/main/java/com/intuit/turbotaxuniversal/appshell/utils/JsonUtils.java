/*
 * Reads values out of Gson trees and converts org.json objects into plain Java collections. The
 * element helpers return a sentinel (null, -1, 0 or a caller default) when the element is absent
 * or JSON null. The key readers are built on the private get, which throws IllegalStateException
 * for a null object or for a missing or JSON-null member. Each key reader has a form without a
 * default, which lets that exception escape and returns null, -1 or false on a parse failure. It
 * also has a form with a default, which catches both failures and returns the default. Object and
 * list readers first fetch the member as a string and then parse that text.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    private final static String TAG = JsonUtils.class.getSimpleName();


    /**
     * Expects an object element and reads its name member through getAsPrimitiveString. A null or
     * JSON-null element, or a missing name member, gives null, while a non-object element makes
     * Gson's getAsJsonObject throw.
     */
    public static String getNameFromJsonElement(JsonElement name) {
        String strName = null;
        if (isNotNull(name)) {
            JsonObject objName = name.getAsJsonObject();
            strName = getAsPrimitiveString(objName.get("name"));
        }
        return strName;
    }


    /**
     * Unlike getAsPremitivePlainString, this passes the primitive's text through
     * TextUtilsKt.getPlainText before returning it.
     */
    public static String getAsPrimitiveString(JsonElement element) {
        if (isNotNull(element)) {
            return TextUtilsKt.getPlainText(element.getAsJsonPrimitive().getAsString());
        }
        return null;
    }

    /**
     * -1 marks an absent value, so a stored -1 cannot be told apart from a missing one.
     */
    public static int getAsPrimitiveInt(JsonElement element) {
        if (isNotNull(element)) {
            return element.getAsJsonPrimitive().getAsInt();
        }
        return -1;
    }

    public static boolean getAsPrimitiveBoolean(JsonElement element, boolean defaultValue) {
        if (isNotNull(element)) {
            return element.getAsJsonPrimitive().getAsBoolean();
        }
        return defaultValue;
    }

    /**
     * Treats both a Java null and Gson's JsonNull as absent, so a member written as null in JSON
     * reads like a missing one.
     */
    public static boolean isNotNull(JsonElement element) {
        return element != null && !JsonNull.INSTANCE.equals(element);
    }


    /**
     * Returns the primitive's text as it is, without the plain-text conversion.
     */
    public static String getAsPremitivePlainString(JsonElement element) {
        if (isNotNull(element)) {
            return element.getAsJsonPrimitive().getAsString();
        }
        return null;
    }

    /**
     * An absent value reads as 0.0f, the same as a stored zero.
     */
    public static float getAsPremitiveFloat(JsonElement element) {
        if (isNotNull(element)) {
            return element.getAsJsonPrimitive().getAsFloat();
        }
        return 0.0f;
    }


    /**
     * JSONObject.NULL yields an empty, mutable map instead of being converted.
     */
    public static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> retMap = new HashMap<String, Object>();

        if (json != JSONObject.NULL) {
            retMap = toMap(json);
        }
        return retMap;
    }


    /**
     * Converts recursively: a nested JSONArray becomes a List and a nested JSONObject becomes a
     * Map, while any other value is stored as it is. For example {"a":[1,{"b":2}]} becomes a=[1,
     * {b=2}]. The result is a HashMap, so key order is not kept.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Applies the same conversion to arrays and keeps the element order by index.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Null or empty text gives null, as does text that fails to parse. Valid JSON whose top level
     * is not an object makes getAsJsonObject throw IllegalStateException, which propagates to the
     * caller.
     */
    public static JsonObject getAsJSONObject(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        JsonParser parser = new JsonParser();
        try {
            return parser.parse(data).getAsJsonObject();
        } catch (JsonParseException e) {
            Logger.e(Logger.Type.CONSOLE, "getAsJSONObject", "JsonParseException");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shared by all key readers. A null object, or a missing or JSON-null member, throws
     * IllegalStateException, which is what the readers that take a default catch so they can fall
     * back.
     */
    private static JsonElement get(JsonObject jsonObject, String key) throws JsonSyntaxException {
        if (null == jsonObject) {
            throw new IllegalStateException("JsonObject can't be null");
        }
        JsonElement jsonElement = jsonObject.get(key);
        if (isNotNull(jsonElement)) {
            return jsonElement;
        } else {
            throw new IllegalStateException("JsonElement can't be null for key " + key);
        }
    }

    /**
     * Gson's getAsString also turns a number or boolean primitive into text, so 5 reads as "5".
     * The value is logged at debug level.
     */
    private static String getString(JsonObject jsonObject, String key) throws IllegalStateException, JsonSyntaxException {
        String value = get(jsonObject, key).getAsString();
        Logger.d(Logger.Type.CONSOLE, TAG, key + " = " + value);
        return value;
    }

    /**
     * A missing key or a null object still throws IllegalStateException; only a
     * JsonSyntaxException becomes a null result.
     */
    public static String getAsString(JsonObject jsonObject, String key) throws IllegalStateException {
        try {
            return getString(jsonObject, key);
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }
        return null;
    }

    /**
     * Catches both failures, returns defaultValue and logs which default was used.
     */
    public static String getAsString(JsonObject jsonObject, String key, String defaultValue) {
        try {
            return getString(jsonObject, key);
        } catch (IllegalStateException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }
        Logger.d(Logger.Type.CONSOLE, TAG, "Default - " + key + " = " + defaultValue);
        return defaultValue;
    }

    /**
     * Gson's getAsInt also parses string primitives, so "12" gives 12, while "abc" throws
     * NumberFormatException, which the public readers catch.
     */
    private static int getInt(JsonObject jsonObject, String key) throws IllegalStateException, JsonSyntaxException {
        int value = get(jsonObject, key).getAsInt();
        Logger.d(Logger.Type.CONSOLE, TAG, key + " = " + value);
        return value;
    }

    /**
     * Returns -1 for an unparseable value but lets a missing key throw IllegalStateException.
     */
    public static int getAsInt(JsonObject jsonObject, String key) throws IllegalStateException {
        try {
            return getInt(jsonObject, key);
        } catch (JsonSyntaxException | NumberFormatException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }
        return -1;
    }

    /**
     * Returns defaultValue for a null object, a missing key or an unparseable value; for example,
     * a member "abc" with default 0 returns 0.
     */
    public static int getAsInt(JsonObject jsonObject, String key, int defaultValue) {
        try {
            return getInt(jsonObject, key);
        } catch (IllegalStateException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        } catch (JsonSyntaxException | NumberFormatException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }
        Logger.d(Logger.Type.CONSOLE, TAG, "Default - " + key + " = " + defaultValue);
        return defaultValue;
    }

    /**
     * Gson parses a string primitive with Boolean.parseBoolean, so "TRUE" gives true and "yes"
     * gives false without throwing.
     */
    private static boolean getBoolean(JsonObject jsonObject, String key) throws IllegalStateException, JsonSyntaxException {
        boolean value = get(jsonObject, key).getAsBoolean();
        Logger.d(Logger.Type.CONSOLE, TAG, key + " = " + value);
        return value;
    }

    /**
     * Returns false on a syntax failure, the same as a stored false, while a missing key still
     * throws.
     */
    public static boolean getAsBoolean(JsonObject jsonObject, String key) throws IllegalStateException {
        try {
            return getBoolean(jsonObject, key);
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }
        return false;
    }

    /**
     * Repeats getBoolean's read inline, then falls back to defaultValue on either failure.
     */
    public static boolean getAsBoolean(JsonObject jsonObject, String key, boolean defaultValue) {
        try {
            boolean value = get(jsonObject, key).getAsBoolean();
            Logger.d(Logger.Type.CONSOLE, TAG, key + " = " + value);
            return value;
        } catch (IllegalStateException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }
        Logger.d(Logger.Type.CONSOLE, TAG, "Default - " + key + " = " + defaultValue);
        return defaultValue;
    }

    /**
     * Get Object of particular class from json string
     *
     * @param jsonObject : Json object
     * @param key:       Member key of Json object
     * @param cls:       Object class to which Json string needs to be mapped
     * @return object of passed {@code cls}
     * @throws IllegalStateException : In case of object, key value or class is null
     */
    public static Object getAsObject(JsonObject jsonObject, String key, Class<?> cls) throws IllegalStateException {
        try {
            // The member must be a string that holds JSON text, such as "{\"a\":1}", because it is
            // read with getAsString before Gson parses it into cls.
            String jsonString = getAsString(jsonObject, key);
            // The class is checked only after the key is read, so a missing key reports its own
            // error first. A null class throws out of this method because only JsonSyntaxException
            // is caught.
            if (cls == null) {
                throw new IllegalStateException("Class refernece can't be null");
            } else if (!TextUtils.isEmpty(jsonString)) {
                // Malformed text makes Gson throw JsonSyntaxException, which is caught below so
                // that null is returned.
                return new Gson().fromJson(jsonString, cls);
            }
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }

        return null;
    }

    /**
     * Get Object of particular class from json string; if it fails to parse, the default value
     * will be returned
     *
     * @param jsonObject     : Json object
     * @param key:           Member key of Json object
     * @param cls:           Object class to which Json string needs to be mapped
     * @param defaultObject: defaultObject
     * @return object of passed {@code cls} if Json string is not empty, defaultObject otherwise
     */

    public static Object getAsObject(JsonObject jsonObject, String key, Class<?> cls, Object defaultObject) {
        try {
            // IllegalStateException is caught here as well, so a null object, a missing key, a
            // null class or empty text all return defaultObject.
            String jsonString = getAsString(jsonObject, key);
            if (cls == null) {
                throw new IllegalStateException("Class refernece can't be null");
            } else if (!TextUtils.isEmpty(jsonString)) {
                return new Gson().fromJson(jsonString, cls);
            }
        } catch (IllegalStateException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }
        Logger.d(Logger.Type.CONSOLE, TAG, "Default - " + key + " = " + defaultObject);

        return defaultObject;
    }

    /**
     * Get List of string from json string
     *
     * @param jsonObject : Json object
     * @param key:       Member key of Json object
     * @return list of string
     * @throws IllegalStateException : In case of object or key value is null
     */
    public static List<String> getAsStringArray(JsonObject jsonObject, String key) throws IllegalStateException {
        try {
            String jsonString = getAsString(jsonObject, key);
            if (!TextUtils.isEmpty(jsonString)) {
                // The text is parsed into a JsonArray, then written out again and read back as a
                // List<String>; for example, the member text ["a","b"] gives [a, b].
                JsonArray jsonArray = new Gson().fromJson(jsonString, JsonArray.class);
                if (jsonArray != null) {
                    List<String> strings = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
                    }.getType());
                    Logger.d(Logger.Type.CONSOLE, TAG, key + " = " + strings);
                    return strings;
                }
            }
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }
        return null;
    }

    /**
     * Get List of string from json string
     * <p>
     * If the key fails to parse, defaultList will be returned
     *
     * @param jsonObject  : Json object
     * @param key:        Member key of Json object
     * @param defaultList default list
     * @return list of string
     */
    public static List<String> getAsStringArray(JsonObject jsonObject, String key, List<String> defaultList) {
        try {
            // Parses the same way as the form above, but a null object, a missing key or
            // unparseable text returns defaultList.
            String jsonString = getAsString(jsonObject, key);
            if (!TextUtils.isEmpty(jsonString)) {
                JsonArray jsonArray = new Gson().fromJson(jsonString, JsonArray.class);
                if (jsonArray != null) {
                    List<String> strings = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
                    }.getType());
                    Logger.d(Logger.Type.CONSOLE, TAG, key + " = " + strings);
                    return strings;
                }
            }
        } catch (IllegalStateException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }

        Logger.d(Logger.Type.CONSOLE, TAG, "Default - " + key + " = " + defaultList);

        return defaultList;
    }

    /**
     * Get Array from Comma separated String
     *
     * @param jsonObject : Json object
     * @param key        : Member key of Json object
     * @return List String
     * @throws IllegalStateException : In case of object or key value is null
     */
    public static List<String> getCommaSeparatedStringArray(JsonObject jsonObject, String key) throws IllegalStateException {
        try {
            String arrayString = getAsString(jsonObject, key);
            if (!TextUtils.isEmpty(arrayString)) {
                // The regex also removes spaces around each comma, so "a , b,c" gives [a, b, c].
                // Spaces before the first item or after the last are kept, and split drops
                // trailing empty items, so "a,b," gives [a, b]. The list from Arrays.asList is
                // fixed-size, so adding to it throws.
                List<String> dataList = Arrays.asList(arrayString.split("\\s*,\\s*"));
                Logger.d(Logger.Type.CONSOLE, TAG, key + " = " + dataList);
                return dataList;

            }
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }
        return null;
    }

    /**
     * Get Array from Comma separated String
     * <p>
     * If the key fails to parse, defaultList will be returned
     *
     * @param jsonObject  : Json object
     * @param key         : Member key of Json object
     * @param defaultList default list
     * @return list of string
     */
    public static List<String> getCommaSeparatedStringArray(JsonObject jsonObject, String key, List<String> defaultList) {
        try {
            // Splits the same way as above; a null object, a missing key or a syntax failure
            // returns defaultList instead.
            String jsonString = getAsString(jsonObject, key);
            if (!TextUtils.isEmpty(jsonString)) {
                List<String> dataList = Arrays.asList(jsonString.split("\\s*,\\s*"));
                Logger.d(Logger.Type.CONSOLE, TAG, key + " = " + dataList);
                return dataList;
            }
        } catch (IllegalStateException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        } catch (JsonSyntaxException e) {
            Logger.e(Logger.Type.SERVER, TAG, "failed to parse key for " + key, e);
        }

        Logger.d(Logger.Type.CONSOLE, TAG, "Default - " + key + " = " + defaultList);

        return defaultList;
    }
}
