/*
 * Shared helpers for the push client. They cover blank-string checks, JSON payload builders for
 * register, unregister, token refresh, push status and group removal, and SharedPreferences access
 * for the stored installation, registration and current token. They also choose the endpoint URL
 * and headers and dispatch callbacks with null checks. A static customProps map holds registration
 * properties set by the app; getRegisterJSON merges device metadata into it, and VolleyAsyncTask
 * clears it after a successful registration.
 */
package com.intuit.mobile.png.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.intuit.mobile.png.sdk.callback.PushCallback;
import com.intuit.mobile.png.sdk.cbo.PushEnvironment;
import com.intuit.mobile.png.sdk.cbo.PushInstallation;
import com.intuit.mobile.png.sdk.cbo.PushRegister;
import com.intuit.mobile.png.sdk.cbo.PushRemoveUsersFromGroup;
import com.intuit.mobile.png.sdk.cbo.PushUnregister;
import com.intuit.mobile.png.sdk.cbo.internal.PushClientError;
import com.intuit.mobile.png.sdk.cbo.internal.Register;
import com.intuit.mobile.png.sdk.cbo.internal.TokenRefresh;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Util class for PNG Client.
 */
public final class Util {

    private final static String TAG = "PNG_Util";
    /**
     * Shared Gson with a fixed date pattern including milliseconds and zone offset; it serializes
     * payloads and parses stored objects and server responses.
     */
    public static final Gson GSON =
            new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
    private static final String E2E_HOST =
            "https://push-e2e.preprod.example";
    private static final String QA_HOST =
            "https://push-qa.preprod.example";
    private static final String PROD_HOST =
            "https://push.prod.example";
    /**
     * Static and process-wide: it outlives single calls and, once non-empty, is sent as the
     * registration metadata.
     */
    private static final Map<String, Object> customProps = new HashMap<>();

    /**
     * Returns true if string is null or blank, false otherwise
     */
    public static boolean isNull(String s) {
        // Whitespace counts as blank, so "  " returns true.
        return (s == null || s.trim().length() == 0);
    }

    /**
     * Returns true if string is neither null nor blank, false otherwise
     */
    public static boolean isNotNull(String s) {
        return !(s == null || s.trim().length() == 0);
    }

    /**
     * Returns null when the key is absent; stored text that Gson cannot parse into klass is
     * reported as an IllegalArgumentException naming the key.
     */
    public static <T> T getObject(SharedPreferences prefs, String key,
                                       Class<T> klass) {
        String json = prefs.getString(key, null);
        if (json == null)
            return null;
        else {
            try {
                return GSON.fromJson(json, klass);
            } catch (Exception e) {
                throw new IllegalArgumentException("Object stored with key "
                        + key + " is instance of other class");
            }
        }
    }

    /**
     * Creates JSONObject for the TokenRefresh
     */
    public static JSONObject getTokenRefreshJSON(String newToken, Context ctx) {
        // Returns null unless both tokens are non-blank and differ; with no stored token, as
        // before the first setCurrentToken, nothing is built. newToken is not stored here.
        JSONObject jsonObject = null;
        String oldToken = Util.getCurrentToken(ctx);

        try {
            if (!Util.isNull(newToken) && !Util.isNull(oldToken) && !oldToken.equals(newToken)) {
                TokenRefresh tokenRefresh = new TokenRefresh();
                tokenRefresh.setNewDeviceToken(newToken);
                tokenRefresh.setOldDeviceToken(oldToken);
                tokenRefresh.setTimestamp(System.currentTimeMillis());
                tokenRefresh.setDeviceType("AndroidGCM");
                DeviceMetadata deviceMetadata = DeviceMetadata.
                        getInstance(ctx);
                tokenRefresh.setMetadata(deviceMetadata.getDeviceMap());
                jsonObject = new JSONObject(GSON.toJson(tokenRefresh));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Error constructing JSON payload for token refresh: ", e);
        }
        return jsonObject;
    }

    /**
     * Creates JSONObject for the Register call
     */
    public static JSONObject getRegisterJSON(PushRegister reg, String token, Context ctx) {
        // Starts as an empty object, so a failure during building still returns {} rather than
        // null.
        JSONObject jsonObject = new JSONObject();
        try {
            Register register = new Register();
            // Only present or non-blank values are set; the rest stay null, which Gson omits from
            // the output by default.
            if (reg != null) {
                if (!Util.isNull(reg.getUserId()))
                    register.setUserId(reg.getUserId());
                if (reg.getUserType() != null)
                    register.setUserType(reg.getUserType().value());
                if (reg.isGroupAdded())
                    register.setGroups(reg.getGroups());
            }
            if (!Util.isNull(token))
                register.setGcmRegistrationId(token);
            if (reg != null && !Util.isNull(reg.getDeviceId()))
                register.setDeviceId(reg.getDeviceId());

            //We need to check here if custom properties have been
            //set or not. If set, they need to be added to the payload.
            DeviceMetadata deviceMetadata = DeviceMetadata.
                    getInstance(ctx);
            Map< String, Object > deviceMap = deviceMetadata.getDeviceMap();
            // With custom properties set, device values are written into customProps itself,
            // overwriting any custom key with the same name, such as a custom "model". That shared
            // map then becomes the metadata, so device keys remain in it until it is cleared.
            if(isCustomPropsAvailable()) {
                customProps.putAll(deviceMap);
                register.setMetadata(customProps);
            }
            else register.setMetadata(deviceMap);
            jsonObject = new JSONObject(GSON.toJson(register));

        } catch (Exception e) {
            LogUtil.e(TAG, "Error constructing JSON payload: ", e);
        }
        return jsonObject;
    }

    /**
     * Creates JSONObject for unregister call
     */
    public static JSONObject getUnregisterJSON(PushUnregister unregister) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null argument throws inside the try and, like any other failure, returns the empty
            // or partly filled object; getRemoveUsersJSON behaves the same way.
            if (unregister.isUserAdded())
                jsonObject.put("users", new JSONArray(unregister.getUsers()));
            if (unregister.isRegistrationTokenAdded())
                jsonObject.put("gcmRegistrationIds", new JSONArray(unregister.getRegistrationTokens()));
        } catch (Exception e) {
            LogUtil.e(TAG, "Error constructing JSON payload: ", e);
        }
        return jsonObject;
    }

    /**
     * Creates JSONObject for pushstatus call
     */
    public static JSONObject getPushStatus(Bundle bundle, String token) {
        JSONObject message = new JSONObject();
        try {
            if (bundle != null) {
                // Copies each non-null bundle extra as text. The fixed keys are put afterwards, so
                // they overwrite extras with the same name; for example, a "status" extra becomes
                // PUSHOPENED.
                for (String key : bundle.keySet()) {
                    Object data = bundle.get(key);
                    if (data != null)
                        message.put(key, data.toString());
                }
            }
            message.put("deviceType", "AndroidGCM");
            message.put("timestamp", System.currentTimeMillis());
            message.put("deviceToken", token);
            message.put("status", "PUSHOPENED");

        } catch (Exception e) {
            LogUtil.e(TAG, "Error constructing JSON payload for push status: ", e);
        }
        return message;
    }

    /**
     * Creates JSONObject for removeUsers call
     */
    public static JSONObject getRemoveUsersJSON(PushRemoveUsersFromGroup rem) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (rem.isUserAdded())
                jsonObject.put("users", new JSONArray(rem.getUsers()));
            if (!Util.isNull(rem.getDestinationGroup()))
                jsonObject.put("destinationGroup", rem.getDestinationGroup());
        } catch (Exception e) {
            LogUtil.e(TAG, "Error constructing JSON payload: ", e);
        }
        return jsonObject;
    }

    /**
     * Get Installation object
     */
    public static PushInstallation getInstallation(Context ctx) {
        // Reads the installation stored as Gson JSON under installationObj; returns null if
        // nothing was stored.
        return Util.getObject(PreferenceManager.getDefaultSharedPreferences(ctx),
                "installationObj", PushInstallation.class);
    }

    /**
     * Get Register object
     */
    public static PushRegister getPushRegister(Context ctx) {
        return Util.getObject(PreferenceManager.getDefaultSharedPreferences(ctx),
                "registrationObj", PushRegister.class);
    }

    /**
     * Get current Token from Shared Preferences
     */
    public static String getCurrentToken(Context ctx) {
        // Returns null when no token has been stored yet.
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString("fcmTokenCurrent", null);
    }

    /**
     * Set current Token to Shared Preferences
     */
    public static void setCurrentToken(String token, Context ctx) {
        // apply writes to disk asynchronously, but the in-memory preferences see the new token at
        // once.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().
                putString("fcmTokenCurrent", token).apply();
    }

    /**
     * Get URL based on Push Server environment
     */
    public static String getURL(PushInstallation installation, String path) {
        // Production is the default for a null installation or environment. A non-blank override
        // URL wins over the environment, and path is appended in every case.
        String finalUrl = PROD_HOST + path;

        if (installation != null) {
            if (installation.getEnvironment() != null) {

                PushEnvironment environment = installation.getEnvironment();
                if (environment.equals(PushEnvironment.E2E))
                    finalUrl = E2E_HOST + path;
                else if (environment.equals(PushEnvironment.QA))
                    finalUrl = QA_HOST + path;
                else if (environment.equals(PushEnvironment.PRODUCTION))
                    finalUrl = PROD_HOST + path;
            }

            if (!Util.isNull(installation.getOverrideURL())) {
                finalUrl = installation.getOverrideURL() + path;
            }
        }
        LogUtil.d(TAG, "URL is: " + finalUrl);
        return finalUrl;
    }

    /**
     * A PNGError wrapper of the category and description sent to the Application
     */
    public static final PushClientError getPNGError(String type, String desc) {
        PushClientError error = new PushClientError();
        error.setCategory(type);
        error.setDescription(desc);
        error.setSource("PNGClientSDK");
        return error;
    }

    /**
     * Returns the default shared preferences.
     */
    public static SharedPreferences getSharedPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    /**
     * Sets the custom properties for registration.
     */
    public static void setCustomProps(String key, Object value) {
        // Blank keys, null values and blank String values are ignored; any other value replaces an
        // earlier one under the same key.
        if(isNull(key) || value == null)
            LogUtil.d(TAG, "Null key or value received, not setting them");
        else if(value instanceof String) {
            if(!isNull((String)value)) customProps.put(key, value);
            else LogUtil.d(TAG, "Null/empty key or value for String received, not setting them");
        }
        else customProps.put(key, value);
    }

    /**
     * Clears out the custom properties.
     */
    public static void clearCustomProps() {
        customProps.clear();
    }

    /**
     * Checks if the custom properties are available
     */
    public static boolean isCustomPropsAvailable() {
        return customProps.size() > 0;
    }

    /**
     * Get the headers associated with all the calls made to PNG.
     */
    public static Map< String, String > getHeaders(PushInstallation installation, String tokenId) {
        // Content-Type is always JSON. A non-blank tokenId yields a Bearer Authorization and skips
        // every installation field; otherwise each non-blank installation value adds its header,
        // with the API key carried in Authorization.
        Map< String, String > headers = new HashMap< String, String >();
        headers.put("Content-Type", "application/json");

        //Give priority to the tokenId always
        if (isNotNull(tokenId))
            headers.put("Authorization", "Bearer " + tokenId);
        else if (installation != null) {
            if (!isNull(installation.getIntuitAppId()))
                headers.put("intuit_appid", installation.getIntuitAppId());
            if (!isNull(installation.getIntuitApiKey()))
                headers.put("Authorization", "Intuit_APIKey intuit_apikey=" + installation.getIntuitApiKey());
            if (!isNull(installation.getIntuitOfferingId()))
                headers.put("intuit_offeringid", installation.getIntuitOfferingId());
        }
        return headers;
    }

    /**
     * Sends over the success callback to the application, if a callback is set.
     */
    public static void onSuccess(PushCallback pushCallback, Map< String, String > m) {
        if (pushCallback != null)
            pushCallback.onSuccess(m);
    }

    /**
     * Sends over the failure callback to the application, if a callback is set.
     */
    public static void onFailure(PushCallback pushCallback, PushClientError error, int statusCode) {
        if (pushCallback != null)
            pushCallback.onFailure(error, statusCode);
    }

    /**
     * Builds the all-string metadata map through the DeviceMetadata instance, creating that
     * instance with ctx on first use.
     */
    public static Map< String, String > getDeviceDetails(Context ctx) {
        DeviceMetadata deviceMetadata = DeviceMetadata.
                getInstance(ctx);

        return deviceMetadata.getDeviceDetails();
    }
}
