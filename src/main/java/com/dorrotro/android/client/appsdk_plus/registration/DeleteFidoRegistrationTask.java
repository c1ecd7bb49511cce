/*
 * Removes one registered FIDO method. The task fetches the user's registrations, picks the handle
 * that matches the given method, and asks the SDK to delete it. Outcomes reach the live data
 * either through the controller's error reporting or as a SUCCESS completion, and SDK failures
 * also go to the optional listener. The finally block finishes the proxy after success, after
 * failure and after the early return.
 */
package com.dorrotro.android.client.appsdk_plus.registration;

import android.util.Base64;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.IAppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task to remove a particular Fido method registration. As this can involve UI actions, this task should be executed
 * with {@link ActivityProxy} that holds an Activity object
 */
public class DeleteFidoRegistrationTask extends BaseTask<ActivityProxy> {

    private static final String TAG = "DeleteFidoRegistrationTask";
    private final SessionData sessionData;
    private final IAppSDKPlus appSdk;
    private final FidoMethod method;
    private final FidoRegistrationController controller;
    private final IFidoRegistrationLiveData liveData;
    private final IFidoRegistrationListener listener;

    DeleteFidoRegistrationTask(IAppSDKPlus appSdk, SessionData sessionData,
                               FidoMethod method, FidoRegistrationController controller,
                               IFidoRegistrationLiveData liveData,
                               IFidoRegistrationListener listener) {
        this.appSdk = appSdk;
        this.sessionData = sessionData;
        this.method = method;
        this.controller = controller;
        this.liveData = liveData;
        this.listener = listener;
    }

    /**
     * Returns the first matching handle, or null when the array is empty or nothing matches. A
     * FIDO2 method needs an exact match with its stored credential id. Any other method matches
     * when the decoded handle text contains its AAID.
     */
    private String findHandle(JSONArray registrations) {
        String res = null;

        for (int i = 0; i < registrations.length(); i++) {
            try {
                JSONObject reg = registrations.getJSONObject(i);
                String handle = reg.getString("handle");
                if(method.isFido2()) {
                    if (handle.equals(method.mFido2CredentialId)) {
                        res = handle;
                        break;
                    }
                } else {
                    // The handle is URL-safe Base64 without padding. It is decoded to UTF-8 text
                    // only so it can be searched for the AAID; the still-encoded handle is what
                    // gets returned and later passed to deleteRegistration.
                    String handleStr = new String(Base64.decode(handle, Base64.URL_SAFE | Base64.NO_PADDING), Charsets.utf8Charset);
                    if (handleStr.contains(method.mAaid)) {
                        res = handle;
                        break;
                    }
                }

            } catch (JSONException e) {
                // A malformed entry, for example one without a "handle" key, is logged and skipped
                // so the remaining entries are still checked.
                Logger.w(TAG, e.getMessage(), e);
            }
        }
        return res;
    }

    @Override
    protected void doInBackground(ActivityProxy... activityProxies) {
        ActivityProxy proxy = activityProxies[0];
        try {
            JSONArray json = appSdk.getRegistrations(sessionData, null);
            String handle = findHandle(json);
            // When no handle matches, a FAILURE is reported through the controller and the delete
            // call is never made; the finally block still finishes the proxy.
            if (handle == null) {
                controller.reportError(activityProxies[0], liveData,
                        new AppSDKException(ResultType.FAILURE, "Problem during fetch the handle"));
                return;
            }

            appSdk.deleteRegistration(activityProxies[0], sessionData, handle, null);
            liveData.onOperationCompleted(ResultType.SUCCESS, null);
        } catch (AppSDKException e) {
            controller.reportError(proxy, liveData, e);
            if(listener != null) {
                listener.onDeregisterFailed(e.getResultType());
            }
        } finally {
            proxy.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException exception, ActivityProxy... activityProxies) {
        AppSDKException e = new AppSDKException(ResultType.FAILURE, exception);
        controller.reportError(activityProxies[0], liveData, e);
        if(listener != null) {
            listener.onDeregisterFailed(e.getResultType());
        }
    }
}
