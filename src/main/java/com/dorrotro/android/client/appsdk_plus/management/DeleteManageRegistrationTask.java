/*
 * Runs a registration delete for the management screen and reports the outcome. When the request
 * carries a "handle" key, doInBackground deletes that one registration. Otherwise it deletes all
 * registrations for both UAF and FIDO2 through separate SDK instances. Success is posted to the
 * live data, and then the controller refreshes the list. SDK failures post the exception's result
 * type and message and notify OperationResultListener, while a JSON error goes through
 * handleException. The activity proxy is finished on every path.
 */
package com.dorrotro.android.client.appsdk_plus.management;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*The task to delete specific registration or delete all registrations*/
public class DeleteManageRegistrationTask extends BaseTask<ActivityProxy> {
    private final AppSDKPlus sdk;
    private final SessionData sessionData;
    private final HashMap<String, String> extraParams;
    private final IManageRegistrationsLiveData liveData;
    private final JSONObject request;
    private final ManageRegistrationController controller;

    DeleteManageRegistrationTask(@NonNull AppSDKPlus sdk, @Nullable SessionData sessionData, @Nullable HashMap<String, String> extraParams, @Nullable JSONObject request,
                                 @NonNull IManageRegistrationsLiveData liveData, @NonNull ManageRegistrationController controller) {
        this.sdk = sdk;
        this.sessionData = sessionData;
        this.extraParams = null;
        this.liveData = liveData;
        this.request = request;
        this.controller = controller;
    }

    /**
     * Copies the shared config once and switches its protocol type on each pass, building a
     * separate SDK for UAF and then FIDO2. The method returns normally if either pass succeeds, so
     * UAF failing and FIDO2 succeeding is success. It throws only when both fail, and then the
     * FIDO2 exception, recorded last, is the one thrown.
     */
    private void deleteAllProtocols(ActivityProxy activityProxy) throws AppSDKException {
        boolean isDeleted = false;
        AppSDKException sdkException = null;
        AppSdkPlusConfig cfg = new AppSdkPlusConfig(sdk.getAppSdkPlusConfig());
        ProtocolType[] protocolTypeArray = new ProtocolType[]{ProtocolType.UAF, ProtocolType.FIDO2};
        for (ProtocolType type: protocolTypeArray) {
            cfg.protocolType = type;
            AppSDKPlus sdkPlus = new AppSDKPlus(cfg, activityProxy.getApplicationContext());
            try {
                sdkPlus.deleteAllRegistrations(activityProxy, sessionData, extraParams);
                isDeleted = true;
            } catch (AppSDKException e) {
                sdkException = e;
            }
        }
        if(!isDeleted) {
            throw sdkException;
        }
    }

    @Override
    protected void doInBackground(ActivityProxy... activities) {
        ActivityProxy activity = activities[0];
        try {
            // A null request and a request without "handle" both fall to the delete-all branch. A
            // present but empty handle skips the delete call yet still reaches the success report
            // below.
            if (null != request && request.has("handle")) {
                String handle = request.getString("handle");
                if( ! handle.isEmpty() ) {
                    sdk.deleteRegistration(activity, sessionData, handle, extraParams);
                }
            } else {
                deleteAllProtocols(activity);
            }
            liveData.onRemoveCompleted(ResultType.SUCCESS, null);
            // Refresh runs only after a successful delete, so the list is reloaded after the
            // change.
            controller.onRefresh(liveData);
        } catch (AppSDKException e) {
            liveData.onRemoveCompleted(e.getResultType(), e.getResultType().getErrorMessage(activity.getApplicationContext()));
            OperationResultListener.getInstance(activity.getApplicationContext())
                    .onFailure(OperationResultListener.ListenerOperationType.DELETE_REG, e, extraParams);
        } catch (JSONException e) {
            // The JSON error is wrapped so it takes the same generic-failure path as other runtime
            // errors.
            handleException(new RuntimeException(e), activities);
        } finally {
            activity.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException e, ActivityProxy... objects) {
        // Posts the localized generic error string rather than any message from e. The listener
        // gets a FAILURE exception that carries e.
        ActivityProxy activityProxy = objects[0];
        liveData.onRemoveCompleted(ResultType.FAILURE, activityProxy.getApplicationContext().getResources().getString(R.string.nnl_result_something_went_wrong));
        AppSDKException sdkException = new AppSDKException(ResultType.FAILURE, e);
        OperationResultListener.getInstance(activityProxy.getApplicationContext())
                .onFailure(OperationResultListener.ListenerOperationType.DELETE_REG, sdkException, extraParams);
    }
}
