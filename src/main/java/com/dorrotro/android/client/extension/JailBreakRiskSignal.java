package com.dorrotro.android.client.extension;

import android.content.Context;
import android.os.Build;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;

/**
 * Adds a risk signal telling the server whether the device looks rooted (jail-broken).
 * <p>
 * Like the other default processors, whether the extension is sent is configured in mfac_config
 * ("sendJailBreakRiskSignal", default "silently"): never, silently/always (every operation) or
 * requested (only when the server's request contains the extension).
 * <p>
 * The signal is a heuristic: a build signed with test keys, or an "su" binary in one of the usual
 * places, counts as rooted. The extension id and the data format ({"rooted": true|false}) are
 * this tree's; the server of the SDK treats unknown extensions as optional
 * (fail_if_unknown is false).
 */
public class JailBreakRiskSignal implements IExtensionProcessor {

    public static final String JAILBREAK_RISK_SIGNAL_EXT_ID = "dorrotro.jailBreakRiskSignal";

    private static final String[] SU_PATHS = {
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/su",
            "/system/bin/.ext/.su",
            "/system/usr/we-need-root/su-backup",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/su/bin/su"
    };

    private final Context context;
    private boolean pending;

    public JailBreakRiskSignal(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void start(IExtensionList extensions, HashMap<ExtProcParamKey, String> opInputParams,
                      ActivityProxy activityProxy) {
        pending = false;
        boolean requested = extensions.getExtension(JAILBREAK_RISK_SIGNAL_EXT_ID) != null;
        ExtensionMode mode = ExtensionConfigHelper.getConfigExtensionMode(
                context,
                AppSDKConfig.Key.sendJailBreakRiskSignal.name(),
                opInputParams.get(ExtProcParamKey.EXT_OP_TYPE));
        switch (mode) {
            case always:
            case silently:
                pending = true;
                break;
            case requested:
                pending = requested;
                break;
            case never:
            default:
                break;
        }
        // The server's request entry (if any) is replaced by the answer in finish.
        if (requested) {
            extensions.removeExtension(JAILBREAK_RISK_SIGNAL_EXT_ID);
        }
    }

    @Override
    public void finish(IExtensionList extensions, HashMap<ExtProcParamKey, String> opInputParams) {
        if (!pending) {
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("rooted", isDeviceRooted());
        extensions.addExtension(JAILBREAK_RISK_SIGNAL_EXT_ID, data.toString(), false);
        pending = false;
    }

    /**
     * @return true when the build is signed with test keys or an su binary is found
     */
    static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
