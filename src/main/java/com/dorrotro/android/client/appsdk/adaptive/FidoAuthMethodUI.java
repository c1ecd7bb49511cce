/*
 * Drives a FIDO authentication step inside the adaptive flow by passing the server's FIDO message
 * to AppSDK2 and returning its reply as the method's new data. getInitData accepts only a PENDING
 * first policy and copies it into the UI method. After that, each getUpdateData call on a PENDING
 * method runs the message through AppSDK2, while SUCCEEDED ends with success. The finished flag,
 * set by finish, makes both getters return OP_CANCEL from then on. finish also sends any message
 * it is given through AppSDK2 and ignores the result.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.List;

public class FidoAuthMethodUI implements IMethodUI {
    public static final String FIDO_DATA_PROTOCOL_KEY = "protocol";
    public static final String FIDO_DATA_MESSAGE_KEY = "message";
    public static final String FIDO_METHOD_TYPE = "FIDO Auth";

    private final ActivityProxy activityProxy;
    private final HashMap<String, String> extras;
    private boolean finished = false;

    FidoAuthMethodUI(ActivityProxy activityProxy, final HashMap<String, String> extras) {
        this.activityProxy = activityProxy;
        this.extras = extras;
    }

    /**
     * Builds local RP data tied to the caller's activity, with policy checking off, and lets
     * AppSDKPlus fill it from the extras. It then runs the message through a new AppSDK2 created
     * for ProtocolType.BOTH and returns the response as is.
     */
    private AppSDK2.ResponseData processMessage(String message) {
        AppSDK2.RPData rpData = new AppSDK2.RPData().
                setCallerActivityProxy(activityProxy).
                setCheckPolicy(false).
                setRemote(false);

        AppSDKPlus.initRpDataWithExtras(rpData, extras);

        // Only a userMediation extra equal to "conditional" turns on shared passkeys; a null
        // extras map or any other value leaves the default.
        if (null != extras && "conditional".equals(extras.get("userMediation"))) {
            rpData.setSharedPasskeyEnabled(true);
        }

        AppSDK2 appSDK2 = new AppSDK2(activityProxy.getApplicationContext(), ProtocolType.BOTH);
        return appSDK2.process(rpData, message);
    }

    /**
     * Converts the method's data to a Gson tree and reads its message member, so data must
     * serialize to a JSON object that holds one.
     */
    public static String getFidoMessage(AdaptiveMethod method) {
        JsonObject jsonObject = new Gson().toJsonTree(method.data).getAsJsonObject();
        return jsonObject.get(FIDO_DATA_MESSAGE_KEY).getAsString();
    }

    @Override
    public void finish(AdaptiveMethod aui) {
        finished = true;

        if (aui != null && aui.data != null) {
            processMessage(aui.data.get(FIDO_DATA_MESSAGE_KEY).getAsString());
        }
    }

    @Override
    public OperationState getInitData(List<AdaptiveMethod> authPolicies, AdaptiveMethod uimethod, OperationType operationType) {

        AdaptiveMethod adaptiveStatus = authPolicies.get(0);
        // Only the first policy is checked: if finish already ran or that policy is not PENDING,
        // the step is cancelled before any data is copied.
        if (finished || !adaptiveStatus.state.equals("PENDING")) {
            return OperationState.OP_CANCEL;
        }

        uimethod.copyFrom(adaptiveStatus);
        return OperationState.OP_UPDATE;
    }

    @Override
    public OperationState getUpdateData(AdaptiveMethod uimethod) {

        if (finished)
            return OperationState.OP_CANCEL;

        switch (uimethod.state) {
            case "SUCCEEDED":
                return OperationState.OP_SUCCESS;
            case "PENDING":
                AppSDK2.ResponseData responseData;
                String message = getFidoMessage(uimethod);

                try {
                    responseData = processMessage(message);

                    // CANCELED maps to OP_CANCEL. SUCCESS replaces the method data with a fresh
                    // object of the form {"message": reply} for the server. Any other status
                    // becomes an AppSDKException that carries the response's additional data and
                    // subsystem.
                    switch (responseData.status) {
                        case CANCELED:
                            return OperationState.OP_CANCEL;
                        case SUCCESS:
                            JsonObject data = new JsonObject();
                            data.addProperty(FIDO_DATA_MESSAGE_KEY, responseData.message);

                            uimethod.data = data;
                            return OperationState.OP_UPDATE;
                        default:
                            throw new AppSDKException(responseData.status).
                                    setAdditionalData(responseData.additionalData).
                                    setSubSystem(responseData.subSystem);
                    }

                } catch (AppSDKException e) {
                    // The error details are recorded on the method before the exception is
                    // rethrown, so the method carries the failure too.
                    AdaptiveErrorInfoHelper.setAdaptiveMethod(e, uimethod);
                    throw e;
                }
        }
        // Any state other than SUCCEEDED or PENDING leaves the data untouched and reports OP_INIT.
        return OperationState.OP_INIT;
    }
}
