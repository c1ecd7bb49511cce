/*
 * Resolves one identifier for the device on a background thread and keeps it in a private
 * SharedPreferences file, under a single data key holding a JSON object. fetchDeviceId must be
 * called first: it sets the context and status, then its worker reads the stored map and prefers a
 * stored tag, then an advertising id, then a guid. Only when none is stored does it ask Google
 * Play services for the advertising id, falling back to a random UUID, and it saves what it chose.
 * Callers get the result through CompletionHandler or later from getDeviceId and getStatus.
 */
package com.intuit.turbotaxuniversal.appshell.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.IntDef;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to fetch DeviceId
 */

@SuppressWarnings("PMD.ClassNamingConventions")
public class DeviceId {
    /**
     * Device ids are kept in {@code SharedPreferences}; the serialized data is maintained in the {@code data} key
     * and the following keys represent the supported kinds of device id
     */
    public static final String SHARED_PREFERENCES_NAME = "dis_shared_preferences";
    public static final String SHARED_PREFERENCE_DATA_KEY = "data";
    public static final String SHARED_PREFERENCE_TAG_KEY = "mdis_itag";
    public static final String SHARED_PREFERENCE_ADVERTISINGID_KEY = "advertising_id";
    public static final String SHARED_PREFERENCE_GUID_KEY = "guid";
    /**
     * Represents the status of the DeviceId
     */
    public static final String NOT_FETCHED_YET_NAME = "NOT_FETCHED_YET";
    public static final String NOT_INITIALIZED_NAME = "NOT_INITIALIZED";
    @IntDef({UNDEFINED, NOT_FETCHED_YET, SUCCESSFUL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceIdStatus {
    }

    /**
     * A constant integer representing an undefined state of the DeviceId
     */
    public static final int UNDEFINED = -1;
    /**
     * A constant integer representing a NOT_INITIALIZED state of the DeviceId and is the initial State of Device ID
     */
    public static final int NOT_INITIALIZED = 0;

    /**
     * A constant integer representing a NOT_FETCHED_YET state of the DeviceId which is a volatile state
     */
    public static final int NOT_FETCHED_YET = 1;

    /**
     * A constant integer representing a SUCCESSFUL state of the DeviceId
     */
    public static final int SUCCESSFUL = 2;

    /**
     * Called on the background thread started by fetchDeviceId, not on the caller's thread, with
     * the status and id at that moment.
     */
    public interface CompletionHandler {
        void onDeviceIdFetched(int status, String deviceId);
    }

    /**
     * Volatile because the worker thread writes these fields and other threads read them through
     * getDeviceId and getStatus.
     */
    private volatile String mDeviceId;
    private Context mContext;
    private volatile int mStatus;

    /**
     * Gets the deviceId in a asynchronous manner
     */
    public void fetchDeviceId(Context context, final CompletionHandler handler) {
        // A null context falls back to the application context, so the worker always has one to
        // open preferences with.
        mContext = context == null ? TurboTaxUniversalApp.getInstance().getApplicationContext() : context;
        // Stays NOT_FETCHED_YET until the worker finishes; before any fetch the int field holds
        // its default 0, which is NOT_INITIALIZED.
        mStatus = NOT_FETCHED_YET;
        Thread backgroundTask = new Thread(() -> {

            // send the stored tag, advertising id or guid, creating one if none is stored
            if (handler != null) {
                // Resolution happens only when a handler is given; with a null handler nothing is
                // read or stored and the id stays unset.
                String deviceId = getDeviceIdOrLocal();
                mDeviceId = deviceId;
                handler.onDeviceIdFetched(mStatus, mDeviceId);
            }
        });

        backgroundTask.start();
    }

    /**
     * Read-only lookup with the same tag, advertising id, guid priority as the worker, but it
     * never asks for an advertising id or creates one; it returns null for a null context, missing
     * preferences or nothing stored.
     */
    public String getStoredDeviceId(Context context){
        String deviceId = null;
        if(context==null) return null;
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        if(sharedPreferences==null) return null;
        Map<String, String> deviceIds = deserializeData(sharedPreferences.getString(SHARED_PREFERENCE_DATA_KEY, null));
        String tag = deviceIds.get(SHARED_PREFERENCE_TAG_KEY);
        String advertisementId = deviceIds.get(SHARED_PREFERENCE_ADVERTISINGID_KEY);
        String guid = deviceIds.get(SHARED_PREFERENCE_GUID_KEY);
        if(tag!=null) deviceId = tag;
        else if(advertisementId!=null) deviceId = advertisementId;
        else if(guid!=null) deviceId = guid;
        return deviceId;
    }
    /**
     * Runs on the worker thread; every branch ends with status SUCCESSFUL, because a guid is
     * created whenever nothing else is found.
     */
    private String getDeviceIdOrLocal() {
        SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        String deviceId;
        Map<String, String> deviceIds = deserializeData(sharedPreferences.getString(SHARED_PREFERENCE_DATA_KEY, null));
        String tag = deviceIds.get(SHARED_PREFERENCE_TAG_KEY);
        String advertisementId = deviceIds.get(SHARED_PREFERENCE_ADVERTISINGID_KEY);
        String guid = deviceIds.get(SHARED_PREFERENCE_GUID_KEY);
        if(tag!=null) {
            deviceId = tag;
            mStatus = SUCCESSFUL;
        }
        else if(advertisementId!=null) {
            deviceId = advertisementId;
            mStatus = SUCCESSFUL;
        }
        else if(guid!=null) {
            deviceId = guid;
            mStatus = SUCCESSFUL;
        }else{
            // Reached only when the data key holds none of the three keys, such as on a first run.
            deviceId = getAdvertisingID();

            String key;
            if (deviceId == null) {
                key = SHARED_PREFERENCE_GUID_KEY;
                deviceId = createGuid();
            } else {
                key = SHARED_PREFERENCE_ADVERTISINGID_KEY;
            }

            // Replaces the whole data value with a one-entry object holding just the chosen key.
            writeToSharedPreferences(sharedPreferences, key, deviceId);
            mStatus = SUCCESSFUL;
        }

        return deviceId;
    }

    /**
     * Returns null when Play services reports limited ad tracking, returns no info, or throws;
     * each caught exception leaves adInfo null. The lookup blocks, and it is called only from the
     * worker thread.
     */
    private String getAdvertisingID() {
        AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext);
                if(adInfo == null || adInfo.isLimitAdTrackingEnabled()) return null;
            } catch (IOException e) {
                Logger.e(Logger.Type.CONSOLE, DeviceId.class.getSimpleName(), "IOException:" + e.getMessage());
            } catch (GooglePlayServicesNotAvailableException e) {
                Logger.e(Logger.Type.CONSOLE, DeviceId.class.getSimpleName(), "GooglePlayServicesNotAvailableException:" + e.getMessage());
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }


        return adInfo != null ? adInfo.getId() : null;
    }

    private String createGuid() {
        return UUID.randomUUID().toString();
    }

    private void writeToSharedPreferences(SharedPreferences sharedPreferences, String key,
                                          String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        String data = "{" + key + ":" + value + "}";
        editor.putString(SHARED_PREFERENCE_DATA_KEY, data);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting failure.
        editor.apply();
    }

    /**
     * A null input gives an empty map; a JSONException is logged, and any entries read before it
     * are still returned.
     */
    private Map<String, String> deserializeData(String rawData) {
        Map<String, String> deviceIds = new HashMap<>();
        if(rawData==null) return deviceIds;
        try {
            JSONObject jsonObject = new JSONObject(rawData);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator != null && iterator.hasNext()) {
                String key = iterator.next();
                String value = (String) jsonObject.get(key);
                deviceIds.put(key, value);
            }
        }catch (JSONException e){
            Log.e("DIS-CLIENT",e.getLocalizedMessage());
        }
        return deviceIds;
    }

    /**
     * Returns NOT_FETCHED_YET_NAME until the worker has stored an id.
     */
    public String getDeviceId() {
        return mDeviceId == null ? NOT_FETCHED_YET_NAME : mDeviceId;
    }

    public int getStatus(){
        return mStatus;
    }
}
