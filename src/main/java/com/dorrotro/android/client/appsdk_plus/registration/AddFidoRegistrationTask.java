package com.dorrotro.android.client.appsdk_plus.registration;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.IAppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;

import java.util.HashMap;

/**
 * Task to add new Fido method registration. As this can involve UI actions, this task should be executed
 * with {@link ActivityProxy} that holds an Activity object
 */
public class AddFidoRegistrationTask extends BaseTask<ActivityProxy> {

    private final SessionData sessionData;
    private final IAppSDKPlus appSdk;
    private final FidoRegistrationController controller;
    private final IFidoRegistrationLiveData liveData;
    private final FidoMethod method;
    private final HashMap<String, String> options;
    private final IFidoRegistrationListener listener;

    public AddFidoRegistrationTask(SessionData sessionData, IAppSDKPlus appSdk,
                                   FidoRegistrationController controller,
                                   IFidoRegistrationLiveData liveData,
                                   FidoMethod method,
                                   HashMap<String, String> options,
                                   IFidoRegistrationListener listener) {
        this.appSdk = appSdk;
        this.sessionData = sessionData;
        this.controller = controller;
        this.liveData = liveData;
        this.method = method;
        // A null options map is replaced by an empty one, so buildRegistrationExtensions can
        // always read it and takes its empty-map path.
        this.options = (options != null) ? options : new HashMap<>();
        this.listener = listener;
    }

    /**
     * Helps to build authenticator filter for registration extensions.
     * @return A built JsonObject
     */
    private JsonObject buildAuthenticatorFilter() {
        // Each branch fills its own array, so a FIDO2 method that also has an AAID gets both
        // fields and the FIDO2 filter id wins.
        JsonArray criteria = new JsonArray();
        JsonObject data = new JsonObject();
        JsonObject authenticatorFilter = new JsonObject();

        if(method.mAaid != null) {
            criteria.add(method.mAaid);
            data.add("criteria", criteria);
            authenticatorFilter.addProperty("id", "dorrotro.AuthenticatorFilterChain");
        }

        if(method.isFido2()) {
            JsonArray attachment = new JsonArray();
            attachment.add(method.mAuthenticatorAttachment);
            data.add("authenticatorAttachment", attachment);
            authenticatorFilter.addProperty("id", "dorrotro.webauthnAuthenticatorFilter");
        }

        // The filter data is stored as a JSON string, not a nested object; with neither an AAID
        // nor FIDO2 it is "{}" and the filter has no id.
        authenticatorFilter.addProperty("data", data.toString());
        authenticatorFilter.addProperty("fail_if_unknown", false);
        return authenticatorFilter;
    }

    /**
     * Helps to create registration extensions to fetch the selected modality from SDK.
     * @return HashMap of registration extensions
     */
    private HashMap<String, String> buildRegistrationExtensions() {
        JsonArray resultExtensions = new JsonArray();
        HashMap<String, String> resultOptions = new HashMap<>();

        // With no caller options the result holds only "extensions", a one-element array with the
        // computed filter.
        if (options.size() == 0) {
            resultExtensions.add(buildAuthenticatorFilter());
            resultOptions.put("extensions", resultExtensions.toString());
            return resultOptions;
        }

        // Caller entries are copied as they are, except that any "dorrotro.AuthenticatorFilterChain"
        // extension in "extensions" is replaced by the computed filter; if none exists the filter
        // is appended.
        boolean wasFilterProcessed = false;
        // if "extensions" parameter present in Options, keep its entries and replace the auth chain
        // with the calculated auth chain values.
        for (String key : options.keySet()) {
            if (key.equals("extensions")) {
                String optionsExtensions = options.get("extensions");
                if (optionsExtensions != null) {
                    // The "extensions" option must be a JSON array of objects that each have a
                    // string "id", or the cast or lookup throws a runtime exception that ends up
                    // in handleException.
                    JsonArray extensionsArrayFromOptions = (JsonArray) JsonParser.parseString(optionsExtensions);
                    for (int idx = 0; idx < extensionsArrayFromOptions.size(); idx++) {
                        String value = extensionsArrayFromOptions.get(idx).getAsJsonObject().get("id").getAsString();
                        if (value != null && value.equals("dorrotro.AuthenticatorFilterChain")) {
                            // Replace values
                            extensionsArrayFromOptions.set(idx, buildAuthenticatorFilter());
                            wasFilterProcessed = true;
                        }
                        resultExtensions.add(extensionsArrayFromOptions.get(idx));
                    }
                    if(!wasFilterProcessed) {
                        resultExtensions.add(buildAuthenticatorFilter());
                        wasFilterProcessed = true;
                    }
                }
                // A null "extensions" value still writes the key, as "[]", and leaves the filter
                // to be appended after the loop.
                resultOptions.put(key, resultExtensions.toString());
            } else {
                resultOptions.put(key, options.get(key));
            }
        }

        // Reached when "extensions" was absent or null; this adds the filter so every registration
        // call carries one.
        if(!wasFilterProcessed) {
            resultExtensions.add(buildAuthenticatorFilter());
            resultOptions.put("extensions", resultExtensions.toString());
        }

        return resultOptions;
    }

    @Override
    protected void doInBackground(ActivityProxy... activityProxies) {
        // The proxy is read before the length check, so an empty argument list throws here instead
        // of raising the AppSDKException.
        ActivityProxy proxy = activityProxies[0];
        try {
            if(activityProxies.length == 0 || !proxy.hasActivity()) {
                throw new AppSDKException(ResultType.FAILURE, "Activity does not provided");
            }

            AuthenticationData res =  appSdk.register(proxy, sessionData, buildRegistrationExtensions());
            // Success goes to liveData before the optional listener, so UI refresh starts even
            // with no listener.
            liveData.onOperationCompleted(ResultType.SUCCESS, null);
            if (listener != null) {
                listener.onRegisterCompleted(res);
            }
        } catch (AppSDKException e) {
            controller.reportError(proxy, liveData, e);
            if (listener != null) {
                listener.onRegisterFailed(e.getResultType());
            }
        } finally {
            // The proxy is finished on success and on AppSDKException; runtime failures go to
            // handleException, which does not finish it here.
            proxy.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException exception, ActivityProxy... activityProxies) {
        // Runtime failures are wrapped as FAILURE and reported like SDK errors, so the UI and
        // listener see a uniform result.
        ActivityProxy proxy = activityProxies[0];
        AppSDKException e = new AppSDKException(ResultType.FAILURE, exception);
        controller.reportError(proxy, liveData, e);
        if (listener != null) {
            listener.onRegisterFailed(ResultType.FAILURE);
        }
    }
}
