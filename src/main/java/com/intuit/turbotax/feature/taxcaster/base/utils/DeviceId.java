/*
 * Resolves one device id per process and hands it to a listener. The first fetch computes the id
 * on a new thread from a JSON map in its own preferences file. It prefers a stored tag, then an
 * advertising id, then a guid, and creates and stores a guid when none exists. The result is kept
 * in a static field and also persisted through PreferenceUtils. Later fetches reuse the static id
 * and call the listener at once on the caller's thread, while the first fetch calls it on the
 * worker thread.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceId {

    public interface OnDeviceIdFetchedListener {
        void onDeviceIdFetched(String deviceId);
    }

    public static final String SHARED_PREFERENCES_NAME = "dis_shared_preferences";
    public static final String SHARED_PREFERENCE_DATA_KEY = "data";
    public static final String SHARED_PREFERENCE_TAG_KEY = "mdis_itag";
    public static final String SHARED_PREFERENCE_ADVERTISING_ID_KEY = "advertising_id";
    public static final String SHARED_PREFERENCE_GUID_KEY = "guid";

    private Context mContext;
    /**
     * The id is static and shared by all instances. It is set on a background thread under a
     * class lock, so early calls all resolve the same id.
     */
    private static volatile String mDeviceId;

    public DeviceId() {
        // Keep blank
    }

    public void fetchDeviceId(Context context, OnDeviceIdFetchedListener listener) {

        // getDeviceIdOrLocal reads this context, so it must be set before the worker runs;
        // setContext serves callers that invoke getDeviceIdOrLocal directly.
        mContext = context;

        if (mDeviceId == null) {

            Thread thread = new Thread(() -> {
                // Each fetch made before the id exists starts its own thread. After the locked
                // check, each thread still persists the id and notifies its own listener, so one
                // listener per call is notified.
                synchronized (DeviceId.class) {
                    if (mDeviceId == null) {
                        mDeviceId = getDeviceIdOrLocal();
                    }
                }

                // Stored under the advertising_id key in the user input data file, separate from
                // the dis_shared_preferences file read below.
                PreferenceUtils.setPersistedValue(context, SHARED_PREFERENCE_ADVERTISING_ID_KEY, mDeviceId);

                if (listener != null)
                    listener.onDeviceIdFetched(mDeviceId);
            });

            thread.start();

        } else {
            if (listener != null)
                listener.onDeviceIdFetched(mDeviceId);
        }
    }

    /**
     * Precedence:
     * tag (intuit mobile device id service) -> advertising id -> guid
     */
    public String getDeviceIdOrLocal() {

        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // When no data is stored the map is empty, every lookup returns null, and a new guid is
        // created.
        Map<String, String> data = deserializeData(preferences.getString(SHARED_PREFERENCE_DATA_KEY, null));

        String tag = data.get(SHARED_PREFERENCE_TAG_KEY);
        String advertisingId = data.get(SHARED_PREFERENCE_ADVERTISING_ID_KEY);
        String guid = data.get(SHARED_PREFERENCE_GUID_KEY);

        if (tag != null) {

            return tag;

        } else {

            if (advertisingId != null) {
                return advertisingId;

            } else {

                if (guid != null) {

                    return guid;

                } else {

                    guid = createGuid();

                    // Writes a single-entry map under the data key, replacing whatever that key
                    // held before.
                    writeToSharedPreferences(preferences, SHARED_PREFERENCE_GUID_KEY, guid);

                    return guid;
                }
            }
        }
    }

    public String createGuid() {
        // Random version-4 UUID text, 36 characters including hyphens.
        return UUID.randomUUID().toString();
    }

    private void writeToSharedPreferences(SharedPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        String data = "{" + key + ":" + value + "}";
        editor.putString(SHARED_PREFERENCE_DATA_KEY, data);
        editor.apply();
    }

    private Map<String, String> deserializeData(String sharedPreferencesStringData) {
        Map<String, String> resultMap = new HashMap<>();
        if (sharedPreferencesStringData == null)
            return resultMap;
        try {
            // A parse failure is logged and keeps any entries added before it; for text that is
            // not a JSON object, that means an empty map.
            JSONObject rootObject = new JSONObject(sharedPreferencesStringData);
            Iterator<String> keys = rootObject.keys();
            while ((keys != null && keys.hasNext())) {
                String key = keys.next();
                resultMap.put(key, (String) rootObject.get(key));
            }
        } catch (JSONException exception) {
            Log.e("DIS-CLIENT", exception.getLocalizedMessage());
        }
        return resultMap;
    }

    public void setContext(Context context) {
        mContext = context;
    }

}
