/*
 * Fetches the FIDO methods the user may register and publishes them to the live data. The SDK's
 * registration check supplies JSON extra info, either in its result or inside the thrown
 * exception, and the same parser turns both into FidoMethod entries. Entries that carry an
 * authenticator attachment are read as FIDO2 methods, and the rest as AAID-based methods with a
 * title, icon and allowed flag. The finally block finishes the proxy on every outcome.
 */
package com.dorrotro.android.client.appsdk_plus.registration;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.IAppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.appsdk_plus.UserDataCache;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Task to fetch the available Fido methods list. As this can involve UI actions, this task should
 * be executed with {@link ActivityProxy} that holds an Activity object
 */
public class FidoRefreshRegistrationsTask extends BaseTask<ActivityProxy> {
    private final SessionData sessionData;
    private final IAppSDKPlus appSdk;
    private final HashMap<String, String> options;
    private final IFidoRegistrationLiveData liveData;

    public FidoRefreshRegistrationsTask(SessionData sessionData, IAppSDKPlus appSdk,
                                        IFidoRegistrationLiveData liveData,
                                        HashMap<String, String> options) {
        this.appSdk = appSdk;
        this.sessionData = sessionData;
        this.liveData = liveData;
        // A null options map becomes an empty one, so the SDK call always receives a map.
        this.options = (options != null) ? options : new HashMap<>();
    }

    /**
     * Returns null, not an empty list, when the JSON has no "authenticators" key. The fragment
     * shows a "no methods" message for null and a generic register button for an empty list. Each
     * element must contain the keys read in its branch.
     */
    private List<FidoMethod> parseMethods(Context ctx, JsonObject jsonMethods) {
        if (jsonMethods.has("authenticators")) {
            JsonArray authenticators = jsonMethods.getAsJsonArray("authenticators");
            List<FidoMethod> methods = new ArrayList<>();
            for (JsonElement element : authenticators) {
                FidoMethod method = new FidoMethod();
                if (element.getAsJsonObject().has("authenticatorAttachment")) {
                    method.mTitle = element.getAsJsonObject().get("description").getAsString();
                    method.mAuthenticatorAttachment = element.getAsJsonObject().get("authenticatorAttachment").getAsString();
                    method.mIsRegPossible = true;
                    // Only one platform credential is allowed. If the user data cache already
                    // holds a FIDO2 credential with "platform" attachment, the method keeps that
                    // credential's handle for later removal and is marked as not registrable,
                    // which the fragment shows as a checked switch.
                    if (method.mAuthenticatorAttachment.equals("platform")) {
                        // If there are FIDO2 credentials - we need to find if there is
                        // a FIDO2 credential registered with "platform" attachment type
                        // and if yes, we don't want to allow new "platform" FIDO2 credential
                        // to be registered
                        UserDataCache ud = UserDataCache.getInstance(ctx);
                        for (UserDataCache.Fido2Credential fido2Credential : ud.getUserData(AppSDKPlus.getActiveUser()).fido2CredentialIds) {
                            if (fido2Credential.authenticatorAttachment.equals("platform")) {
                                method.mFido2CredentialId = fido2Credential.handle;
                                method.mIsRegPossible = false;
                                break;
                            }
                        }
                    }
                } else {
                    method.mTitle = element.getAsJsonObject().get("title").getAsString();
                    method.mAaid = element.getAsJsonObject().get("aaid").getAsString();
                    method.mIcon = element.getAsJsonObject().get("icon").getAsString();
                    // For AAID methods, the server's "isAllowed" flag alone decides whether
                    // registration is possible.
                    method.mIsRegPossible = element.getAsJsonObject().get("isAllowed").getAsBoolean();
                }
                methods.add(method);
            }
            return methods;
        }
        return null;
    }

    @Override
    protected void doInBackground(ActivityProxy... activityProxies) {
        ActivityProxy proxy  = activityProxies[0];
        try {
            AuthenticationData data = appSdk.checkRegPossible(activityProxies[0], sessionData, options);
            // A null result, or one without additional info, yields an empty list with SUCCESS, so
            // the UI falls back to the generic register view.
            if (data == null || data.additionalInfo == null) {
                // No additional info: report an empty methods list
                liveData.setMethods(new ArrayList<>(), ResultType.SUCCESS, null);
                return;
            }

            JsonObject jsonMethods = new Gson().toJsonTree(data.additionalInfo).getAsJsonObject();
            List<FidoMethod> methods = parseMethods(proxy.getApplicationContext(), jsonMethods);
            liveData.setMethods(methods, ResultType.SUCCESS, null);
        } catch (AppSDKException e) {
            // An error can still carry a methods list. When it does, the list is parsed and sent
            // with the error's result type and message, so the UI shows both.
            JsonObject jsonMethods = e.getAdditionalData();
            if (jsonMethods == null) {
                // No methods list in the error: report an empty methods list
                liveData.setMethods(new ArrayList<>(), e.getResultType(), e.getResultType().getErrorMessage(proxy.getApplicationContext()));
                return;
            }
            List<FidoMethod> methods = parseMethods(proxy.getApplicationContext(), jsonMethods);
            liveData.setMethods(methods, e.getResultType(), e.getResultType().getErrorMessage(proxy.getApplicationContext()));
        } finally {
            proxy.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException exception, ActivityProxy... activityProxies) {
        // Runtime failures are only logged. Nothing reaches the live data, so the UI keeps its
        // previous list.
        Logger.w("FidoRefreshRegistrationsTask", "Failed to get available Fido methods list", exception);
    }
}
