/*
 * Builds image capture configs from JSON split into "System" and "User" sections, and writes
 * configs back out in that same shape. Parsing copies every User key over the System object, then
 * Gson maps the merged flat object onto the concrete subclass. If that mapping fails, it falls
 * back to a default config. Serializing goes the other way: Gson flattens the config, then each
 * field's JsonOutFieldName annotation decides which section its value goes into.
 */
package com.intuit.mobilelib.imagecapture.config;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.config.plugin.JsonOutFieldName;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageCaptureConfigFactory {

    /**
     * Empty concrete subclass that gives Gson and the default factory a class to instantiate.
     */
    public static class ImageCaptureConfigImpl extends ImageCaptureConfig {}

    public static ImageCaptureConfig createDefaultImageCaptureConfig () {
        return new ImageCaptureConfigImpl();
    }

    public static ImageCaptureConfig createImageCaptureConfigFromJson(String JsonString) throws ConfigJsonException {

        JSONObject json = null;

        JSONObject jsonInternal = null;
        JSONObject jsonExternal = null;
        try {
            json = new JSONObject(JsonString);

            jsonInternal = json.getJSONObject("System");
            jsonExternal = json.getJSONObject("User");

            if (jsonInternal == null || jsonExternal == null)
                throw new ConfigJsonException("Internal or External property Key is missing");

            // "User" values are merged into (and override) the "System" values
            Iterator<?> keys = jsonExternal.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // Example: System {"a":1,"b":2} merged with User {"b":3} gives {"a":1,"b":3},
                // which is what Gson then reads.
                jsonInternal.put(key, jsonExternal.get(key));
            }
        } catch (JSONException je) {
            // Any parsing problem, including a missing section key, reaches the caller as
            // ConfigJsonException carrying the original message.
            throw new ConfigJsonException(je.getMessage());
        } catch (Exception e) {
            throw new ConfigJsonException(e.getMessage());
        }

        Gson gson = new Gson();

        ImageCaptureConfig rv = null;
        try {
            // A mapping failure is only logged and replaced with defaults, so once the JSON parses
            // the caller always gets a config.
            rv = gson.fromJson(jsonInternal.toString(), ImageCaptureConfigImpl.class);
        } catch (Exception e) {
            Log.d("IMAGE_CAPTURE", e.toString());
            rv = createDefaultImageCaptureConfig();
        }

        return rv;
    }

    public static class ConfigJsonException extends Throwable {

        public ConfigJsonException(String message) {
            super(message);
        }
    }

    public static String toJson (ImageCaptureConfig config) {
        Gson gson = new Gson();
        String tmp = gson.toJson(config);

        JsonParser parser = new JsonParser();
        JsonElement tmpElement = parser.parse(tmp);
        JsonObject tmpJsonObject = tmpElement.getAsJsonObject();

        JsonObject internalJsonObject = new JsonObject();
        JsonObject externalJsonObject = new JsonObject();


        // Only fields declared directly on ImageCaptureConfig are scanned, and unannotated fields
        // are left out of the output.
        for (Field f : ImageCaptureConfig.class.getDeclaredFields()) {
            f.setAccessible(true);

            JsonOutFieldName annot = f.getAnnotation(JsonOutFieldName.class);
            if (annot != null) {
                if(annot.isInternalUseOnly()) {
                    // The value is looked up by the annotation's name, so that name has to match
                    // the key Gson produced for the field.
                    internalJsonObject.add(annot.name(), tmpJsonObject.get(annot.name()));
                }
                else{
                    externalJsonObject.add(annot.name(), tmpJsonObject.get(annot.name()));
                }
            }
        }

        JsonObject json = new JsonObject();
        json.add("System", internalJsonObject);
        json.add("User", externalJsonObject);

        return json.toString();
    }
}
