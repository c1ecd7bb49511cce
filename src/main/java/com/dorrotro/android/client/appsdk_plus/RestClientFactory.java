/*
 * Turns the SDK's REST client parameters into a DefaultRestClient. Blank, non-JSON or non-object
 * parameters fall back to the plain default client. A JSON object becomes a map from operation
 * name to a pair of request and response session types. The factory is one shared instance, and
 * its protected constructor allows subclassing.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;
import android.util.Pair;

import com.dorrotro.android.client.utils.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the REST client of the SDK. The parameters are either empty (default client, session
 * data in JSON both ways) or a JSON object that maps operation names (or "default") to the
 * session types of request and response, e.g. {"default":["COOKIE","COOKIE"]}.
 */
public class RestClientFactory {

    private static final RestClientFactory instance = new RestClientFactory();

    protected RestClientFactory() {
    }

    public static RestClientFactory getInstance() {
        return instance;
    }

    public IRestClient createRestClient(Context context, String params) {
        if (params == null || params.trim().isEmpty()) {
            return new DefaultRestClient(context);
        }
        JsonObject json;
        try {
            JsonElement element = JsonParser.parseString(params);
            if (!element.isJsonObject()) {
                Logger.w("RestClientFactory", "Rest client parameters are not a JSON object, using defaults");
                return new DefaultRestClient(context);
            }
            json = element.getAsJsonObject();
        } catch (JsonParseException e) {
            Logger.w("RestClientFactory", "Rest client parameters are not JSON, using defaults");
            return new DefaultRestClient(context);
        }
        HashMap<String, Pair<DefaultRestClient.SessionType, DefaultRestClient.SessionType>> sessionMap = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            // Each value must be an array of at least two SessionType names, e.g.
            // {"INIT_AUTH":["JSON","COOKIE"]} maps INIT_AUTH to (JSON, COOKIE). Any other value
            // makes getAsJsonArray, get or valueOf throw, and that exception is not caught here.
            JsonArray types = entry.getValue().getAsJsonArray();
            sessionMap.put(entry.getKey(), new Pair<>(
                    DefaultRestClient.SessionType.valueOf(types.get(0).getAsString()),
                    DefaultRestClient.SessionType.valueOf(types.get(1).getAsString())));
        }
        // This guarantees the map has a "default" pair, JSON both ways, like the plain client. For
        // example, {"INIT_AUTH":["COOKIE","COOKIE"]} also gains default (JSON, JSON).
        if (!sessionMap.containsKey("default")) {
            sessionMap.put("default", new Pair<>(DefaultRestClient.SessionType.JSON, DefaultRestClient.SessionType.JSON));
        }
        return new DefaultRestClient(context, sessionMap);
    }
}
