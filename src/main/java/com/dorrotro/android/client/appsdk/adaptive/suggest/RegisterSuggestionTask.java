/*
 * Registers the user's chosen method group on the controller's adaptive job, then asks the
 * controller to refresh the suggestions so the flow continues with whatever is still to verify.
 * The type of the first method picks the path: a FIDO registration of that one method, a QR
 * registration through AdaptiveUI, or processing the whole group through the job. Failures are
 * logged, get an exception extension added, and cancel the flow through the controller.
 * doInBackground runs the same work for BaseTask execution and finishes the ActivityProxy in every
 * case.
 */
package com.dorrotro.android.client.appsdk.adaptive.suggest;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.ExceptionEncoder;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;
import java.util.List;

public class RegisterSuggestionTask extends BaseTask<ActivityProxy> {

    private final static String className = "RegisterSuggestionTask";
    final SuggestRegistrationController controller;
    final ISuggestRegistrationLiveData liveData;
    /**
     * Ordered group chosen by the user; it must hold at least one method because its first entry
     * decides the path.
     */
    final List<AdaptiveMethod> methods;
    final HashMap<String, String> extras;
    /**
     * Only the QR path uses the session data and config.
     */
    final SessionData sessionData;
    final AppSdkPlusConfig config;

    public RegisterSuggestionTask(SessionData sessionData,
                                  SuggestRegistrationController controller, ISuggestRegistrationLiveData liveData,
                                  List<AdaptiveMethod> methods, HashMap<String, String> extras,
                                  AppSdkPlusConfig config) {
        super(true);
        this.sessionData = sessionData;
        this.controller = controller;
        this.liveData = liveData;
        this.methods = methods;
        this.extras = extras;
        this.config = config;
    }

    public void doRegisterSuggestion(ActivityProxy activityProxy) {
        Context context = activityProxy.getApplicationContext();
        try {
            // An empty list makes get(0) throw IndexOutOfBoundsException, and a null type makes
            // the string switch throw NullPointerException; neither is an AppSDKException, so
            // neither is caught here.
            String methodType = methods.get(0).type;
            switch (methodType) {
                case "FIDO Auth":
                    // Only the first method is registered on this path, even if the group holds
                    // more.
                    controller.adaptiveJob.processFidoReg(activityProxy, methods.get(0), extras);
                    break;
                case "FIDO OOB Auth":
                    new AdaptiveUI(config).registerQr(sessionData, activityProxy, extras);
                    break;
                default:
                    // Every other type hands the whole group to the job.
                    controller.adaptiveJob.processMethod(activityProxy, methods, extras);
                    break;
            }
            // The refresh runs synchronously on this thread after a successful registration, so
            // the next method list or the promise resolution follows directly.
            controller.refreshSuggestions(activityProxy, liveData);
        } catch (AppSDKException e) {
            Logger.e(className, "Authentication failed", e);
            // The extension is added to the exception's additional data before cancelling, so it
            // travels with the rejection.
            ExceptionEncoder.addExceptionExtension(e.getAdditionalData(), e);
            controller.onCancel(context, liveData, e);
        }
    }

    @Override
    protected void doInBackground(ActivityProxy... values) {
        ActivityProxy activityProxy = values[0];
        try {
            doRegisterSuggestion(activityProxy);
        } finally {
            // Runs in finally so the proxy is closed even when registration throws a runtime
            // exception.
            activityProxy.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException e, ActivityProxy... values) {
        Logger.e(className, "Authentication failed", e);
        // Gives runtime exceptions the same log message and cancellation as the AppSDKException
        // catch above.
        controller.onCancel(values[0].getApplicationContext(), liveData, e);
    }
}
