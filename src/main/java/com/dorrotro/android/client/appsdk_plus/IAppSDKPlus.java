/*
 * Shared base for the SDK client: subclasses implement the interactive operations (register,
 * authenticate, transact, their check probes, deleting and updating registrations) on an
 * ActivityProxy, while this class handles the server calls that need no UI. Each deprecated
 * Activity overload wraps the Activity in a proxy, calls the abstract proxy method and finishes
 * the proxy afterwards. getRegistrations sends one LIST_REG request per protocol family through
 * the rest client, filters and flattens the replies, and reports each family to the
 * OperationResultListener singleton. The config, application context, rest client and session keys
 * held here are used by every request and by the fragments this object builds.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.management.ManageRegistrationController;
import com.dorrotro.android.client.appsdk_plus.management.TokenDeregistrationFragment;
import com.dorrotro.android.client.appsdk_plus.registration.FidoRegisterFragment;
import com.dorrotro.android.client.appsdk_plus.registration.FidoRegistrationController;
import com.dorrotro.android.client.extension.IExtension;
import com.dorrotro.android.client.extension.IExtensionList;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Charsets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class IAppSDKPlus {
    /**
     * Keys for the extras maps passed to the operations; getCorrelationID and
     * isExcludedAuthenticator read the correlationId and excludeAuthenticators keys by literal
     * string, so those values must stay equal to EXTRA_KEY_CORRELATION_ID and
     * EXTRA_KEY_EXCLUDE_AUTHENTICATORS.
     */
    public static final String EXTRA_KEY_REGISTRATION_NAME = "registrationName";
    public static final String EXTRA_KEY_CONTEXT_DATA = "contextData";
    public static final String EXTRA_KEY_USER_DISPLAY_NAME = "userDisplayName";
    public static final String EXTRA_KEY_AUTO_FIDO_AUTH = "autoFidoAuth";
    public static final String EXTRA_KEY_NONCE = "nonce";
    public static final String EXTRA_KEY_CORRELATION_ID = "correlationId";
    public static final String EXTRA_KEY_EXCLUDE_AUTHENTICATORS = "excludeAuthenticators";
    public static final String EXTRA_KEY_EXTENSIONS = "extensions";
    public static final String EXTRA_KEY_OOBREFID = "oobRefId";
    public static final String EXTRA_KEY_OPTIONS = "options";
    public static final String EXTRA_KEY_OPTION_POLICY_NAME = "policyName";
    public static final String EXTRA_KEY_QR_SUPPORTED = "qrSupported";
    public static final String EXTRA_KEY_QR_TYPE = "qrType";
    public static final String EXTRA_KEY_QR_WEB_URL = "qrWebUrl";
    public static final String EXTRA_KEY_QUICK_AUTH_DATA_KEY_NAME = "quickAuthDataKeyName";
    public static final String EXTRA_KEY_QUICK_DATA = "quickAuthData";
    public static final String EXTRA_KEY_QUICK_ENABLE = "quickAuthEnable";
    public static final String EXTRA_KEY_RULE_SET_NAME = "ruleSetName";
    public static final String EXTRA_KEY_SIGN_IN_QUICK_MODE = "signInQuickMode";
    public static final String EXTRA_KEY_USER_NAME = "userName";

    /**
     * Value meant for the EXTRA_KEY_USER_MEDIATION entry of an extras map.
     */
    public static final String USER_MEDIATION_CONDITIONAL = "conditional";
    public static final String EXTRA_KEY_USER_MEDIATION = "userMediation";

    public static final String EXTRA_KEY_SCOPE = "scope";
    public static final String EXTRA_KEY_STATE = "state";
    public static final String EXTRA_KEY_RESPONSE_TYPES = "response_types";
    public static final String EXTRA_KEY_CLIENT_ID = "client_id";
    public static final String EXTRA_KEY_REDIRECT_URL = "redirect_uri";

    public static final String EXTRA_KEY_SUGGEST_REG_ENABLED = "suggestRegEnabled";

    /**
     * Built once in the constructor from the config's restClientParams and used for every server
     * request this object sends.
     */
    protected final IRestClient mRestClient;
    protected final AppSdkPlusConfig mAppSdkPlusConfig;
    /**
     * Holds the application context rather than the caller's, so this long-lived object keeps no
     * Activity alive; it is also the fallback in createActivityProxy and the context given to the
     * singletons looked up here.
     */
    protected final Context mContext;
    /**
     * Null until setSessionKeys is called; the current reference is handed to each RestParams
     * built afterwards.
     */
    protected List<String> mSessionKeys = null;

    /**
     * _context must be non-null because getApplicationContext is called on it; mContext is
     * assigned before the rest client is created because the factory receives it.
     */
    protected IAppSDKPlus(AppSdkPlusConfig _appSDKConfig, Context _context) {
        mAppSdkPlusConfig = _appSDKConfig;
        mContext = _context.getApplicationContext();
        mRestClient = RestClientFactory.getInstance().createRestClient(mContext, mAppSdkPlusConfig.restClientParams);
    }

    public abstract AuthenticationData authenticate(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    public abstract void checkAuthPossible(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    public abstract void checkAuthPossible(ActivityProxy activityProxy, String appId, String policy);

    public abstract AuthenticationData checkRegPossible(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    public abstract void checkTransPossible(ActivityProxy activityProxy, SessionData sessionData, String txnData, HashMap<String, String> extras);

    public abstract void clearLocalRegistrations(ActivityProxy activityProxy, String appId, String aaid);

    public abstract void deleteAllRegistrations(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    public abstract void deleteRegistration(ActivityProxy activityProxy, SessionData sessionData, String authenticatorId, HashMap<String, String> extras);

    public abstract void hasPlatformAuthenticator(ActivityProxy activityProxy);

    public abstract AuthenticationData register(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> extras);

    public abstract AuthenticationData transact(ActivityProxy activityProxy, SessionData sessionData, String txnData, HashMap<String, String> extras);

    public abstract void updateRegistration(ActivityProxy activityProxy, SessionData sessionData, String authenticatorId, RegData regData, HashMap<String, String> extras);

    /**
     * A null activity means the caller has no UI at hand, so the proxy is built on the application
     * context instead; only when that is also missing does the call fail with
     * IllegalArgumentException.
     */
    protected ActivityProxy createActivityProxy(Activity activity) {
        if (activity == null) {
            if (this.mContext != null) {
                return ActivityProxy.createFromAppContext(this.mContext, false);
            }
            throw new IllegalArgumentException("Either Activity or Context should be valid");
        }
        return ActivityProxy.createFromActivity(activity);
    }

    /**
     * Every deprecated Activity overload below follows this pattern: build a proxy, delegate to
     * the ActivityProxy variant, and finish the proxy in finally so it is released even when the
     * operation throws.
     */
    @Deprecated
    public void hasPlatformAuthenticator(Activity activity) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            hasPlatformAuthenticator(activityProxy);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public void checkAuthPossible(Activity activity, String appId) {
        checkAuthPossible(activity, appId, null);
    }

    public void checkAuthPossible(ActivityProxy activityProxy, String appId) {
        checkAuthPossible(activityProxy, appId, null);
    }

    @Deprecated
    public void checkAuthPossible(Activity activity, String appId, String policy) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            checkAuthPossible(activityProxy, appId, policy);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public void clearLocalRegistrations(Activity activity, String appId) {
        clearLocalRegistrations(activity, appId, null);
    }

    @Deprecated
    public void clearLocalRegistrations(Activity activity, String appId, String aaid) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            clearLocalRegistrations(activityProxy, appId, aaid);
        } finally {
            activityProxy.finish();
        }
    }

    /**
     * The Activity is ignored, since listing registrations needs no UI.
     */
    @Deprecated
    public JSONArray getRegistrations(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        return getRegistrations(sessionData, extras);
    }

    /**
     * Returns all non-excluded authenticators of every protocol family in one flat array, each
     * entry carrying its device info and id; a failure in any family aborts the whole listing, so
     * no partial array is returned.
     */
    public JSONArray getRegistrations(SessionData _sessionData, HashMap<String, String> extras) {
        JSONArray registrations;
        // One correlation ID is picked up front and the same request object is reused for each
        // send, so all LIST_REG calls of one listing share it; only the protocol family field
        // changes between sends.
        RestRequest restRequest = new RestRequest().setOperation(OperationType.LIST_REG).setCorrelationId(getCorrelationID(extras));
        RestParams restParams = new RestParams().setServerUrl(this.mAppSdkPlusConfig.regServerURL).setSessionData(_sessionData).setSessionKeys(this.mSessionKeys).setExtras(extras);
        RestResponse restResponse = null;
        try {
            registrations = new JSONArray();
            // BOTH is skipped, so one request goes out per remaining ProtocolType constant, in
            // declaration order.
            for (ProtocolType protocolType : ProtocolType.values()) {
                if (protocolType != ProtocolType.BOTH) {
                    // restResponse is declared outside the try so the catch can read the id of the
                    // most recent reply.
                    restResponse = RestResponse.fromJSON(this.mRestClient.sendRequest(restRequest.setProtocolFamily(protocolType.protocolName()).toJSON(), restParams));
                    processRegistrations(restResponse.registrations, protocolType, extras, registrations);
                }
            }
        } catch (AppSDKException e) {
            // It is null when the first send fails; otherwise it is the latest reply, which
            // belongs to the failing family only if processRegistrations threw rather than the
            // send.
            if (restResponse != null) {
                ErrorInfoHelper.setCorrelationID(e, restResponse.id);
            }
            // Tags the error with LIST_REG before rethrowing so the caller can tell which
            // operation failed.
            ErrorInfoHelper.setOperationType(e, OperationType.LIST_REG);
            throw e;
        }
        return registrations;
    }

    /**
     * Uses the caller's correlationId when present and non-empty, otherwise a fresh random UUID;
     * for example a null map or {correlationId: ""} yields a new UUID, while {correlationId:
     * "abc"} yields "abc".
     */
    protected String getCorrelationID(HashMap<String, String> extras) {
        return (extras == null || !extras.containsKey("correlationId") || extras.get("correlationId").isEmpty()) ? UUID.randomUUID().toString() : extras.get("correlationId");
    }

    // The handle is a URL-safe Base64 JSON array whose second entry identifies the authenticator.
    private boolean isExcludedAuthenticator(String handle, HashMap<String, String> extras) {
        // The handle is decoded only when the excludeAuthenticators key is present; the key's
        // value is a JSON array of strings, and a key mapped to null excludes nothing. Example:
        // with ["k1","k2"] and a handle whose second entry is "k2" the authenticator is excluded,
        // while a second entry of "k3" keeps it.
        if (extras != null && extras.containsKey("excludeAuthenticators")) {
            String authenticator = JsonParser.parseString(new String(Base64.decode(handle.getBytes(Charsets.utf8Charset), Base64.URL_SAFE), Charsets.utf8Charset)).getAsJsonArray().get(1).getAsString();
            if (extras.containsKey("excludeAuthenticators")) {
                String excludedAuthenticators = extras.get("excludeAuthenticators");
                if (excludedAuthenticators != null) {
                    Iterator<JsonElement> it = JsonParser.parseString(excludedAuthenticators).getAsJsonArray().iterator();
                    while (it.hasNext()) {
                        // Exact, case-sensitive match; the first hit ends the scan.
                        if (it.next().getAsString().equals(authenticator)) {
                            return true;
                        }
                    }
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Appends the kept authenticators of one family to _resultArray, which accumulates across
     * families, and also gathers them in familyRegistrations for that family's LIST_REG
     * notification. Each registration must carry a device object and an authenticators array;
     * missing either is reported to listeners as a server error and then thrown, ending the whole
     * listing.
     */
    private void processRegistrations(JsonArray _registrations, ProtocolType _protocolType, HashMap<String, String> _extras, JSONArray _resultArray) {
        JSONArray familyRegistrations = new JSONArray();
        // A null list is not an error: the family is still reported, with an empty registrations
        // array.
        if (_registrations != null) {
            try {
                Iterator<JsonElement> it = _registrations.iterator();
                while (it.hasNext()) {
                    JsonObject registration = it.next().getAsJsonObject();
                    JsonObject device = registration.getAsJsonObject("device");
                    if (device == null) {
                        // Listeners are told before the throw because the exception reaching
                        // getRegistrations' caller does not pass through the listener chain.
                        OperationResultListener.getInstance(this.mContext).onFailure(OperationResultListener.ListenerOperationType.LIST_REG, new AppSDKException(ResultType.SERVER_ERROR), _extras);
                        throw new AppSDKException(ResultType.SERVER_ERROR);
                    }
                    // Missing device fields fall back to "UNKNOWN" rather than failing.
                    String deviceInfo = device.has("info") ? device.get("info").getAsString() : "UNKNOWN";
                    String deviceId = device.has("id") ? device.get("id").getAsString() : "UNKNOWN";
                    JsonArray authenticators = registration.getAsJsonArray("authenticators");
                    if (authenticators == null) {
                        OperationResultListener.getInstance(this.mContext).onFailure(OperationResultListener.ListenerOperationType.LIST_REG, new AppSDKException(ResultType.SERVER_ERROR), _extras);
                        throw new AppSDKException(ResultType.SERVER_ERROR);
                    }
                    Iterator<JsonElement> authenticatorIterator = authenticators.iterator();
                    while (authenticatorIterator.hasNext()) {
                        JsonObject authenticator = authenticatorIterator.next().getAsJsonObject();
                        if (!isExcludedAuthenticator(authenticator.get("handle").getAsString(), _extras)) {
                            // Each entry is the authenticator JSON rebuilt as an org.json object
                            // plus the device's info and id, which overwrite same-named
                            // authenticator keys; the one entry object goes into both arrays.
                            JSONObject entry = new JSONObject(authenticator.toString());
                            entry.put("info", deviceInfo);
                            entry.put("id", deviceId);
                            _resultArray.put(entry);
                            familyRegistrations.put(entry);
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSONException from rebuilding an entry is reported to listeners and rethrown
                // as SERVER_ERROR with the cause kept, like the malformed-data cases above.
                OperationResultListener.getInstance(this.mContext).onFailure(OperationResultListener.ListenerOperationType.LIST_REG, new AppSDKException(ResultType.SERVER_ERROR), _extras);
                throw new AppSDKException(ResultType.SERVER_ERROR, e);
            }
        }
        // Reached only when the family was processed without error; listeners such as
        // UserDataCache get this family's filtered list tagged with its protocol name, not the
        // merged array.
        IOperationResultListener.OperationData operationData = new IOperationResultListener.OperationData();
        operationData.registrations = familyRegistrations;
        operationData.protocolFamily = _protocolType.protocolName();
        OperationResultListener.getInstance(this.mContext).onComplete(OperationResultListener.ListenerOperationType.LIST_REG, operationData, _extras);
    }

    @Deprecated
    public String purgeUserData(Activity activity, SessionData sessionData) {
        return purgeUserData(sessionData);
    }

    public String purgeUserData(SessionData sessionData) {
        return sendSessionRequest(sessionData, OperationType.PURGE_USER_DATA);
    }

    /**
     * Sends a bare session request with no correlation ID or extras and returns the server's JSON
     * reply as a string whatever its status. Status "4430", or "4000" for a purge only, clears the
     * active user's cached data and sends listeners a DELETE_REG completion with empty
     * OperationData and null extras; a FETCH_USER_DATA reply of "4000" leaves the cache untouched.
     */
    private String sendSessionRequest(SessionData sessionData, OperationType operationType) {
        JsonObject response = this.mRestClient.sendRequest(new RestRequest().setOperation(operationType).toJSON(), new RestParams().setServerUrl(this.mAppSdkPlusConfig.regServerURL).setSessionData(sessionData).setSessionKeys(this.mSessionKeys));
        String statusCode = RestResponse.fromJSON(response).statusCode;
        if ("4430".equals(statusCode) || ("4000".equals(statusCode) && operationType == OperationType.PURGE_USER_DATA)) {
            String activeUser = AppSDKPlus.getActiveUser();
            // With no active user there is no cache entry to clear, but listeners are still
            // notified.
            if (activeUser != null) {
                UserDataCache.getInstance(this.mContext).setUserData(activeUser, null);
            }
            OperationResultListener.getInstance(this.mContext).onComplete(OperationResultListener.ListenerOperationType.DELETE_REG, new IOperationResultListener.OperationData(), null);
        }
        return response.toString();
    }

    @Deprecated
    public String fetchUserData(Activity activity, SessionData sessionData) {
        return fetchUserData(sessionData);
    }

    public String fetchUserData(SessionData sessionData) {
        return sendSessionRequest(sessionData, OperationType.FETCH_USER_DATA);
    }

    @Deprecated
    public AuthenticationData register(Activity activity, SessionData sessionData) {
        return register(activity, sessionData, null);
    }

    /**
     * Forwards with null extras, as do the other short overloads below.
     */
    public AuthenticationData register(ActivityProxy activityProxy, SessionData sessionData) {
        return register(activityProxy, sessionData, null);
    }

    @Deprecated
    public AuthenticationData register(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            return register(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public AuthenticationData authenticate(Activity activity, SessionData sessionData) {
        return authenticate(activity, sessionData, null);
    }

    public AuthenticationData authenticate(ActivityProxy activityProxy, SessionData sessionData) {
        return authenticate(activityProxy, sessionData, null);
    }

    @Deprecated
    public AuthenticationData authenticate(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            return authenticate(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public void checkAuthPossible(Activity activity, SessionData sessionData) {
        checkAuthPossible(activity, sessionData, null);
    }

    public void checkAuthPossible(ActivityProxy activityProxy, SessionData sessionData) {
        checkAuthPossible(activityProxy, sessionData, null);
    }

    @Deprecated
    public void checkAuthPossible(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            checkAuthPossible(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public void checkRegPossible(Activity activity, SessionData sessionData) {
        checkRegPossible(activity, sessionData, null);
    }

    /**
     * Unlike the extras form, this overload returns nothing: the AuthenticationData from
     * checkRegPossible is discarded.
     */
    public void checkRegPossible(ActivityProxy activityProxy, SessionData sessionData) {
        checkRegPossible(activityProxy, sessionData, null);
    }

    @Deprecated
    public AuthenticationData checkRegPossible(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            return checkRegPossible(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public AuthenticationData transact(Activity activity, SessionData sessionData, String txnData) {
        return transact(activity, sessionData, txnData, null);
    }

    public AuthenticationData transact(ActivityProxy activityProxy, SessionData sessionData, String txnData) {
        return transact(activityProxy, sessionData, txnData, null);
    }

    @Deprecated
    public AuthenticationData transact(Activity activity, SessionData sessionData, String txnData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            return transact(activityProxy, sessionData, txnData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public void checkTransPossible(Activity activity, SessionData sessionData, String txnData) {
        checkTransPossible(activity, sessionData, txnData, null);
    }

    public void checkTransPossible(ActivityProxy activityProxy, SessionData sessionData, String txnData) {
        checkTransPossible(activityProxy, sessionData, txnData, null);
    }

    @Deprecated
    public void checkTransPossible(Activity activity, SessionData sessionData, String txnData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            checkTransPossible(activityProxy, sessionData, txnData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public void deleteAllRegistrations(Activity activity, SessionData sessionData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            deleteAllRegistrations(activityProxy, sessionData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public void deleteRegistration(Activity activity, SessionData sessionData, String authenticatorId, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            deleteRegistration(activityProxy, sessionData, authenticatorId, extras);
        } finally {
            activityProxy.finish();
        }
    }

    @Deprecated
    public void updateRegistration(Activity activity, SessionData sessionData, String authenticatorId, RegData regData, HashMap<String, String> extras) {
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            updateRegistration(activityProxy, sessionData, authenticatorId, regData, extras);
        } finally {
            activityProxy.finish();
        }
    }

    /**
     * Returns null when the config selects FIDO2 and the device runs below Android 7.0 (API 24),
     * so callers must handle a missing fragment; otherwise a new fragment is bound to a new
     * controller built from this object's config.
     */
    public Fragment getRegistrationFragment(Context context, SessionData sessionData, HashMap<String, String> extras) {
        if (this.mAppSdkPlusConfig.protocolType.equals(ProtocolType.FIDO2) && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        return new FidoRegisterFragment().setController(new FidoRegistrationController(sessionData, this.mAppSdkPlusConfig, extras).setApplicationContext(context));
    }

    public Fragment manageRegistrations(Context context, SessionData sessionData) {
        return manageRegistrations(context, sessionData, null);
    }

    public Fragment manageRegistrations(Context context, SessionData sessionData, HashMap<String, String> extras) {
        return new TokenDeregistrationFragment().setController(new ManageRegistrationController(this.mAppSdkPlusConfig, sessionData, extras).setApplicationContext(context));
    }

    public void setExtensions(IExtensionList _iExtensionList) {
        // Serializes the extension list with Gson as ArrayList<IExtension>, the anonymous
        // TypeToken subclass keeping the generic type at runtime, and stores the JSON array as the
        // defaultExtensions entry of the app-wide AppSDKConfig.
        AppSDKConfig.getInstance(this.mContext).set(AppSDKConfig.Key.defaultExtensions, new Gson().toJsonTree(_iExtensionList.getExtensions(), new TypeToken<ArrayList<IExtension>>() {
        }.getType()).getAsJsonArray());
    }

    public void setSendDiscoveryInfo(boolean _sendDiscoveryInfo) {
        // Changes the config object itself, which is also the one handed to controllers built
        // afterwards.
        this.mAppSdkPlusConfig.sendDiscoveryInfo = _sendDiscoveryInfo;
    }

    public void setSessionKeys(List<String> _sessionKeys) {
        this.mSessionKeys = _sessionKeys;
    }
}
