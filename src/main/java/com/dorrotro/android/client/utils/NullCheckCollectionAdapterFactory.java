/*
 * Gson type adapter factory that makes reading JSON null into any Collection type an error instead
 * of producing a null collection. For each Collection type it wraps an adapter obtained from a
 * separate Gson built by StrictTypeAdapter, which still does the real reading and writing.
 */
package com.dorrotro.android.client.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;

public final class NullCheckCollectionAdapterFactory implements TypeAdapterFactory
{
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        // Returning null for non-collection types tells Gson to try its other factories.
        if (!Collection.class.isAssignableFrom(type.getRawType()))
            return null;

        // The delegate comes from a freshly built Gson, not the gson argument, so other factories
        // registered on the calling Gson do not apply to it.
        @SuppressWarnings("unchecked")
        TypeAdapter<Collection<Object>> rawAdapter = (TypeAdapter<Collection<Object>>)
                StrictTypeAdapter.typeSafeGsonBuilder().create().getAdapter(type);

        @SuppressWarnings("unchecked")
        TypeAdapter<T> result = (TypeAdapter<T>) new Adapter<>(rawAdapter);

        return result;
    }

    private static final class Adapter<E> extends TypeAdapter<Collection<E>>
    {
        private final TypeAdapter<Collection<E>> delegate;

        Adapter(TypeAdapter<Collection<E>> delegate)
        {
            this.delegate = delegate;
        }

        @Override
        public Collection<E> read(JsonReader in) throws IOException
        {
            // Peeking does not consume the token, so the delegate still sees the whole value when
            // it is not null.
            if (in.peek() == JsonToken.NULL)
                throw new JsonParseException("null is not accepted for json collections");

            return delegate.read(in);
        }

        @Override
        public void write(JsonWriter out, Collection<E> value) throws IOException
        {
            // Writing is not checked, so a null collection is written however the delegate writes
            // it.
            delegate.write(out, value);
        }
    }
}
