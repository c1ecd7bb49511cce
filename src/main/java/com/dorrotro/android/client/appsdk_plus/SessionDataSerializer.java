/*
 * Gson serializer that writes each entry of the SessionData map as a string property of a single
 * JSON object.
 */
package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Writes {@link SessionData} as a flat JSON object of its entries.
 */
public class SessionDataSerializer implements JsonSerializer<SessionData> {
    @Override
    public JsonElement serialize(SessionData src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // Every value is written as a JSON string, so text that the deserializer stored from a
        // nested array, such as "[1,2]", comes back as a string and not as an array.
        for (Map.Entry<String, String> entry : src.getMap().entrySet()) {
            json.addProperty(entry.getKey(), entry.getValue());
        }
        return json;
    }
}
