/*
 * Collects device, OS, locale, carrier and app-version details into maps that Util sends as
 * metadata in registration and token-refresh payloads. A single process-wide instance keeps the
 * application context. Every value is read again on each map call rather than cached. getDeviceMap
 * and getDeviceDetails fill the same nine keys and differ only in how the app version code is
 * stored.
 */
package com.intuit.mobile.png.sdk.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Represents the metadata for profiling the device
 */
public class DeviceMetadata {

    /**
     * Holds the application Context from the first getInstance call. Later contexts are ignored.
     */
    private static Context ctx;
    private static DeviceMetadata instance;

    /**
     * Synchronized so that two threads racing on the first call still create a single instance.
     */
    public static synchronized DeviceMetadata getInstance(Context context) {
        if(instance == null) {
            instance = new DeviceMetadata(context);
        }
        return instance;
    }

    private DeviceMetadata(Context context) {
        ctx = context.getApplicationContext();
    }

    private String manufacturerName() {
        return Build.MANUFACTURER;
    }

    private String modelName() {
        return Build.MODEL;
    }

    /**
     * Finds by reflection the VERSION_CODES constant whose value equals the running SDK level,
     * returning the first match in the order getFields reports them, or null if none matches. A
     * field that cannot be read keeps -1, which never equals SDK_INT, and names of one character
     * are skipped.
     */
    private String osName() {
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                fieldValue = field.getInt(null);

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT && fieldName.length() > 1) {
                return fieldName;
            }
        }
        return null;
    }

    private String osVersion() {
        return Build.VERSION.RELEASE;
    }

    private String networkOperatorName() {
        // Reads the carrier name through the stored application context.
        TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }

    private String userLocale() {
        return Locale.getDefault().toString();
    }

    private String timeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Any failure, such as a missing package entry, yields 0; getAppVersionName yields null in the
     * same case.
     */
    private int getAppVersionCode() {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // ignored
        }
        return 0;
    }

    private String getAppVersionName() {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // ignored
        }
        return null;
    }

    /**
     * Returns the device metadata as a map with values of type Object
     */
    public Map< String, Object > getDeviceMap() {
        Map< String, Object > deviceMap = new HashMap<>();
        deviceMap.put("carrier", networkOperatorName());
        deviceMap.put("locale", userLocale());
        deviceMap.put("manufacturer", manufacturerName());
        deviceMap.put("model", modelName());
        // May be null when no constant matched; HashMap keeps null values, so the key is still
        // present.
        deviceMap.put("os", osName());
        deviceMap.put("osVersion", osVersion());
        deviceMap.put("timezone", timeZone());
        deviceMap.put("appVersion", getAppVersionName());
        // Stored as an Integer here; getDeviceDetails stores the same value as text, so 0 becomes
        // "0".
        deviceMap.put("androidVersionCode", getAppVersionCode());
        return deviceMap;
    }

    /**
     * Returns the device metadata as a map with values of type String
     */
    public Map< String, String > getDeviceDetails() {
        Map< String, String > deviceMap = new HashMap<>();
        deviceMap.put("carrier", networkOperatorName());
        deviceMap.put("locale", userLocale());
        deviceMap.put("manufacturer", manufacturerName());
        deviceMap.put("model", modelName());
        deviceMap.put("os", osName());
        deviceMap.put("osVersion", osVersion());
        deviceMap.put("timezone", timeZone());
        deviceMap.put("appVersion", getAppVersionName());
        deviceMap.put("androidVersionCode", "" + getAppVersionCode());
        return deviceMap;
    }
}
