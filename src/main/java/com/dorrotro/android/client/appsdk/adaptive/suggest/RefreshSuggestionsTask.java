/*
 * Asks the controller's adaptive job for the methods still to verify and sends the outcome back to
 * the controller. A finished job resolves the controller's promise, and an incomplete one hands
 * its method list to the controller. Any other status, or an AppSDKException, cancels the flow
 * through the controller. doRefreshSuggestions runs on the caller's thread when the controller
 * calls it directly, while doInBackground wraps it for BaseTask execution and finishes the
 * ActivityProxy afterwards.
 */
package com.dorrotro.android.client.appsdk.adaptive.suggest;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveErrorInfoHelper;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveJob;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;

public class RefreshSuggestionsTask extends BaseTask<ActivityProxy> {

    private final static String className = "RefreshSuggestionsTask";
    /**
     * Shared with the register task and the callbacks below; this task reads the controller's job
     * and reports every outcome back to it.
     */
    final SuggestRegistrationController controller;
    final ISuggestRegistrationLiveData liveData;
    /**
     * Handed unchanged to getMethods on each refresh.
     */
    final HashMap<String, String> extras;

    public RefreshSuggestionsTask(SuggestRegistrationController controller, ISuggestRegistrationLiveData liveData,
                                  HashMap<String, String> extras) {
        super();
        this.controller = controller;
        this.liveData = liveData;
        this.extras = extras;
    }

    public void doRefreshSuggestions(ActivityProxy activityProxy) {
        Context context = activityProxy.getApplicationContext();
        try {
            // The job is read straight from the controller's field, so the controller's
            // createRefreshTask must have set it before this task was built.
            AdaptiveJob adaptiveJob = controller.adaptiveJob;
            AdaptiveJob.MethodsToVerify items = adaptiveJob.getMethods(activityProxy, extras);
            // A null list skips the status check and resolves the promise with whatever result the
            // job currently holds.
            if (items != null) {
                // A non-null method list still needs the job status: SUCCESS means nothing is left
                // to verify, so the promise is resolved with the job result.
                AdaptiveStatus status = adaptiveJob.getResult().status;
                switch (status) {
                    case SUCCESS:
                        controller.resolvePromise(liveData, adaptiveJob.getResult());
                        return;
                    case INCOMPLETE:
                        // Leaving the switch lets the list fall through to handleMethodsToVerify
                        // below.
                        break; //return items
                    default:
                        // Any other status is turned into an exception by the helper and thrown;
                        // an AppSDKException lands in the catch below and cancels the flow.
                        throw AdaptiveErrorInfoHelper.getAppSDKException(status, context);
                }
                // The controller may ask for permission, publish the list, or register previously
                // parked methods from here.
                controller.handleMethodsToVerify(activityProxy, liveData, items);
            } else {
                controller.resolvePromise(liveData, adaptiveJob.getResult());
            }
        } catch (AppSDKException e) {
            Logger.e(className, "Refreshing the list of methods failed", e);
            // onCancel rejects the promise only if it has not already been settled.
            controller.onCancel(context, liveData, e);
        }
    }

    @Override
    protected void doInBackground(ActivityProxy... values) {
        // Only the first proxy is used.
        ActivityProxy activityProxy = values[0];
        try {
            doRefreshSuggestions(activityProxy);
        } finally {
            // Finishing in finally closes the proxy even when the refresh throws a runtime
            // exception.
            activityProxy.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException e, ActivityProxy... values) {
        Logger.e(className, "Refreshing the list of methods failed", e);
        // Gives runtime exceptions the same log message and cancellation as the AppSDKException
        // catch above.
        controller.onCancel(values[0].getApplicationContext(), liveData, e);
    }
}
