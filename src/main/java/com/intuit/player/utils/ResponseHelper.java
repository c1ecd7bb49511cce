/*
 * Parses JSON response text with Gson into nested Map, List and String values, decides success
 * from the "status" field, and extracts the "data" object as a JSON string using org.json. getMap
 * returns null for any text it cannot turn into a top-level JSON object, and wasSuccessful treats
 * that null as failure.
 */
package com.intuit.player.utils;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseHelper {

    public static boolean wasSuccessful(String responseJson) {
        // Null or empty text is rejected before any parsing happens.
        if (TextUtils.isEmpty(responseJson)) {
            return false;
        }

        Map<String, Object> resultMap = getMap(responseJson);
        return wasSuccessful(resultMap);
    }

    private static boolean wasSuccessful(Map<String, Object> responseMap) {
        if (responseMap == null) {
            return false;
        }

        // fromJson turns every primitive into a String. {"status":"success"} passes, while
        // {"status":true} becomes "true" and fails.
        Object statusObject = getMapValue(responseMap, Constants.STATUS);
        return statusObject instanceof String && statusObject.equals(JsonConstants.FUEGO_STATUS_SUCCESS);
    }

    /**
     * dataMap is used only as a presence check on the "data" key. The data is re-parsed from
     * dataJson, and if "data" is not a JSON object (for example an array or a string), the
     * JSONException is caught and null is returned.
     */
    public static String getDataStr(String dataJson, Map<String, Object> dataMap) {
        String data = null;
        if (dataMap != null && dataMap.containsKey(JsonConstants.FUEGO_DATA)) {
            try {
                data = new JSONObject(dataJson).getJSONObject(JsonConstants.FUEGO_DATA).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public static Map<String, Object> getMap(String dataToValidate) {
        Map<String, Object> responseMap = null;
        try {
            JsonParser parser = new JsonParser();
            // A top-level array or primitive fails this cast. The catch below turns that failure,
            // like a syntax error, into a null result.
            JsonObject jsonObj = (JsonObject) parser.parse(dataToValidate);
            responseMap = toMap(jsonObj);
        } catch(Exception e) {
            // invalid json
            e.printStackTrace();
        }

        return responseMap;
    }

    private static Object getMapValue(Map<String, Object> map, String key) {
        if (!map.containsKey(key)) {
            return null;
        }
        return map.get(key);
    }

    private static Map<String, Object> toMap(JsonObject object) throws JsonParseException {
        Map<String, Object> map = new HashMap<>();
        Set<Map.Entry<String,JsonElement>> jsonEntrySet = object.entrySet();
        for (Map.Entry<String,JsonElement> entry : jsonEntrySet) {
            String key = entry.getKey();
            // object.get(key) returns the same element as entry.getValue().
            map.put(key, fromJson(object.get(key)));
        }
        return map;
    }

    private static List toList(JsonArray array) throws JsonParseException {
        List list = new ArrayList();
        for(int i = 0; i < array.size(); i++) {
            list.add(fromJson(array.get(i)));
        }
        return list;
    }

    private static Object fromJson(JsonElement json) throws JsonParseException {
        if (json.isJsonNull()) {
            return null;
        } else if (json instanceof JsonObject) {
            return toMap((JsonObject) json);
        } else if (json instanceof JsonArray) {
            return toList((JsonArray) json);
        } else if (json.isJsonPrimitive()) {
            // numbers are kept as plain (non-scientific) strings
            if (json.getAsJsonPrimitive().isNumber()) {
                // BigDecimal keeps the exact digits: 1e3 becomes "1000" and 2.50 stays "2.50".
                // Booleans take the branch below and become "true" or "false".
                return json.getAsBigDecimal().toPlainString();
            } else {
                return json.getAsString();
            }
        } else {
            return json.toString();
        }
    }
}
