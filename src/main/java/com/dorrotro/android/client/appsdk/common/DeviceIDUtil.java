package com.dorrotro.android.client.appsdk.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Device identifier sent with the SDK messages: the custom ID the app set, otherwise a random ID
 * created once and kept in the SDK's preferences.
 */
public class DeviceIDUtil {

    private static final String PREFS_NAME = "nnl_appsdk_device";
    private static final String KEY_DEVICE_ID = "deviceId";

    private static volatile String customDeviceID;

    private final Context context;

    public DeviceIDUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * @param deviceId ID to report instead of the generated one; null or empty goes back to the
     *                 generated ID
     */
    public static void setCustomDeviceID(String deviceId) {
        customDeviceID = (deviceId == null || deviceId.isEmpty()) ? null : deviceId;
    }

    public String getDeviceId() {
        String custom = customDeviceID;
        if (custom != null) {
            return custom;
        }
        synchronized (DeviceIDUtil.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_DEVICE_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_DEVICE_ID, id).apply();
            }
            return id;
        }
    }
}
