/*
 * Deletes one registered authentication method on a background task using the controller's config,
 * session data and extras. It then reports through RegistrationController.finishOperation, which
 * reloads the list before signalling success.
 */
package com.dorrotro.android.client.appsdk.adaptive.register;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;

class RegistrationDeleteTask extends BaseTask<ActivityProxy> {
    public static final String TAG = "b";
    private final MethodRegDisplay method;
    private final RegistrationController controller;
    private final IRegistrationLiveData liveData;
    private final HashMap<String, String> extras;

    public RegistrationDeleteTask(MethodRegDisplay method, RegistrationController controller, IRegistrationLiveData liveData, HashMap<String, String> extras) {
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
            AdaptiveCore core = new AdaptiveCore(context, controller.config);
            // Removes the method held by the display entry; finishOperation below is reached only
            // when this returns without throwing.
            core.deleteMethod(controller.sessionData, method.method, extras);
            controller.finishOperation(activityProxy, liveData, ResultType.SUCCESS, null);
        } catch (AppSDKException e) {
            Logger.e(TAG, e.getResultType().getMessage(context));
            // Reports the result type's general error message; no list reload runs for a failure.
            controller.finishOperation(activityProxy, liveData, e.getResultType(), e.getResultType().getErrorMessage(context));
        } finally {
            // Runs for success and for AppSDKException alike, after the result has been reported.
            activityProxy.finish();
        }
    }


    @Override
    protected void handleException(RuntimeException e, ActivityProxy... param) {
        Logger.e(TAG, "Failed with RuntimeException", e);
        // Unchecked failures report FAILURE with the registration error text, again without a
        // reload.
        controller.finishOperation(param[0], liveData, ResultType.FAILURE, ResultType.FAILURE.getRegErrorMessage(param[0].getApplicationContext()));
    }
}
