package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Caches per-user credential handles, second-device id, push handle and quick-auth data, keyed by
 * username, both in memory and in SharedPreferences, and updates them from completed operations.
 */
public class UserDataCache implements IOperationResultListener {

    /**
     * Serialized to and from JSON with Gson, so renaming a field changes the stored key and
     * orphans data already saved under the old name.
     */
    public static class UserData {
        public ArrayList<Fido2Credential> fido2CredentialIds = new ArrayList<>();
        public HashSet<String> uafKeyIds = new HashSet<>();
        public String secondDeviceId, pushHandle;
        public JsonObject quickAuth;
    }

    /**
     * Pairs a FIDO2 credential handle with its attachment label, which is always one of the
     * lowercase enum names.
     */
    public static class Fido2Credential {
        public final String handle;
        public final String authenticatorAttachment;
        Fido2Credential(String handle, String authenticatorAttachment) {
            this.handle = handle;
            this.authenticatorAttachment = authenticatorAttachment;
        }
    }

    @SuppressWarnings("unused")
    public enum AuthenticatorAttachment {
        CROSS_PLATFORM,
        PLATFORM,
        UNKNOWN;
        /**
         * Lowercase form of the constant, e.g. "cross_platform"; this is the value stored and
         * compared, not name().
         */
        public final String name = name().toLowerCase();

        /**
         * Maps an incoming attachment string onto a known value; anything else, including null,
         * yields "unknown".
         */
        static String fromName(String name) {
            // UNKNOWN is left out of the loop so an input of "unknown" falls through to the same
            // result either way.
            for (AuthenticatorAttachment value : Arrays.asList(CROSS_PLATFORM, PLATFORM)) {
                if (value.name.equals(name))
                    return value.name;
            }
            return UNKNOWN.name;
        }
    }

    private static volatile UserDataCache instance;

    private final SharedPreferences preferences;
    private final String deviceId;
    private final HashMap<String, UserData> userDataMap = new HashMap<>();

    /**
     * Private so that all access goes through getInstance and shares one map and one preferences
     * file.
     */
    private UserDataCache(Context context) {
        preferences = context.getSharedPreferences("nnl.userDataCache", Context.MODE_PRIVATE);
        deviceId = new DeviceIDUtil(context).getDeviceId();
    }

    /**
     * An empty or null username falls back to the active user, so "" and null address the same
     * entry, e.g. "nnl.userDataCache.alice".
     */
    private String getStorageKey(String username) {
        return String.format("%s.%s", "nnl.userDataCache", (username == null || username.isEmpty()) ? AppSDKPlus.getActiveUser() : username);
    }

    /**
     * Fallback reader for stored JSON that Gson rejects, where fido2CredentialIds is a plain array
     * of handle strings; each handle gets the "unknown" attachment.
     */
    private UserData parseUserData(String userDataStr) {
        // Parse the JSON string to a JsonObject
        JsonObject userDataObj = JsonParser.parseString(userDataStr).getAsJsonObject();
        UserData userData = new UserData();

        // Get the fido2CredentialIds array and convert it to an ArrayList
        JsonArray fido2CredentialIdsArray = userDataObj.getAsJsonArray("fido2CredentialIds");
        // Assumes both arrays are present; a missing array returns null here and the loop throws.
        for(JsonElement element : fido2CredentialIdsArray) {
            userData.fido2CredentialIds.add(new Fido2Credential(element.getAsString(), AuthenticatorAttachment.UNKNOWN.name));
        }

        // Get the uafKeyIds array and convert it to a HashSet
        JsonArray uafKeyIdsArray = userDataObj.getAsJsonArray("uafKeyIds");
        for(JsonElement element : uafKeyIdsArray) {
            userData.uafKeyIds.add(element.getAsString());
        }

        // Get the secondDevice and assign it to the secondDeviceId property
        if (userDataObj.get("secondDeviceId") != null)
            userData.secondDeviceId = userDataObj.get("secondDeviceId").getAsString();

        // Get the pushHandle and assign it to the pushHandle property
        if (userDataObj.get("pushHandle") != null)
            userData.pushHandle = userDataObj.get("pushHandle").getAsString();

        // Get the quickAuth json and assign it to the quickAuth property
        if (userDataObj.get("quickAuth") != null)
            userData.quickAuth = userDataObj.get("quickAuth").getAsJsonObject();

        return userData;
    }

    /**
     * Double-checked lazy creation; the field is volatile, and the first caller's context
     * determines the preferences file and device id.
     */
    @SuppressWarnings("unused")
    public static UserDataCache getInstance(Context context) {
        if (instance == null) {
            synchronized (UserDataCache.class) {
                if (instance == null) {
                    instance = new UserDataCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads straight from storage, bypassing the in-memory map, so it reflects only what
     * setUserData has already written.
     */
    public String getQuickAuthData(String username, String quickAuthDataKeyName) {
        // get user data for username
        SharedPreferences prefs = preferences;
        String storageKey = getStorageKey(username);

        // Read the object from SharedPreferences
        String userDataStr = prefs.getString(storageKey, null);

        // If no object is stored, return null
        if (userDataStr == null) {
            return null;
        }

        // Convert the JSON string to a UserData object
        UserData userData;
        try {
            // The Gson layout fails on the string-array form of fido2CredentialIds, which
            // parseUserData then handles.
            userData = new Gson().fromJson(userDataStr, UserData.class);
        } catch (JsonSyntaxException e) {
            userData = parseUserData(userDataStr);
        }

        // if does not exist - return null
        String keyName = (quickAuthDataKeyName != null) ? quickAuthDataKeyName : "data";
        return (userData.quickAuth != null && userData.quickAuth.get(keyName) != null) ? userData.quickAuth.get(keyName).getAsString() : null;
    }

    /**
     * Loads once per storage key and then returns the same mutable object; callers that modify it
     * must call setUserData to persist the change.
     */
    public UserData getUserData(String username) {
        String storageKey = getStorageKey(username);
        if (!userDataMap.containsKey(storageKey)) {
            // get user data for username
            SharedPreferences prefs = preferences;

            // Read the object from SharedPreferences
            String userDataStr = prefs.getString(storageKey, null);

            // If no object is stored, return default UserData object
            if (userDataStr == null) {
                // A missing entry is cached as an empty UserData so later lookups skip storage.
                userDataMap.put(storageKey, new UserData());
            } else {
                // Convert the JSON string to a UserData object
                try {
                    userDataMap.put(storageKey, new Gson().fromJson(userDataStr, UserData.class));
                } catch (JsonSyntaxException e) {
                    userDataMap.put(storageKey, parseUserData(userDataStr));
                }
            }
        }
        return userDataMap.get(storageKey);
    }

    /**
     * Each case persists its own changes; quickData is handled afterwards for every operation
     * type, including ones not listed in the switch.
     */
    @Override
    public void onComplete(OperationResultListener.ListenerOperationType opType,
                           OperationData responseData,
                           HashMap<String, String> additionalData) {
        switch (opType) {
            case REG: {
                final String username = responseData.username;
                // add newly created registration ids to user data
                if (responseData.additionalInfo == null)
                    break;

                // get user data for username
                UserData userData = getUserData(username);

                // go through newly registered credentials and add them to user data
                // key handles are under authenticatorsResult
                JsonArray authenticators = responseData.additionalInfo.getAsJsonArray("authenticatorsResult");

                if (authenticators != null) {
                    for (JsonElement element : authenticators) {
                        // Protocol decides the bucket: FIDO2 handles go to the list with an
                        // attachment label, and everything else goes to the UAF set.
                        if (responseData.protocolFamily != null && responseData.protocolFamily.equals(ProtocolType.FIDO2.protocolName()))
                            userData.fido2CredentialIds.add(new Fido2Credential(element.getAsJsonObject().get("handle").getAsString(), AuthenticatorAttachment.fromName(responseData.authenticatorAttachment)));
                        else // default to UAF
                            userData.uafKeyIds.add(element.getAsJsonObject().get("handle").getAsString());
                    }
                }

                // get secondDevice
                if (responseData.additionalInfo.get("secondDevice") != null)
                    userData.secondDeviceId = responseData.additionalInfo.get("secondDevice").getAsString();

                // get pushHandle
                if (responseData.additionalInfo.get("pushHandle") != null)
                    userData.pushHandle = responseData.additionalInfo.get("pushHandle").getAsString();
                
                // save user data to user id key
                setUserData(username, userData);
                break;
            }
            case AUTH: {
                final String username = responseData.username;
                // replace used registration ids in user data (applicable to only fido key currently)
                if (responseData.additionalInfo == null)
                    break;

                // Only FIDO2 handles are refreshed on authentication; UAF data is left untouched.
                if (responseData.protocolFamily == null || !responseData.protocolFamily.equals(ProtocolType.FIDO2.protocolName()))
                    break;

                // get user data for username
                UserData userData = getUserData(username);

                // get all authenticators information
                JsonArray authenticators = responseData.additionalInfo.getAsJsonArray("authenticatorsResult");
                if (authenticators != null) {
                    for (JsonElement authenticator : authenticators) {
                         String newHandle = authenticator.getAsJsonObject().get("handle").getAsString();
                         // Removing the matching entry and breaking at once avoids a
                         // ConcurrentModificationException, and re-adding moves the handle to the
                         // end with the attachment reported now.
                         for (Fido2Credential fido2Credential : userData.fido2CredentialIds) {
                             if (fido2Credential.handle.equals(newHandle)) {
                                 userData.fido2CredentialIds.remove(fido2Credential);
                                 break;
                             }
                         }
                         userData.fido2CredentialIds.add(new Fido2Credential(newHandle, AuthenticatorAttachment.fromName(responseData.authenticatorAttachment)));
                    }
                }

                // save user data to user id key
                setUserData(username, userData);
                break;
            }
            case DELETE_REG: {
                final String username = responseData.username;
                // remove the handle from user data

                // get user data for username
                UserData userData = getUserData(username);

                // go through cached credentials and remove the deleted one
                for (Fido2Credential fido2Credential : userData.fido2CredentialIds) {
                    // Handles are removed from both collections because the deleted handle's
                    // protocol is not known here.
                    if (fido2Credential.handle.equals(responseData.handle)) {
                        userData.fido2CredentialIds.remove(fido2Credential);
                        break;
                    }
                }
                userData.uafKeyIds.remove(responseData.handle);

                // save user data to user id key
                setUserData(username, userData);
                break;
            }
            case LIST_REG: {
                final String username = responseData.username;
                // replace the cached key handles with the registrations of this device
                if (responseData.registrations == null)
                    break;

                // get user data for username
                UserData userData = getUserData(username);

                // The registration list is authoritative: the stored collection is rebuilt from
                // this device's entries, and handles for other devices are dropped.
                if (responseData.protocolFamily != null && responseData.protocolFamily.equals(ProtocolType.FIDO2.protocolName())) {
                    ArrayList<Fido2Credential> fido2CredentialIds = new ArrayList<>();
                    // go through registrations on this device and add them to fido2CredentialIds
                    for (int i = 0; i < responseData.registrations.length(); i++) {
                        try {
                            JSONObject regInfo = (JSONObject) responseData.registrations.get(i);
                            boolean otherDevice;
                            try {
                                // Keeps only entries whose id equals this device's id; a missing
                                // id aborts the whole update, and nothing is saved.
                                otherDevice = !deviceId.equals(regInfo.getString("id"));
                            } catch (JSONException e) {
                                throw new AppSDKException(ResultType.FAILURE, "Failed to cache user authenticators data", e);
                            }
                            if (!otherDevice) {
                                boolean notFound = true;
                                for (Fido2Credential fido2Credential : userData.fido2CredentialIds) {
                                    if (fido2Credential.handle.equals(regInfo.getString("handle"))) {
                                        // Reuses the cached entry so that an already known
                                        // attachment label survives the rebuild.
                                        fido2CredentialIds.add(fido2Credential);
                                        notFound = false;
                                        break;
                                    }
                                }
                                // keep a handle that was not in the original list with unknown attachment
                                if (notFound)
                                    fido2CredentialIds.add(new Fido2Credential(regInfo.getString("handle"), AuthenticatorAttachment.UNKNOWN.name));
                            }
                        } catch (JSONException e) {
                            throw new AppSDKException(ResultType.FAILURE, "Failed to cache user authenticators data");
                        }
                    }

                    userData.fido2CredentialIds = fido2CredentialIds;
                }
                else { // default to UAF keys
                    // go through list of registrations and store UAF KeyIDs on this device
                    userData.uafKeyIds = new HashSet<>();
                    for (int i = 0; i < responseData.registrations.length(); i++) {
                        try {
                            JSONObject regInfo = (JSONObject) responseData.registrations.get(i);
                            boolean otherDevice;
                            try {
                                otherDevice = !deviceId.equals(regInfo.getString("id"));
                            } catch (JSONException e) {
                                throw new AppSDKException(ResultType.FAILURE, "Failed to cache user authenticators data", e);
                            }
                            if (!otherDevice) {
                                userData.uafKeyIds.add(regInfo.getString("handle"));
                            }
                        } catch (JSONException e) {
                            throw new AppSDKException(ResultType.FAILURE, "Failed to cache user authenticators data");
                        }
                    }
                }

                // save user data to user id key
                setUserData(username, userData);
                break;
            }
        }

        if (responseData.quickData != null) {
            // save quick data to user data
            final String username = responseData.username;
            // additionalData must be non-null whenever quickData is set; when no key name is
            // given, the value is stored under "data".
            final String quickAuthDataKeyName = additionalData.get("quickAuthDataKeyName");

            // get user data for username
            UserData userData = getUserData(username);

            // store data with key name
            if (userData.quickAuth == null) userData.quickAuth = new JsonObject();
            userData.quickAuth.addProperty((quickAuthDataKeyName != null) ? quickAuthDataKeyName : "data", responseData.quickData);

            // save user data to user id key
            setUserData(username, userData);
        }
    }

    @Override
    public void onFailure(OperationResultListener.ListenerOperationType opType,
                          RuntimeException opFailure,
                          HashMap<String, String> additionalData) {
    }

    @SuppressWarnings("unused")
    public void setUserData(String username, UserData userData) {
        // get user data for username
        String storageKey = getStorageKey(username);

        if (userData != null) {
            userDataMap.put(storageKey, userData);
            // apply() writes asynchronously, while the map is updated immediately, so getUserData
            // sees the change before it is on disk.
            preferences.edit().putString(storageKey, new Gson().toJson(userData)).apply();
        } else {
            // A null userData clears the entry both from memory and from storage.
            userDataMap.remove(storageKey);
            preferences.edit().remove(storageKey).apply();
        }
    }
}
