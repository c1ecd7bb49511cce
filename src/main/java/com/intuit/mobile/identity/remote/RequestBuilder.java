package com.intuit.mobile.identity.remote;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.intuit.mobile.identity.cache.IDCache;
import com.intuit.mobile.identity.generator.IDGenerator;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Factory class for required strings and JSON
 */
public class RequestBuilder {
    public static final String DIS_SERVICE_JSON_VERSION_KEY = "version";
    public static final String DIS_SERVICE_JSON_CHANNEL_KEY = "channel";
    public static final String DIS_SERVICE_JSON_DEVICEMODEL_KEY = "deviceModel";
    public static final String DIS_SERVICE_JSON_OSVERSION_KEY = "osVersion";
    public static final String DIS_SERVICE_JSON_PROPERTIES_KEY = "properties";
    public static final String DIS_SERVICE_JSON_HARDWAREREF_KEY = "hardwareRef";
    public static final String DIS_SERVICE_JSON_HARDWAREREFFUNCTION_KEY = "hardwareRefFunction";
    public static final String DIS_SERVICE_JSON_FINGERPRINT_KEY = "fingerprint";
    public static final String DIS_SERVICE_JSON_ITAG_KEY = "itag";
    public static final String DIS_SERVICE_JSON_ASSIGNEDDATE_KEY = "assignedDate";
    public static final String DIS_SERVICE_DEVICE_PROPERTY_ANDROID_ID_KEY = "android_id";
    public static final int DIS_SERVICE_ITAG_LENGTH = 32;
    public static final int DIS_SERVICE_FINGERPRINT_LENGTH = 64;

    /**
     * Return the current Android OS version
     * 
     * @return the OS version string
     */
    private static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Return the current device model
     * 
     * @return the device model string
     */
    private static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Properties are extra devices strings available from the ID generator.
     * @param context Your Activity context
     * @return The Map of properties.
     */
    private static Map<String, String> getProperties(Context context) {
        Map<String, String> propertiesMap = new HashMap<String, String>();

        String value = IDGenerator.getAndroidID(context);
        if (value != null) {
            propertiesMap.put(DIS_SERVICE_DEVICE_PROPERTY_ANDROID_ID_KEY,
                    value);
        }
        return propertiesMap;
    }

    /**
     * Build the parameters for a register call to DIS.
     * @param context Your Activity context
     * @return Map of the invariant parameters for register.
     */
    public static Map<String, String> getRegisterParams(Context context) {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put(RequestBuilder.DIS_SERVICE_JSON_HARDWAREREF_KEY,
                IDGenerator.getHardwareRef(context));
        paramMap.put(
                RequestBuilder.DIS_SERVICE_JSON_HARDWAREREFFUNCTION_KEY,
                IDGenerator.getHardwareRefFunction());
        paramMap.put(RequestBuilder.DIS_SERVICE_JSON_CHANNEL_KEY,
                "MOBILE_ANDROID");
        paramMap.put(RequestBuilder.DIS_SERVICE_JSON_VERSION_KEY, "1.1");
        paramMap.put(RequestBuilder.DIS_SERVICE_JSON_OSVERSION_KEY,
                getOSVersion());
        paramMap.put(RequestBuilder.DIS_SERVICE_JSON_DEVICEMODEL_KEY,
                getDeviceModel());

        return paramMap;
    }

    /**
     * Build the parameters for a resolve call to DIS.
     * @param context Your Activity context
     * @return Map of the invariant parameters for resolve.
     */
 
    public static Map<String, String> getResolveParams(Context context) {
        Map<String, String> jsonMap = getRegisterParams(context);
        
        jsonMap.put(RequestBuilder.DIS_SERVICE_JSON_FINGERPRINT_KEY, IDCache.init(context)
                .getNonNullId("mdis_fingerprint"));
        jsonMap.put(RequestBuilder.DIS_SERVICE_JSON_ITAG_KEY, IDCache.init(context).getNonNullId(
                "mdis_itag"));
        jsonMap.put(RequestBuilder.DIS_SERVICE_JSON_ASSIGNEDDATE_KEY, IDCache.init(context)
                .getNonNullId("mdis_assignedDate"));
        return jsonMap;
    }

    /**
     * Builds the payload for the register service call
     * @param context Your Activity context
     * @return The payload as a string for the register service call
     */
    public static String buildRegisterPayload(Context context) {
        Map<String, String> jsonMap = getRegisterParams(context);

        JSONObject jsonData = new JSONObject(jsonMap);
        try {
            Map<String, String> properties = getProperties(context);
            if (properties != null && !properties.isEmpty()) {
                jsonData.put(RequestBuilder.DIS_SERVICE_JSON_PROPERTIES_KEY,
                        new JSONObject(properties));
            }

        } catch (JSONException e) {
            Log.e("DIS-CLIENT", e.getLocalizedMessage());
        }
        return jsonData.toString();
    }

    /**
     * Builds the payload for the update service call
     * @param context Your Activity context
     * @return The payload as a string for the update service call
     */

    public static String buildUpdatePayload(Context context) {
        Map<String, String> jsonMap = getResolveParams(context);

        JSONObject jsonData = new JSONObject(jsonMap);
        try {
            Map<String, String> properties = getProperties(context);
            if (properties != null && !properties.isEmpty()) {
                jsonData.put(RequestBuilder.DIS_SERVICE_JSON_PROPERTIES_KEY,
                        new JSONObject(properties));
            }

        } catch (JSONException e) {
            Log.e("DIS-CLIENT", e.getLocalizedMessage());
        }
        return jsonData.toString();
    }
    
    /**
     * Builds the payload for the resolve service call
     * @param context Your Activity context
     * @return The payload as a string for the resolve service call
     */

    public static String buildResolvePayload(Context context) {
        Map<String, String> jsonMap = getResolveParams(context);

        JSONObject jsonData = new JSONObject(jsonMap);

        return jsonData.toString();
    }
    
    /**
     * Builds the payload for the DIS service services call
     * @param context Your Activity context
     * @return The payload for the service call
     */

    public static String buildPayloadForService(Context context, String service) {
        if (RemoteService.REGISTER.equals(service)) {
            return buildRegisterPayload(context);
        } else if (RemoteService.UPDATE.equals(service)) {
            return buildUpdatePayload(context);
        }

        return null;
    }

}
