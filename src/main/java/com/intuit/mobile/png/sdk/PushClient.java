package com.intuit.mobile.png.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.intuit.mobile.png.sdk.callback.PushCallback;
import com.intuit.mobile.png.sdk.cbo.PushErrorType;
import com.intuit.mobile.png.sdk.cbo.PushInstallation;
import com.intuit.mobile.png.sdk.cbo.PushRegister;
import com.intuit.mobile.png.sdk.cbo.PushRemoveUsersFromGroup;
import com.intuit.mobile.png.sdk.cbo.PushUnregister;
import com.intuit.mobile.png.sdk.cbo.internal.PushCaller;
import com.intuit.mobile.png.sdk.exception.PNGClientException;
import com.intuit.mobile.png.sdk.fcm.PNGRegistration;
import com.intuit.mobile.png.sdk.network.http.VolleyAsyncTask;
import com.intuit.mobile.png.sdk.util.LogUtil;
import com.intuit.mobile.png.sdk.util.Util;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Entry point for the push SDK. Call initPush first so that the stored installation exists before
 * any register, unregister or push-open call reads it.
 */
public class PushClient {

    private static final String TAG = new StringBuilder().append("PNG_").append("PushClient").toString();
    private static PushClient instance;
    private Context ctx;

    private PushClient(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Only the first successful call keeps its context. Later calls return the same instance and
     * ignore their argument, even when it is null. A null context is rejected only while no
     * instance exists yet.
     */
    public static synchronized PushClient getInstance(final Context ctx) throws PNGClientException {
        if (instance == null) {
            if (ctx != null) {
                instance = new PushClient(ctx);
            } else {
                throw new PNGClientException("PushClient can't be initialized when app context is null");
            }
        }
        return instance;
    }

    /**
     *
     * This method is responsible for storing push parameters in device's storage.
     * It must be called before using any other method.
     * @param installation instance of {@link PushInstallation} class
     * @throws PNGClientException exception thrown if installation is null
     */

    public void initPush(final PushInstallation installation) throws PNGClientException {
        validateInit(installation);
        // Logging is switched on or off before the log lines below, so whether they print depends
        // on this installation's flag.
        LogUtil.setLogging(installation.isEnableLogging());
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        // The installation is kept in default shared preferences as JSON under INSTALLATION. Later
        // calls read it back from there, so calling initPush again replaces it completely.
        String installationString = Util.GSON.toJson(installation);
        sp.edit().putString(PushConstants.INSTALLATION, installationString).apply();
        LogUtil.d(TAG, "Initialized PNG SDK with params: " + installationString);
        LogUtil.d(TAG, "Initialized PNG SDK with current registration token: " + getCurrentToken());
    }

    /**
     * This method allows you to set custom push properties which can be used for targeting specific customer segment.
     * Values which are set through this method will be send along with register call. Push properties can be cleared 
     * through {@link #clearPushProperties()} call.
     * @param key name of the push property. Can not be blank
     * @param value value of the push property. Can not be blank
     */
    
    public void setPushProperty(final String key, final String value) {
        // This overload does no checks, so blank or null keys and values are passed straight to
        // the custom property store.
        Util.setCustomProps(key, value);
    }

    /**
     * This method allows you to set custom push properties which can be used for targeting specific customer segment.
     * Values which are set through this method will be send along with register call. Push properties can be cleared 
     * through {@link #clearPushProperties()} call.
     * @param key name of the push property. Can not be blank
     * @param value value of the push property. Can not be blank
     * @param callback To get call backs in success or failure.
     */
    
    public void setPushProperty(final String key, final String value, final PushCallback callback) {
        // Blank input is rejected only when a callback is given. With a null callback, invalid
        // values are still stored. The failure code is INPUT plus 10.
        if (callback != null && (Util.isNull(key) || Util.isNull(value))) {
            callback.onFailure(Util.getPNGError(PushErrorType.INPUT.desc(), "Push property key or value can't be null or blank"), PushErrorType.INPUT.code() + 10);
        } else {
            Util.setCustomProps(key, value);
        }
    }

    /**
     * This method allows you to set custom push properties which can be used for targeting specific customer segment.
     * Values which are set through this method will be send along with register call. Push properties can be cleared 
     * through {@link #clearPushProperties()} call.
     * @param key name of the push property. Can not be blank
     * @param value value of the push property. Can not be blank
     * @param callback To get call backs in success or failure.
     */
    
    public void setPushProperty(final String key, final Integer value, final PushCallback callback) {
        if (callback != null && (Util.isNull(key) || value == null)) {
            callback.onFailure(Util.getPNGError(PushErrorType.INPUT.desc(), "Push property key or value can't be null or blank"), PushErrorType.INPUT.code() + 10);
        } else {
            Util.setCustomProps(key, value);
        }
    }

    /**
     * This method allows you to set custom push properties which can be used for targeting specific customer segment.
     * Values which are set through this method will be send along with register call. Push properties can be cleared 
     * through {@link #clearPushProperties()} call.
     * @param key name of the push property. Can not be blank
     * @param value value of the push property. Can not be blank
     * @param callback To get call backs in success or failure.
     */
    
    public void setPushProperty(final String key, final Date value, final PushCallback callback) {
        if (callback != null && (Util.isNull(key) || value == null)) {
            callback.onFailure(Util.getPNGError(PushErrorType.INPUT.desc(), "Push property key or value can't be null or blank"), PushErrorType.INPUT.code() + 10);
        } else {
            Util.setCustomProps(key, value);
        }
    }

    /**
     * This method allows you to set custom push properties which can be used for targeting specific customer segment.
     * Values which are set through this method will be send along with register call. Push properties can be cleared 
     * through {@link #clearPushProperties()} call.
     * @param key name of the push property. Can not be blank
     * @param value value of the push property. Can not be blank
     * @param callback To get call backs in success or failure.
     */
    
    public void setPushProperty(final String key, final Boolean value, final PushCallback callback) {
        if (callback != null && (Util.isNull(key) || value == null)) {
            callback.onFailure(Util.getPNGError(PushErrorType.INPUT.desc(), "Push property key or value can't be null or blank"), PushErrorType.INPUT.code() + 10);
        } else {
            Util.setCustomProps(key, value);
        }
    }

    /**
     * Deletes all push properties.
     */
    
    public void clearPushProperties() {
        Util.clearCustomProps();
    }

    /**
     * This method can be used to send push properties to PNG, which were set through PushClient's setPushProperty() method.
     * {@link #registerPush(PushRegister, PushCallback)} must have been called before, since push can't be sent to
     * customers who are not identified.
     * @param callback To get call backs in success or failure.
     */
    
    public void sendPushProperties(final PushCallback callback) {
        // This reuses the register object saved by the last registerPush. If none was saved, it
        // only logs, and the callback is never invoked.
        PushRegister register = Util.getPushRegister(ctx);
        if (register != null) {
            registerPush(register, callback);
        } else {
            LogUtil.i(TAG, "Send push properties can't be called before registering");
        }
    }

    /**
     * This method can be used to send push properties to PNG, which were set through PushClient's setPushProperty() method.
     * {@link #registerPush(PushRegister, PushCallback)} must have been called before, since push can't be sent to
     * customers who are not identified.
     * @param bearerToken auth bearer token
     * @param callback To get call backs in success or failure.
     */
    
    public void sendPushProperties(final String bearerToken, final PushCallback callback) {
        PushRegister register = Util.getPushRegister(ctx);
        if (register != null) {
            // The new bearer token is set on the stored register. registerPush then saves that
            // register again, so the token also replaces the persisted one.
            register.setBearerToken(bearerToken);
            registerPush(register, callback);
        } else {
            LogUtil.i(TAG, "Send push properties can't be called before registering");
        }
    }

    /**
     * If push was opened with bearer token auth, then this method must be called with proper auth bearer token by
     * providing intent bundle that was received when the push was opened.
     * @param intentBundle bundle must be coming from push payload
     * @param bearerToken auth bearer token
     * @param callback To get call backs in success or failure.
     */
    
    public void pushOpened(final Bundle intentBundle, final String bearerToken, final PushCallback callback) {
        // Only a null or blank bearer token is checked here. The failure code is INPUT plus 15.
        if (Util.isNull(bearerToken)) {
            Util.onFailure(callback, Util.getPNGError(PushErrorType.INPUT.desc(), "Bearer token can't be null"), PushErrorType.INPUT.code() + 15);
            return;
        }
        String currentToken = getCurrentToken();
        PushInstallation installation = Util.getInstallation(ctx);
        String url = Util.getURL(installation, PushConstants.PUSH_OPEN_PATH);
        JSONObject requestObject = Util.getPushStatus(intentBundle, currentToken);
        Map<String, String> headers = Util.getHeaders(installation, bearerToken);
        new VolleyAsyncTask(ctx, headers, callback, PushCaller.PUSH_STATUS, url, requestObject).execute(url);
    }

    /**
     * If push was opened with api key and app id auth, then this method must be called by
     * providing intent bundle that was received when the push was opened.
     * @param intentBundle bundle must be coming from push payload
     * @param callback To get call backs in success or failure.
     */
    
    public void pushOpened(final Bundle intentBundle, final PushCallback callback) {
        String currentToken = getCurrentToken();
        PushInstallation installation = Util.getInstallation(ctx);
        try {
            // If initPush was never called, this fails with code INPUT, with no offset added,
            // before any request is built.
            validateInit(installation);
        } catch (Exception e) {
            Util.onFailure(callback, Util.getPNGError(PushErrorType.INPUT.desc(), e.getMessage()), PushErrorType.INPUT.code());
            return;
        }
        String url = Util.getURL(installation, PushConstants.PUSH_OPEN_PATH);
        JSONObject requestObject = Util.getPushStatus(intentBundle, currentToken);
        // A null bearer token makes the headers depend only on the stored installation's key and
        // app id.
        Map<String, String> headers = Util.getHeaders(installation, null);
        new VolleyAsyncTask(ctx, headers, callback, PushCaller.PUSH_STATUS, url, requestObject).execute(url);
    }

    /**
     * This method is responsible for registering user in PNG.
     * initPush method must be called before calling registerPush()
     * 
     * @param register information about the user: either a bearer token, or a user id when simple auth
     * is set into the {@link PushInstallation} instance
     * @param callback To get call backs in success or failure.
     */
    
    public void registerPush(final PushRegister register, final PushCallback callback) {
        // The failure code is INPUT plus 5. Validation errors below use INPUT plus the exception's
        // own code, for example plus 11 when no auth is configured.
        if (register == null) {
            Util.onFailure(callback, Util.getPNGError(PushErrorType.INPUT.desc(), "Push Register object can't be null"), PushErrorType.INPUT.code() + 5);
            return;
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        PushInstallation installation = Util.getInstallation(ctx);
        LogUtil.d(TAG, "Push registration object is  " + register);

        try {
            validateInit(installation);
            validate(register, installation);
        } catch (PNGClientException e) {
            Util.onFailure(callback, Util.getPNGError(PushErrorType.INPUT.desc(), e.getMessage()), PushErrorType.INPUT.code() + e.getErrorCode());
            return;
        }

        // Without a registration token there is nothing to send yet. The request is stored and
        // success is reported at once, so success here does not mean the backend was contacted.
        String currentToken = sp.getString(PushConstants.FCM_TOKEN_CURRENT, null);
        if (Util.isNull(currentToken)) {
            sp.edit().putString(PushConstants.REGISTRATION, Util.GSON.toJson(register)).apply();
            Map<String, String> successMap = new HashMap<>();
            successMap.put(PushConstants.PNG_STATUS, "Registration parameters saved. Will make backend call when registration token is available.");
            Util.onSuccess(callback, successMap);
        } else {
            // The register object is saved on both branches, so sendPushProperties can replay it
            // later. Here it is saved after the backend call is started, not after it completes.
            PNGRegistration.getInstance(ctx).register(register, installation, callback);
            sp.edit().putString(PushConstants.REGISTRATION, Util.GSON.toJson(register)).apply();
        }
    }

    /**
     * Key method responsible for unregistering user identity with push notification token.
     * Either bearer token or simple auth info must be provided.
     * @param token unregister request with optional bearerToken; the current registration token is added if missing
     * @param callback To get call backs in success or failure.
     */
    
    public void unregisterUser(final PushUnregister token, final PushCallback callback) {
        // A null unregister object fails with INPUT plus 9. Validation failures below report plain
        // INPUT, with no offset added.
        if (token == null) {
            Util.onFailure(callback, Util.getPNGError(PushErrorType.INPUT.desc(), "PushUnregister object can't be null"), PushErrorType.INPUT.code() + 9);
            return;
        }
        PushInstallation installation = Util.getInstallation(ctx);
        try {
            validateInit(installation);
            validate(token, installation);
        } catch (PNGClientException e) {
            Util.onFailure(callback, Util.getPNGError(PushErrorType.INPUT.desc(), e.getMessage()), PushErrorType.INPUT.code());
            return;
        }
        // The current token is added only when the caller did not supply one. It may be null if no
        // token has been received yet.
        if (!token.isRegistrationTokenAdded()) {
            token.addRegistrationToken(getCurrentToken());
        }
        String url = Util.getURL(installation, PushConstants.UNREGISTER_PATH);
        JSONObject requestObject = Util.getUnregisterJSON(token);
        Map<String, String> headers = Util.getHeaders(installation, token.getBearerToken());
        new VolleyAsyncTask(ctx, headers, callback, PushCaller.UNREGISTER, url, requestObject).execute(url);
    }

    /**
     * This method is used to remove user id from a group, so that user id for example, which has logged out of the app,
     * won't receive any message for that group.
     * @param token remove request with optional bearer token
     * @param callback To get call backs in success or failure.
     */
    
    public void removeUserFromGroup(final PushRemoveUsersFromGroup token, final PushCallback callback) {
        // A null request fails with INPUT plus 8. Validation failures below report plain INPUT,
        // with no offset added.
        if (token == null) {
            Util.onFailure(callback, Util.getPNGError(PushErrorType.INPUT.desc(), "PushRemoveUsersFromGroup object can't be null"), PushErrorType.INPUT.code() + 8);
            return;
        }
        PushInstallation installation = Util.getInstallation(ctx);
        try {
            validateInit(installation);
            validate(token, installation);
        } catch (PNGClientException e) {
            Util.onFailure(callback, Util.getPNGError(PushErrorType.INPUT.desc(), e.getMessage()), PushErrorType.INPUT.code());
            return;
        }
        String url = Util.getURL(installation, PushConstants.REMOVE_USER_PATH);
        JSONObject requestObject = Util.getRemoveUsersJSON(token);
        Map<String, String> headers = Util.getHeaders(installation, token.getBearerToken());
        new VolleyAsyncTask(ctx, headers, callback, PushCaller.REMOVE_USER, url, requestObject).execute(url);
    }

    /**
     * This method is responsible for tracking Push Events
     * Parsing of the JSON is done here so only string key/value pairs will be passed to Analytics
     *
     * @param from      The sender from where the message originated
     * @param eventName The event that should be associated to the message
     * @param data      The bundle containing the data for the event
     */
    
    public void trackPushEvent(final String from, final String eventName, final Bundle data) {
        Map<String, String> eventProperties = new HashMap<>();
        try {
            // The "from" entry is put first. If reading the bundle throws part way, the entries
            // gathered so far are still broadcast.
            eventProperties.put("from", from);
            //If there is a bundle of data
            if (data != null) {
                for (String key : data.keySet()) {
                    Object value = data.get(key);
                    // Null bundle values are left out. All other values are sent as their toString
                    // form, so nested types lose their structure.
                    if (value != null) {
                        eventProperties.put(key, value.toString());
                    }
                }
            } else {
                eventProperties.put("Msg", "Bundle is null or missing");
            }
        } catch (Exception ex) {
            LogUtil.e(TAG, "Unable to convert Bundle to JSON", ex);
        }
        LogUtil.d(TAG, "Metadata Track Event is " + eventProperties.toString());
        try {
            Intent intent = new Intent("MobileComponentEvent");
            intent.putExtra("event_name", eventName);
            intent.putExtra("topic", "cto-push-metadata");
            // The cast works because the map is a HashMap, which is Serializable. Changing the map
            // type would make this cast fail and the event would not be sent.
            intent.putExtra("event_properties", (Serializable) eventProperties);
            // Only local receivers inside this app process get this event.
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
        } catch (Exception ex) {
            LogUtil.e(TAG, "Unable to send Push event to Analytics", ex);
        }
    }

    /**
     * Method to track "PushReceived" events.  It will call
     * {@link #trackPushEvent(String, String, Bundle)} with an event name of "PushReceived"
     *
     * @param from The sender from where the message originated
     * @param data The bundle containing the data for the event
     */
    
    public void trackPushEvent(final String from, final Bundle data) {
        trackPushEvent(from, "PushReceived", data);
    }

    /* ***************************************************************************************************************
     * All private methods
     * ***************************************************************************************************************
     */

    private void validate(PushRemoveUsersFromGroup token, PushInstallation installation) throws PNGClientException {
        boolean useBearer = Util.isNotNull(token.getBearerToken());
        boolean setUserId = token.isUserAdded();
        boolean useSimpleAuth = Util.isNotNull(installation.getIntuitApiKey()) && Util.isNotNull(installation.getIntuitAppId());
        boolean setOfferingId = Util.isNotNull(installation.getIntuitOfferingId());
        // At least one form of auth must be present: either a bearer token, or both the api key
        // and the app id in the installation.
        if (!useBearer && !useSimpleAuth) {
            throw new PNGClientException("Either set simple auth in push install or use bearer token, authentication can't be null", 11);
        } else if (useBearer && setOfferingId) {
            throw new PNGClientException("Offering ID can't be set into push install when bearer token is set", 13);
        } else if (useBearer && setUserId) {
            throw new PNGClientException("User ID can't be set into push remove users from group when bearer token is set", 14);
        }
    }

    /**
     * The checks run in order, and the first failing rule decides the error code: 11, 12, 13 or
     * 14.
     */
    private void validate(PushUnregister token, PushInstallation installation) throws PNGClientException {
        boolean useBearer = Util.isNotNull(token.getBearerToken());
        boolean setUserId = token.isUserAdded();
        boolean useSimpleAuth = Util.isNotNull(installation.getIntuitApiKey()) && Util.isNotNull(installation.getIntuitAppId());
        boolean setOfferingId = Util.isNotNull(installation.getIntuitOfferingId());
        if (!useBearer && !useSimpleAuth) {
            throw new PNGClientException("Either set simple auth in push install or use bearer token, authentication can't be null", 11);
        } else if (useBearer && useSimpleAuth) {
            throw new PNGClientException("Both simple auth and bearer token can't be set.", 12);
        } else if (useBearer && setOfferingId) {
            throw new PNGClientException("Offering ID can't be set into push install when bearer token is set", 13);
        } else if (useBearer && setUserId) {
            throw new PNGClientException("User ID can't be set into push unregister when bearer token is set", 14);
        }
    }

    /**
     * Same rules as unregister. In addition, simple auth without a bearer token requires a user
     * id, code 6.
     */
    private void validate(PushRegister register, PushInstallation installation) throws PNGClientException {
        boolean useBearer = Util.isNotNull(register.getBearerToken());
        boolean setUserId = Util.isNotNull(register.getUserId());
        boolean useSimpleAuth = Util.isNotNull(installation.getIntuitApiKey()) && Util.isNotNull(installation.getIntuitAppId());
        boolean setOfferingId = Util.isNotNull(installation.getIntuitOfferingId());
        if (!useBearer && !useSimpleAuth) {
            throw new PNGClientException("Either set simple auth in push install or use bearer token, authentication can't be null", 11);
        } else if (useBearer && useSimpleAuth) {
            throw new PNGClientException("Both simple auth and bearer token can't be set.", 12);
        } else if (useBearer && setOfferingId) {
            // A bearer token excludes both an offering id in the installation and a
            // caller-supplied user id.
            throw new PNGClientException("Offering ID can't be set into push install when bearer token is set", 13);
        } else if (useBearer && setUserId) {
            throw new PNGClientException("User ID can't be set into push register when bearer token is set", 14);
        } else if (useSimpleAuth && !useBearer && Util.isNull(register.getUserId())) {
            throw new PNGClientException("Push Register: User Id can't be null or blank", 6);
        }
    }

    private void validateInit(final PushInstallation installation) throws PNGClientException {
        if (installation == null) {
            throw new PNGClientException("PushInstallation argument must not be null", 1);
        }
    }

    /**
     * Returns the current registration token, or null if no context is available.
     *
     * @return registration token that was used for registering or re-registering with PNG
     */
    public String getCurrentToken() {
        // ctx is set from a non-null argument when the instance is created, so the null branch is
        // only reached if ctx was somehow never set.
        return (ctx != null) ? Util.getCurrentToken(ctx) : null;
    }
}
