/*
 * Turns JSON text received over the bridge into BridgeMessage objects and string maps.
 * parseBridgeMessage yields a JSONObject or null. populateBridgeMessage accepts that result
 * directly and also returns null for null, so the two chain without a check in between.
 * populateMap flattens one level of a JSON object into a HashMap, and populateErrorInfo copies
 * single entries from a payload map into an error map.
 */
package com.intuit.intuitappshelllib.bridge;

import android.text.TextUtils;

import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage;
import com.intuit.intuitappshelllib.bridge.json.BridgeMessageConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility methods related to the bridge.
 *
 */
public class BridgeUtils {

    private static final String TAG = "BridgeUtils";

    /**
     * Null or empty text returns null without parsing, and malformed JSON is logged and also
     * returns null.
     */
    public static JSONObject parseBridgeMessage(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            Logger.logError("TAG", e.toString());
        }
        return jsonObject;
    }

    /**
     * A missing string key becomes an empty string through optString, and a missing or non-object
     * context or payload becomes an empty map. Example: {"category":"promise","callbackID":"7"}
     * gives category "promise", command "" and callbackID "7".
     */
    public static BridgeMessage populateBridgeMessage(JSONObject jsonObject) {
        BridgeMessage bridgeMessage = null;
        if (jsonObject != null) {
            bridgeMessage = new BridgeMessage();
            bridgeMessage.category = jsonObject.optString(BridgeMessageConstants.CATEGORY);
            bridgeMessage.command = jsonObject.optString(BridgeMessageConstants.COMMAND);
            bridgeMessage.context = populateMap(jsonObject.optJSONObject(BridgeMessageConstants.CONTEXT));
            bridgeMessage.payload = populateMap(jsonObject.optJSONObject(BridgeMessageConstants.PAYLOAD));
            bridgeMessage.callbackID = jsonObject.optString(BridgeMessageConstants.CALLBACK_ID);
        }

        return bridgeMessage;
    }

    public static Map<String, Object> populateMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Every value is stored in its string form, so nested objects, arrays and numbers
                // arrive as text.
                Object value = jsonObject.optString(key);
                map.put(key, value);
            }
        }
        return map;
    }

    public static Map<String, Object> populateMap(String jsonString) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            map = populateMap(jsonObject);
        } catch (JSONException e) {
            // On a JSONException the empty map created above is returned.
            Logger.logError(TAG, "BridgeUtils: jsonString : " + jsonString + " exception.");
        }
        return map;
    }

    public static void populateErrorInfo(String key, Map<String, Object> payload,  Map<String, Object> errorInfo) {
        if (payload.containsKey(key)){
            errorInfo.put(key, payload.get(key));
        }
    }
}
