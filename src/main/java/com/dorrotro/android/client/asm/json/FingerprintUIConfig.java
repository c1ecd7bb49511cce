package com.dorrotro.android.client.asm.json;

import android.content.Context;
import android.os.Build;

import com.dorrotro.android.client.utils.AppSDKConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * The "fingerprintUI" entry of the SDK configuration: texts of the fingerprint dialog, whether it
 * is a bottom sheet, and per device model how the dialog is shown (some devices show their own
 * fingerprint UI).
 */
public class FingerprintUIConfig {

    public enum Mode {
        /** The dialog is shown. */
        normal,
        /** The dialog is hidden while the sensor listens. */
        hide,
        /** The dialog is shown without the fingerprint icon. */
        no_icon
    }

    public static class Device {
        /** Build.MODEL of the device, or null for any device. */
        public String model;
        public Mode mode = Mode.normal;
    }

    public String title;
    public String description;
    public boolean useBottomSheetDialog;
    public List<Device> devices = new ArrayList<>();

    /**
     * @return the configuration, defaults when the entry is missing or invalid
     */
    public static FingerprintUIConfig get(Context context) {
        JsonElement element = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.fingerprintUI);
        FingerprintUIConfig config = null;
        if (element != null && element.isJsonObject()) {
            try {
                config = new Gson().fromJson(element, FingerprintUIConfig.class);
            } catch (JsonParseException e) {
                config = null;
            }
        }
        if (config == null) {
            config = new FingerprintUIConfig();
        }
        if (config.devices == null) {
            config.devices = new ArrayList<>();
        }
        return config;
    }

    /**
     * @return the entry for this device model, else the entry for any device, else normal mode
     */
    public Device currentDevice() {
        Device any = null;
        for (Device device : devices) {
            if (device == null) {
                continue;
            }
            if (device.model == null) {
                if (any == null) {
                    any = device;
                }
            } else if (device.model.equalsIgnoreCase(Build.MODEL)) {
                if (device.mode == null) {
                    device.mode = Mode.normal;
                }
                return device;
            }
        }
        if (any == null) {
            any = new Device();
        }
        if (any.mode == null) {
            any.mode = Mode.normal;
        }
        return any;
    }
}
