package com.dorrotro.android.client.appsdk.adaptive.register;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveJob;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveOperation;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveRequest;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.List;

/**
 * Registers a user through the adaptive server without UI of its own: the methods the server
 * asks for are run one after the other (FIDO registration, FIDO out-of-band registration, or
 * the method's UI) until the server reports the registration complete.
 */
public class AdaptiveRegister {

    private final AppSdkPlusConfig config;

    public AdaptiveRegister(AppSdkPlusConfig config) {
        this.config = config;
    }

    /**
     * @throws AppSDKException NO_MATCH when the server offers no method, or the error of a method
     */
    public AdaptiveResult process(ActivityProxy activity, SessionData session, String username) {
        AdaptiveCore core = new AdaptiveCore(activity.getApplicationContext(), config);
        AdaptiveRequest request = new AdaptiveRequest();
        request.operation = AdaptiveOperation.INIT_ADAPTIVE_REG;
        request.sessionData = session;
        request.userName = username;
        AdaptiveJob job = new AdaptiveJob(core, request);
        HashMap<String, String> extras = new HashMap<>();

        while (true) {
            AdaptiveJob.MethodsToVerify methodsToVerify = job.getMethods(activity, extras);
            if (methodsToVerify == null) {
                return job.getResult();
            }
            if (methodsToVerify.methodsList == null || methodsToVerify.methodsList.isEmpty()) {
                throw new AppSDKException(ResultType.NO_MATCH, "No registration method offered");
            }
            List<AdaptiveMethod> methods = methodsToVerify.methodsList.get(0);
            AdaptiveMethod method = methods.get(0);
            if ("FIDO Auth".equals(method.type)) {
                job.processFidoReg(activity, method, extras);
            } else if ("FIDO OOB Auth".equals(method.type)) {
                return new AdaptiveUI(config).registerQr(session, activity, extras);
            } else {
                job.processMethod(activity, methods, extras);
            }
        }
    }
}
