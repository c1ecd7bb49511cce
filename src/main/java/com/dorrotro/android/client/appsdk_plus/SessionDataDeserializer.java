/*
 * Gson deserializer that builds SessionData from a JSON object, one entry per member. JSON null or
 * an absent element gives null, and anything other than an object fails with JsonParseException.
 */
package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Reads {@link SessionData} from a flat JSON object; values that are not strings are kept as
 * their JSON text.
 */
public class SessionDataDeserializer implements JsonDeserializer<SessionData> {
    @Override
    public SessionData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (!json.isJsonObject()) {
            throw new JsonParseException("Session data is not a JSON object");
        }
        SessionData data = new SessionData();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // Null members are dropped, so a key with a null value is absent from the result.
            if (value.isJsonNull()) {
                continue;
            }
            // Primitives keep their string form and nested values keep their compact JSON text;
            // for example {"a":1,"b":[1,2]} stores "a" as "1" and "b" as "[1,2]".
            data.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return data;
    }
}
