/*
 * Fetches again the methods still to verify for the current authentication and routes the result
 * through AuthenticationController. doRefresh asks controller.adaptiveJob for the methods and
 * reads getResult only after getMethods has run. SUCCESS finishes authentication only when no
 * methods are returned. INCOMPLETE passes the method list to handleMethodSequences. Any other
 * status is reported to OperationResultListener, logged and passed to handleAppSdkFailure. Runtime
 * exceptions are wrapped as a FAILURE AppSDKException and sent the same way.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveErrorInfoHelper;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveJob;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.ExceptionEncoder;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;

public class RefreshAuthenticationTask extends BaseTask<ActivityProxy> {

    final IAuthenticationLiveData liveData;
    final HashMap<String, String> params;
    final AuthenticationController controller;

    public RefreshAuthenticationTask(AuthenticationController controller, IAuthenticationLiveData liveData, HashMap<String, String> params) {
        this.controller = controller;
        this.liveData = liveData;
        this.params = params;
    }

    @Override
    protected void doInBackground(ActivityProxy... params) {
        // Here params is the varargs array, which hides the field of the same name, and only the
        // first proxy is used.
        ActivityProxy activityProxy = params[0];
        try {
            doRefresh(activityProxy);
        } finally {
            activityProxy.finish();
        }
    }

    public void doRefresh(ActivityProxy activityProxy) {
        Context context = activityProxy.getApplicationContext();
        try {
            AdaptiveJob.MethodsToVerify methodsToVerify = controller.adaptiveJob.getMethods(activityProxy, params);
            AdaptiveResult result = controller.adaptiveJob.getResult();
            switch (result.status) {
                case SUCCESS:
                    // When SUCCESS comes with methods still returned, this branch does nothing
                    // more.
                    if (methodsToVerify == null) {
                        controller.handleAuthResult(context, liveData, result);
                    }
                    break;
                case INCOMPLETE:
                    // methodsToVerify is read here without a null check, so a null value would
                    // throw NullPointerException out of doRefresh.
                    controller.handleMethodSequences(activityProxy, liveData, methodsToVerify.methodsList, null);
                    break;
                default:
                    OperationResultListener.getInstance(context)
                            .onFailure(OperationResultListener.ListenerOperationType.AUTH, new AppSDKException(ResultType.FAILURE), params);
                    throw AdaptiveErrorInfoHelper.getAppSDKException(result.status, context);
            }
        } catch (AppSDKException e) {
            Logger.e("RefreshAuthenticationTask", "Refreshing the list of methods failed", e);
            controller.handleAppSdkFailure(context, liveData, e);
        }
    }

    @Override
    protected void handleException(RuntimeException exception, ActivityProxy... params) {
        Logger.e("RefreshAuthenticationTask", "Authentication failed", exception);
        // Wrapping sends runtime failures down the same handleAppSdkFailure path as SDK errors,
        // with the original exception encoded into the additional data.
        AppSDKException authException = new AppSDKException(ResultType.FAILURE);
        ExceptionEncoder.addExceptionExtension(authException.getAdditionalData(), exception);
        controller.handleAppSdkFailure(params[0].getApplicationContext(), liveData, authException);
    }
}
