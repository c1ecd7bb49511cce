package com.dorrotro.android.client.appsdk.jsonapi;

import android.os.Build;

import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.google.gson.annotations.Expose;

/**
 * The device the SDK runs on.
 */
public class Device {
    @Expose
    public String id;
    /** Human readable device name, e.g. "Google Pixel 7". */
    @Expose
    public String info;
    @Expose
    public String os = "Android";
    @Expose
    public String osVersion;

    public Device() {
    }

    public Device(ActivityProxy activityProxy) {
        id = new DeviceIDUtil(activityProxy.getApplicationContext()).getDeviceId();
        info = deviceName();
        osVersion = Build.VERSION.RELEASE;
    }

    /**
     * Manufacturer and model; the manufacturer is left out when the model already starts with it.
     */
    static String deviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (manufacturer.isEmpty() || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer.substring(0, 1).toUpperCase() + manufacturer.substring(1) + " " + model;
    }
}
