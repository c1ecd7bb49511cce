/*
 * Runs one adaptive authentication attempt as a BaseTask for a given method list and parameter
 * map, then sends the outcome through the shared AuthenticationController. doInBackground takes
 * the first ActivityProxy, calls authenticate, and then finishes the proxy. authenticate gives the
 * stored methods and authParams to controller.adaptiveJob.processMethod and switches on the
 * returned status. SUCCESS goes to handleAuthResult and INCOMPLETE to refreshAuthentication. Any
 * other status is reported to OperationResultListener and then to handleAppSdkFailure. Runtime
 * exceptions go to handleException, which passes them to handleAuthFailure.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveErrorInfoHelper;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.ExceptionEncoder;

import java.util.HashMap;
import java.util.List;

class AuthenticateTask extends BaseTask<ActivityProxy> {

    final AuthenticationController controller;
    final IAuthenticationLiveData liveData;
    final List<AdaptiveMethod> methods;
    final HashMap<String, String> authParams;

    public AuthenticateTask(AuthenticationController controller, IAuthenticationLiveData liveData,
                            List<AdaptiveMethod> methods, HashMap<String, String> params) {
        super(true);
        this.controller = controller;
        this.liveData = liveData;
        this.methods = methods;
        this.authParams = params;
        Tabulator.getInstance();
    }

    @Override
    protected void doInBackground(ActivityProxy... params) {
        // Only the first proxy is used. If none is given, this array access throws before the try,
        // so finish is not called.
        ActivityProxy activityProxy = params[0];
        try {
            authenticate(activityProxy);
        } finally {
            // Because finish is in the finally block, the proxy is finished whether authenticate
            // returns or throws a RuntimeException.
            activityProxy.finish();
        }
    }

    public void authenticate(ActivityProxy activityProxy) {
        Context context = activityProxy.getApplicationContext();
        try {
            AdaptiveResult result = controller.adaptiveJob.processMethod(activityProxy, methods, authParams);
            switch (result.status) {
                case SUCCESS:
                    controller.handleAuthResult(context, liveData, result);
                    break;
                case INCOMPLETE:
                    controller.refreshAuthentication(activityProxy, liveData);
                    break;
                default:
                    OperationResultListener.getInstance(context)
                            .onFailure(OperationResultListener.ListenerOperationType.AUTH, new AppSDKException(ResultType.FAILURE), authParams);
                    // This method's own catch just below catches this throw, so an unexpected
                    // status reaches handleAppSdkFailure after the listener has been told.
                    throw AdaptiveErrorInfoHelper.getAppSDKException(result.status, context);
            }
        } catch (AppSDKException e) {
            ExceptionEncoder.addExceptionExtension(e.getAdditionalData(), e);
            controller.handleAppSdkFailure(context, liveData, e);
        }
    }

    @Override
    protected void handleException(RuntimeException exception, ActivityProxy... params) {
        ActivityProxy activityProxy = params[0];
        controller.handleAuthFailure(activityProxy.getApplicationContext(), liveData, exception);
    }
}
