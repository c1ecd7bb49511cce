package com.dorrotro.android.client.utils;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Used to retrieve and set configuration values. If a key doesn't exist, null is returned.
 * Defaults are read from the "mfac_config_defaults.json" asset and overridden by the app's
 * "mfac_config" raw resource. Values are returned and stored as copies.
 */
public class AppSDKConfig {
    public enum Key {
        usePreloadedOnly,
        useAidlService,
        customClient,
        sendPlayIntegrity,
        sendLocation,
        sendMetrics,
        sendWifiSSID,
        sendKSAttestation,
        sendJailBreakRiskSignal,
        asmSelectionEnabled,
        allowedSslProtocols,
        clientOrder,
        duplicateAuthenticatorSets,
        multiProtocolSupport,
        customExtensions,
        asmFixes,
        sendFakeUVI,
        pinConfig,
        allowedBrowsers,
        startOnNotification,
        requestTimeout,
        enableRsa,
        expireKeysIn2038,
        googleApiKey,
        strictUpv10,
        defaultExtensions,
        fingerprintUI,
        pinSha256Only,
        useRemoteASM,
        conformanceTestEnabled,
        publicSuffixList,
        fido2ExcludeCredentials,
        keyguardValidityDuration,
        inactivityTimeout,
        adaptiveTimeout,
        otpConfig,
        metricConfig,
        maxLengthTransactionText,
        policyMap;
    }

    private static volatile AppSDKConfig instance;
    private final JsonObject config;

    /**
     * @param context used to read the "mfac_config_defaults.json" asset and the "mfac_config"
     *                raw resource.
     */
    private AppSDKConfig(Context context) {
        // Defaults load first so the raw resource entries override or merge into them.
        config = new JsonObject();
        loadDefaults(context);
        loadRawConfig(context);
    }

    /**
     * Reads the "mfac_config" raw resource. Entries "pinConfig" and "fingerprintUI" are merged
     * into the existing default objects, other entries replace the defaults.
     *
     * @param context to read "mfac_config"
     */
    private void loadRawConfig(Context context) {
        //noinspection DiscouragedApi
        int deviceRawId = context.getResources()
            .getIdentifier("mfac_config", "raw", context.getPackageName());
        final InputStreamReader fileIn;
        try {
            fileIn = new InputStreamReader(
                context.getResources().openRawResource(deviceRawId), Charsets.utf8Charset);
        } catch (Resources.NotFoundException e) {
            Logger.w("AppSDKConfig", "mfac_config configuration file not found");
            return;
        }
        try {
            JsonElement je = JsonParser.parseReader(fileIn);
            // A top-level value that is not an object throws ClassCastException, which is not
            // caught here.
            JsonObject rawConfig = (JsonObject)je;
            Logger.i("ConfigReporter", "--- Read from mfac_config ---");
            for (Map.Entry<String, JsonElement> entry : rawConfig.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                // For these two keys only individual fields override the defaults, e.g. defaults
                // {a:1,b:2} with {b:3} become {a:1,b:3}.
                if (Key.pinConfig.name().equals(key) || Key.fingerprintUI.name().equals(key)) {
                    // Requires both the default and the override to be objects; otherwise
                    // getAsJsonObject throws.
                    value = mergeObjects(config.get(key), value);
                }
                putValue(key, value);
            }
            Logger.i("ConfigReporter", "-----------------------------");
        } catch (JsonParseException e) {
            Logger.w("AppSDKConfig", "Could not read mfac_config configuration file");
        } finally {
            try {
                fileIn.close();
            } catch (IOException e) {
                Logger.w("AppSDKConfig", "Could not close mfac_config configuration file");
            }
        }
    }

    /**
     * Loads asset "mfac_config_defaults.json" without merging any entries.
     *
     * @param context used to access asset.
     */
    private void loadDefaults(Context context) {
        // read asset and deserialize to the JsonObject
        try {
            InputStream is = context.getAssets().open("mfac_config_defaults.json");
            // available() is used as the whole size, and the single read is assumed to fill the
            // buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();
            JsonElement je = JsonParser.parseString(new String(buffer, StandardCharsets.UTF_8));
            JsonObject defaultConfig = (JsonObject)je;
            for (Map.Entry<String, JsonElement> entry : defaultConfig.entrySet()) {
                config.add(entry.getKey(), entry.getValue());
            }
        } catch (IOException | JsonParseException e) {
            Logger.w("AppSDKConfig", "Could not read mfac_config_defaults configuration file");
        }
    }

    /**
     * Double-checked init; the first caller's Context decides what is loaded, later Contexts are
     * ignored.
     */
    public static AppSDKConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppSDKConfig.class) {
                if (instance == null) {
                    instance = new AppSDKConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * @param key config key
     * @return {@link JsonElement} for key or null
     */
    synchronized
    public JsonElement get(Key key) {
        // Returns a copy so callers cannot change the stored config by mutating the returned
        // element.
        return copyElement(config.get(key.name()));
    }

    /**
     * @param key config key
     * @return {@link JsonElement} for key or null
     */
    synchronized
    public JsonElement get(String key) {
        return copyElement(config.get(key));
    }

    /**
     * @param key config key
     * @param value value
     */
    synchronized
    public void set(Key key, JsonElement value) {
        putValue(key.name(), copyElement(value));
    }

    /**
     * @param key config key
     * @param value value
     */
    synchronized
    public void set(String key, JsonElement value) {
        putValue(key, copyElement(value));
    }

    /**
     * Copies the entries of lhsVal into rhsVal.
     *
     * @param rhsVal existing object
     * @param lhsVal object whose entries are added
     * @return merged object
     */
    private JsonElement mergeObjects(JsonElement rhsVal, JsonElement lhsVal) {
        // Mutates and returns rhs itself, so the stored default object is updated in place.
        JsonObject lhs = lhsVal.getAsJsonObject();
        JsonObject rhs = rhsVal.getAsJsonObject();
        for (Map.Entry<String,JsonElement> entry: lhs.entrySet()) {
            rhs.add(entry.getKey(), entry.getValue());
        }
        return rhs;
    }

    /**
     * Stores a new key-value definition as is and logs it.
     *
     * @param key the key to be defined
     * @param value value to be set
     */
    private void putValue(String key, JsonElement value) {
        config.add(key, value);
        Logger.i("ConfigReporter", key + ": " + config.get(key));
    }

    private JsonElement copyElement(JsonElement value) {
        if (value != null) {
            // Deep copy by serialising and reparsing the element.
            return JsonParser.parseString(value.toString());
        }
        return null;
    }
}
