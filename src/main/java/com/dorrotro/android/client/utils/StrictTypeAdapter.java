/*
 * Builds Gson builders whose deserializers reject JSON values of the wrong kind instead of
 * coercing them, so a quoted number, a number where text is expected, or an out-of-range integer
 * fails with JsonParseException. typeSafeGsonBuilder registers one deserializer per target type,
 * and GsonBuilder() adds a collection factory on top of that same builder. Each deserializer reads
 * the element as a primitive or array, checks its kind (and, for short and int, its range) and
 * only then converts it. Callers still call create() on the returned builder.
 */
package com.dorrotro.android.client.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class StrictTypeAdapter {

    /**
     * Starts from the typed builder and adds NullCheckCollectionAdapterFactory to it;
     * typeSafeGsonBuilder makes a new GsonBuilder on each call, so extra registrations by one
     * caller do not reach another.
     */
    public static com.google.gson.GsonBuilder GsonBuilder() {
        GsonBuilder gson = typeSafeGsonBuilder();
        gson.registerTypeAdapterFactory(new NullCheckCollectionAdapterFactory());
        return gson;
    }

    /**
     * Primitive and boxed classes are registered separately because Gson looks adapters up by
     * exact type, so int fields and Integer fields would otherwise each fall back to Gson's
     * lenient defaults, which accept numeric strings.
     */
    protected static com.google.gson.GsonBuilder typeSafeGsonBuilder() {
        com.google.gson.GsonBuilder mGSONBuilder = new GsonBuilder();
        mGSONBuilder.registerTypeAdapter(boolean.class, new JsonBooleanDeserializer());
        mGSONBuilder.registerTypeAdapter(Boolean.class, new JsonBooleanDeserializer());
        mGSONBuilder.registerTypeAdapter(int.class, new JsonIntegerDeserializer());
        mGSONBuilder.registerTypeAdapter(Integer.class, new JsonIntegerDeserializer());
        mGSONBuilder.registerTypeAdapter(short.class, new JsonShortDeserializer());
        mGSONBuilder.registerTypeAdapter(Short.class, new JsonShortDeserializer());
        mGSONBuilder.registerTypeAdapter(long.class, new JsonLongDeserializer());
        mGSONBuilder.registerTypeAdapter(Long.class, new JsonLongDeserializer());
        mGSONBuilder.registerTypeAdapter(String.class, new JsonStringDeserializer());
        mGSONBuilder.registerTypeAdapter(JsonArray.class, new JsonArrayDeserializer());

        return mGSONBuilder;
    }

    private static class JsonStringTypeAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() != JsonToken.STRING) {
                throw new JsonParseException("Invalid type or null provided for String value");
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            writer.value(value);
        }
    }

    private static class JsonStringDeserializer implements JsonDeserializer<String> {
        @Override
        public String deserialize(JsonElement je, Type t, JsonDeserializationContext jdc) throws JsonParseException {
            // Only string primitives pass, so 42 or true are rejected even though they could be
            // read as text. An object, array or JSON null fails one step earlier in
            // getAsJsonPrimitive with IllegalStateException rather than JsonParseException.
            if (!je.getAsJsonPrimitive().isString())
                throw new JsonParseException(je + " is not String value");
            return je.getAsJsonPrimitive().getAsString();
        }
    }

    private static class JsonArrayDeserializer implements JsonDeserializer<JsonArray> {
        @Override
        public JsonArray deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Accepts the element only when it is already an array and returns that same array; an
            // object or primitive raises JsonParseException.
            if (!json.isJsonArray())
                throw new JsonParseException(json + " is not valid JsonArray");
            return json.getAsJsonArray();
        }
    }

    private static class JsonShortDeserializer implements JsonDeserializer<Short> {
        @Override
        public Short deserialize(JsonElement je, Type t, JsonDeserializationContext jdc) throws JsonParseException {
            JsonPrimitive primitive = je.getAsJsonPrimitive();
            // The range is checked on the long value before narrowing, because narrowing would
            // wrap. For example, 40000 exceeds 32767 and is rejected instead of becoming a
            // negative short.
            if (!primitive.isNumber() || primitive.getAsLong() > Short.MAX_VALUE || primitive.getAsLong() < Short.MIN_VALUE)
                throw new JsonParseException(je + " is not valid short value");
            return primitive.getAsShort();
        }
    }

    private static class JsonLongDeserializer implements JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonElement je, Type t, JsonDeserializationContext jdc) throws JsonParseException {
            // Only the kind is checked here; the number goes straight to getAsLong with no range
            // guard.
            if (!je.getAsJsonPrimitive().isNumber())
                throw new JsonParseException(je + " is not valid long value");
            return je.getAsJsonPrimitive().getAsLong();
        }
    }

    private static class JsonIntegerDeserializer implements JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(JsonElement je, Type t, JsonDeserializationContext jdc) throws JsonParseException {
            JsonPrimitive primitive = je.getAsJsonPrimitive();
            // Uses the same range guard as the short deserializer, with Integer bounds: 3000000000
            // is above 2147483647 and is rejected.
            if (!primitive.isNumber() || primitive.getAsLong() > Integer.MAX_VALUE || primitive.getAsLong() < Integer.MIN_VALUE)
                throw new JsonParseException(je + " is not valid int value");
            return primitive.getAsInt();
        }
    }

    private static class JsonBooleanDeserializer implements JsonDeserializer<Boolean> {
        @Override
        public Boolean deserialize(JsonElement je, Type t, JsonDeserializationContext jdc) throws JsonParseException {
            // A quoted "true" is a string primitive, so isBoolean is false and it is rejected.
            if (!je.getAsJsonPrimitive().isBoolean())
                throw new JsonParseException(je + " is not boolean value");
            return je.getAsJsonPrimitive().getAsBoolean();
        }
    }


}
