/*
 * Builds a Gson configuration that leaves JsonObject values untouched in both directions, writes
 * characters such as < and > unescaped, and serializes only fields marked @Expose.
 */
package com.dorrotro.android.client.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class JsonObjectAdapter {

    public static GsonBuilder GsonBuilder() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // The deserializer casts, so a JsonObject field whose JSON is an array or a primitive
        // fails with ClassCastException.
        gsonBuilder.registerTypeAdapter(JsonObject.class, (JsonDeserializer<JsonObject>)
            (final JsonElement json, final Type type, final JsonDeserializationContext context) -> (JsonObject)json);
        gsonBuilder.registerTypeAdapter(JsonObject.class, (JsonSerializer<JsonObject>)
            (final JsonObject json, final Type type, final JsonSerializationContext context) -> json);
        gsonBuilder.disableHtmlEscaping();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        return gsonBuilder;
    }

}
