/*
 * Registers one authentication method on a background task. It wraps the chosen method in a
 * one-element list and runs it through the registration flow started from the controller's session
 * data. Success, an AppSDKException and a RuntimeException all end in
 * RegistrationController.finishOperation, which reloads the list only on success before reporting
 * the result.
 */
package com.dorrotro.android.client.appsdk.adaptive.register;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

class RegistrationAddTask extends BaseTask<ActivityProxy> {
    public static final String TAG = "a";
    private final MethodRegDisplay method;
    private final RegistrationController controller;
    private final IRegistrationLiveData liveData;
    private final HashMap<String, String> extras;

    public RegistrationAddTask(MethodRegDisplay method,
                               RegistrationController controller,
                               IRegistrationLiveData liveData,
                               HashMap<String, String> extras) {
        super(true);
        this.method = method;
        this.controller = controller;
        this.liveData = liveData;
        this.extras = extras;
    }

    @Override
    protected void doInBackground(ActivityProxy... proxy) {
        ActivityProxy activityProxy = proxy[0];
        Context context = activityProxy.getApplicationContext();

        try {
            ArrayList<AdaptiveMethod> list = new ArrayList<>();
            list.add(method.method);
            AdaptiveCore core = new AdaptiveCore(context, controller.config);
            // startRegister must be called first to get the object that processes the method list;
            // finishOperation below is reached only if this returns without throwing.
            core.startRegister(controller.sessionData).processMethod(activityProxy, list, extras);
            controller.finishOperation(activityProxy, liveData, ResultType.SUCCESS, null);
        } catch (AppSDKException e) {
            Logger.e(TAG, e.getResultType().getMessage(context));
            // Failures use the result type's registration-specific error message, and no list
            // reload runs for them.
            controller.finishOperation(activityProxy, liveData, e.getResultType(), e.getResultType().getRegErrorMessage(context));
        } finally {
            // Finishes the proxy after the result has been reported, whatever the outcome.
            activityProxy.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException e, ActivityProxy... param) {
        Logger.e(TAG, "Failed with RuntimeException", e);
        controller.finishOperation(param[0], liveData, ResultType.FAILURE, ResultType.FAILURE.getRegErrorMessage(param[0].getApplicationContext()));
    }
}
