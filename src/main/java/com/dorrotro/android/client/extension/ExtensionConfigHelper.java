package com.dorrotro.android.client.extension;

import android.content.Context;

import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads the {@link ExtensionMode} of an extension from the SDK configuration (mfac_config).
 * <p>
 * The value of the configuration key is either a mode name that applies to every operation type
 * ("sendMetrics": "silently") or an object with one mode per operation type
 * ("sendLocation": {"init": "always", "finish": "never"}). A missing key, a missing operation
 * type or an unknown mode name means {@link ExtensionMode#never}.
 */
public final class ExtensionConfigHelper {

    private static final String TAG = "ExtensionConfigHelper";

    private ExtensionConfigHelper() {
    }

    /**
     * @param context       any context of the app
     * @param configKey     name of an {@link AppSDKConfig.Key}, e.g. "sendMetrics"
     * @param operationType name of the running {@link IExtensionProcessor.ExtensionOpType}; may be null
     * @return the configured mode, never null
     */
    public static ExtensionMode getConfigExtensionMode(Context context, String configKey, String operationType) {
        AppSDKConfig.Key key;
        try {
            key = AppSDKConfig.Key.valueOf(configKey);
        } catch (IllegalArgumentException | NullPointerException e) {
            Logger.w(TAG, "Unknown extension configuration key: " + configKey);
            return ExtensionMode.never;
        }
        JsonElement value = AppSDKConfig.getInstance(context).get(key);
        return modeOf(value, operationType);
    }

    /**
     * The mode that a configuration value gives for an operation type; see the class comment.
     */
    static ExtensionMode modeOf(JsonElement value, String operationType) {
        if (value == null || value.isJsonNull()) {
            return ExtensionMode.never;
        }
        if (value.isJsonObject()) {
            JsonObject perOperation = value.getAsJsonObject();
            if (operationType == null || !perOperation.has(operationType)) {
                return ExtensionMode.never;
            }
            return modeOf(perOperation.get(operationType), null);
        }
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            try {
                return ExtensionMode.valueOf(value.getAsString());
            } catch (IllegalArgumentException e) {
                Logger.w(TAG, "Unknown extension mode: " + value.getAsString());
            }
        }
        return ExtensionMode.never;
    }
}
