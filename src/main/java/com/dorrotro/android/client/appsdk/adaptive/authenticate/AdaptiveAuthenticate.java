/*
 * Checks, without showing UI, whether any authentication sequence offered by the adaptive server
 * can be completed on this device. It fetches sequences through AdaptiveCore and, for each
 * sequence, runs every "FIDO Auth" method's message through AppSDK2 with policy checking on; other
 * method types are not checked. It returns normally on the first sequence whose checked methods
 * all succeed, or when the server offers none, and throws NO_MATCH otherwise.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResponse;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;

public class AdaptiveAuthenticate {
    private final AppSdkPlusConfig config;

    public AdaptiveAuthenticate(AppSdkPlusConfig config) {
        this.config = config;
    }

    /**
     * Wraps the Activity in an ActivityProxy and finishes the proxy in finally, so the proxy is
     * finished even when the check throws.
     */
    @Deprecated
    public void checkPossible(Activity caller, String server, SessionData sessionData, HashMap<String, String> extras)
    {
        ActivityProxy activityProxy = ActivityProxy.createFromActivity(caller);
        try
        {
            checkPossible(activityProxy, server, sessionData, extras);
        }
        finally
        {
            activityProxy.finish();
        }
    }

    public void checkPossible(ActivityProxy caller, String server, SessionData sessionData, HashMap<String, String> extras)
            throws AppSDKException
    {
        AdaptiveResponse sequenceResult = new AdaptiveCore(caller.getApplicationContext(), config).startAuthenticate(sessionData,
                        server)
                .getSequences(extras, caller);

        // No sequences at all counts as possible; NO_MATCH is thrown only when sequences exist and
        // none passes.
        boolean validator = sequenceResult.authSequences.isEmpty();

        if (validator) {
            return;
        }

        for (AdaptiveResponse.AuthMethods sequence : sequenceResult.authSequences.values()) {
            // A sequence starts as matched, so one with no FIDO methods passes at once. Example:
            // for sequences [FIDO, OTP] whose FIDO check fails, followed by [OTP] alone, the call
            // returns on the second.
            boolean matched = true;

            Context context = caller.getApplicationContext();
            for (AdaptiveMethod method : sequence.methods) {
                if (method.type.equals("FIDO Auth")) {
                    // The FIDO request is the "message" string inside the method's data, read back
                    // through Gson as a JSON object.
                    String payload = new Gson().toJsonTree(method.data).getAsJsonObject().get("message").getAsString();
                    try
                    {
                        AppSDK2 baseSDK = new AppSDK2(context, config.protocolType);

                        // The request uses the caller's proxy, checks policy and is not remote;
                        // the caller's extras are copied onto it before process runs.
                        AppSDK2.RPData rpData = new AppSDK2.RPData()
                                .setCallerActivityProxy(caller).setCheckPolicy(true).setRemote(false);

                        AppSDKPlus.initRpDataWithExtras(rpData, extras);

                        AppSDK2.ResponseData responseData = baseSDK.process(rpData, payload);

                        if (responseData.status == ResultType.SUCCESS) {
                            continue;
                        } else {
                            matched = false;
                            break;
                        }
                    } catch (AppSDKException e) {
                        Logger.e("AdaptiveAuthenticate", e.getMessage(), e);
                        matched = false;
                        break;
                    }
                }
            }

            if (matched) {
                return;
            }
        }

        // Reached only when sequences existed and each one had a FIDO method whose check did not
        // succeed.
        throw new AppSDKException(ResultType.NO_MATCH);
    }
}
