/*
 * Reads JSON response envelopes with status, message and data fields. getMap parses the text with
 * Gson, and toMap, toList and fromJson convert it recursively: objects become HashMaps, arrays
 * become ArrayLists, JSON null becomes null and every other primitive becomes its string form.
 * Each accessor that takes text reparses it on every call. wasSuccessful(Map) is the status test
 * shared by the two success checks.
 */
package com.intuit.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseHelper {

    /**
     * False for null or empty text, for text that does not parse into an object, and for any
     * status other than the exact string "success".
     */
    public static boolean wasSuccessful(String strJson) {
        boolean wasSuccessful = false;
        if (!TextUtils.isEmpty(strJson)) {
            Map<String, Object> json = getMap(strJson);
            wasSuccessful = wasSuccessful(json);
        }
        return wasSuccessful;
    }

    /**
     * Returns the converted data value, which is a Map, List or String, or null when the key is
     * absent or the value is JSON null.
     */
    public static Object getData(String strJson) {
        Object retString = null;
        Map<String, Object> json = getMap(strJson);

        if (json.containsKey(Constants.MOJO_DATA)) {
            retString = json.get(Constants.MOJO_DATA);
        }

        return retString;
    }

    public static String getDataStr(String strJson) {
        String retStr = null;
        Map<String, Object> json = getMap(strJson);

        // The key check uses the Gson map, and the object is then reread with org.json so that
        // data comes back as JSON text.
        if (json != null && json.containsKey(Constants.MOJO_DATA)) {
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(strJson);
                // Throws if "data" is not an object, which leaves retStr null.
                jsonObj = jsonObj.getJSONObject(Constants.MOJO_DATA);
                retStr = jsonObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return retStr;
    }

    /**
     * Example: {"data":{"value":3}} yields the String "3", because numbers become strings. Array
     * data gives null.
     */
    public static Object getDataValue(String strJson) {
        Map<String, Object> json = getMap(strJson);
        Object retObj;

        Object dataObj = json == null ? null : json.get(Constants.MOJO_DATA);
        if (dataObj instanceof String) {
            retObj = dataObj;
        } else if (dataObj instanceof HashMap<?, ?>) {
            Map<String, Object> data = (Map) dataObj;
            if (data == null) {
                retObj = null;
            } else {
                retObj = getMapValue(data, Constants.MOJO_VALUE);
            }
        } else {
            retObj = null;
        }
        return retObj;
    }

    /**
     * Object data is written back to JSON with Gson. Array data, missing data and unparseable
     * text, where the null map makes json.get throw into the catch, all leave the empty string.
     */
    public static String getDataValueString(String strJson) {
        Map<String, Object> json = getMap(strJson);
        String retStr = Constants.EMPTY;
        try {
            Object dataObj = json.get(Constants.MOJO_DATA);
            if (dataObj instanceof String) {
                retStr = (String) dataObj;
            } else if (dataObj instanceof HashMap<?, ?>) {
                Gson gson = new Gson();
                retStr = gson.toJson(dataObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }



    /**
     * Example: "[1,2]" parses to an array, so the JsonObject cast throws and null is returned.
     * {"a":[1,null]} gives a map from "a" to the list ["1", null].
     */
    public static Map<String, Object> getMap(String strJson) {
        Map<String, Object> ret = null;
        try {
            JsonParser parser = new JsonParser();
            JsonObject inputJsonObject = (JsonObject) parser.parse(strJson);
            ret = toMap(inputJsonObject);
        } catch (Exception e)
        {
            // input that is not a JSON object yields null
        }
        return ret;
    }

    /**
     * Returns null both when the key is absent and when it maps to null, so callers cannot tell
     * the two apart.
     */
    private static Object getMapValue(Map<String, Object> data, String key) {
        Object ret;
        if (data.containsKey(key)) {
            ret = data.get(key);
        } else {
            ret = null;
        }
        return ret;
    }

    /**
     * Returns null if "data" is missing or not an object, or if the input does not parse.
     */
    static Object getDataValueObject(String strJson) {
        // Unlike getDataValue, string data gives null here, and any Map is accepted, not only a
        // HashMap.
        Map<String, Object> json = getMap(strJson);

        Object dataObj = json == null ? null : json.get(Constants.MOJO_DATA);
        Map<String, Object> data = dataObj instanceof Map ? (Map) dataObj : null;
        if (data == null) {
            return null;
        } else {
            return getMapValueObject(data, Constants.MOJO_VALUE);
        }
    }

    private static Object getMapValueObject(Map<String, Object> data, String key) {
        Object ret = null;
        if (data.containsKey(key)) {
            ret = data.get(key);
        }
        return ret;
    }

    private static Map<String, Object> toMap(JsonObject object) throws JsonParseException {
        Map<String, Object> map = new HashMap<String, Object>();

        Set<Map.Entry<String, JsonElement>> set = object.entrySet();
        Iterator<Map.Entry<String, JsonElement>> iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> entry = iterator.next();
            String key = entry.getKey();
            Object value = fromJson(object.get(key));
            map.put(key, value);
        }
        return map;
    }

    /**
     * Keeps the array's order and length, and turns each JSON null into a null element.
     */
    private static List toList(JsonArray array) throws JsonParseException {
        List list = new ArrayList();
        for (int i = 0; i < array.size(); i++) {
            list.add(fromJson(array.get(i)));
        }
        return list;
    }

    /**
     * Every value under this converter is a Map, a List, a String or null. For example, the number
     * 7 and the boolean true come back as "7" and "true".
     */
    private static Object fromJson(JsonElement json) throws JsonParseException {
        if (json.isJsonNull()) {
            return null;
        }

        if (json instanceof JsonObject) {
            return toMap((JsonObject) json);
        }

        if (json instanceof JsonArray) {
            return toList((JsonArray) json);
        }

        return json.getAsString();
    }

    /**
     * Returns the empty string when message is missing or is not a string, and when the text
     * doesn't parse, because the null map throws inside the try.
     */
    public static String getMessage(String jsonString) {
        Map<String, Object> json = getMap(jsonString);
        String retStr = Constants.EMPTY;
        try {
            Object messageObj = json.get(Constants.MOJO_MESSAGE);
            if (messageObj instanceof String) {
                retStr = (String) messageObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retStr;
    }

    /**
     * Serializes any object with a new Gson instance. Values from getMap were already turned into
     * strings, so a number read there is written back as the quoted string "7".
     */
    public static String getJSON(Object obj) {
        Gson gson = new Gson();
        String jsonInString = gson.toJson(obj);
        return jsonInString;
    }

    /**
     * Starts at true, so a null or empty response counts as a pass. Example:
     * {"status":"success","data":[{"status":"success"},{"status":"error"}]} stops at the second
     * entry and returns false.
     */
    public static boolean wasValidationSuccessful(String response){
        boolean wasSuccessful = true;

        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> json = getMap(response);
            wasSuccessful = wasSuccessful(json);
            if (wasSuccessful){
                // Only a list in "data" is checked; an entry that is not an object fails.
                Object dataField = json.get(Constants.MOJO_DATA);
                if (dataField instanceof List) {
                    for (Object entry : (List) dataField) {
                        wasSuccessful = entry instanceof Map && wasSuccessful((Map<String, Object>) entry);
                        if (!wasSuccessful) break;
                    }
                }
            }
        }
        return wasSuccessful;
    }

    /**
     * True only when status is a String exactly equal to "success". The check is case-sensitive,
     * so "Success" fails. A null map, a missing status or a status that is not a string all give
     * false.
     */
    public static boolean wasSuccessful(Map<String, Object> json) {
        boolean wasSuccessful = false;

        if (json == null) {
            wasSuccessful = false;
        } else {
            Object statusObj = getMapValue(json, Constants.MOJO_STATUS);
            if (statusObj instanceof String) {
                if (TextUtils.isEmpty((String) statusObj)) {
                    wasSuccessful = false;
                } else {
                    if (statusObj.equals(Constants.MOJO_SUCCESS)) {
                        wasSuccessful = true;
                    } else {
                        wasSuccessful = false;
                    }
                }
            } else if (statusObj instanceof String) {
                if (((ArrayList) statusObj).isEmpty()) {
                    wasSuccessful = false;
                } else {
                    if (statusObj.equals(Constants.MOJO_SUCCESS)) {
                        wasSuccessful = true;
                    } else {
                        wasSuccessful = false;
                    }
                }
            }
        }

        return wasSuccessful;
    }

}
