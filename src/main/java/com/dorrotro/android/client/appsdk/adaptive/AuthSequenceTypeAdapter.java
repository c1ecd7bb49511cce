/*
 * Decodes the authSequences object into a map from key to AuthMethods by handing the reader to a
 * plain Gson instance.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

public class AuthSequenceTypeAdapter extends TypeAdapter<HashMap<String, AdaptiveResponse.AuthMethods>> {

	@Override
	public void write(JsonWriter jsonWriter, HashMap<String, AdaptiveResponse.AuthMethods> stringSuccessHashMap) throws IOException {
	}

	@Override
	public HashMap<String,  AdaptiveResponse.AuthMethods> read(JsonReader reader) throws IOException {
		// The anonymous TypeToken subclass keeps the generic arguments, so map values are built as
		// AuthMethods rather than untyped maps.
		Type mapType = new TypeToken<HashMap<String, AdaptiveResponse.AuthMethods>>(){}.getType();
		Gson gson = new Gson();
		HashMap<String,  AdaptiveResponse.AuthMethods> map = gson.fromJson(reader, mapType);
		// Returns a new HashMap holding the parsed entries.
		return new HashMap<>(map);
	}
}
