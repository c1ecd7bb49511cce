/*
 * Renames one registration on a background task and reports the outcome. doInBackground reads the
 * registration handle from the request and asks the SDK to update that registration with the given
 * RegData. It then posts success to the live data and asks the controller to reload the list. A
 * missing handle or an SDK error posts a failure to the live data and sends a RENAME_REG failure
 * to OperationResultListener. The activity proxy is finished on every path.
 */
package com.dorrotro.android.client.appsdk_plus.management;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.appsdk_plus.RegData;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*The task to rename the specific registration*/
public class FidoRenameRegistrationTask extends BaseTask<ActivityProxy> {
    private final AppSDKPlus sdk;
    private final SessionData sessionData;
    private final HashMap<String, String> extraParams;
    private final JSONObject request;
    private final RegData regData;
    private final IManageRegistrationsLiveData liveData;
    private final ManageRegistrationController controller;

    public FidoRenameRegistrationTask(
            @NonNull AppSDKPlus sdk,
            @Nullable SessionData sessionData,
            @Nullable HashMap<String, String> extraParams,
            @NonNull JSONObject request,
            @NonNull RegData regData,
            @NonNull IManageRegistrationsLiveData liveData,
            @NonNull ManageRegistrationController controller
    ) {
        this.sdk = sdk;
        this.sessionData = sessionData;
        this.extraParams = extraParams;
        this.request = request;
        this.regData = regData;
        this.liveData = liveData;
        this.controller = controller;
    }

    @Override
    protected void doInBackground(ActivityProxy... activities) {
        ActivityProxy activity = activities[0];
        try {
            // getString throws JSONException when "handle" is absent, which skips the update and
            // lands in the first catch.
            String handle = request.getString("handle");
            sdk.updateRegistration(activity, sessionData, handle, regData,
                    extraParams);
            liveData.onRenameCompleted(ResultType.SUCCESS, null);
            controller.onRefresh(liveData);
        } catch (JSONException e) {
            // No SDK result type exists here, so the generic "something went wrong" string is
            // posted with FAILURE.
            liveData.onRenameCompleted(ResultType.FAILURE,
                    activity.getApplicationContext().getResources()
                    .getString(R.string.nnl_result_something_went_wrong));
            OperationResultListener.getInstance(activity.getApplicationContext())
                    .onFailure(OperationResultListener.ListenerOperationType.RENAME_REG,
                            new AppSDKException(ResultType.FAILURE), extraParams);
        } catch (AppSDKException e) {
            // The live data gets the exception's own result type and localized message. The
            // listener below receives a new FAILURE exception rather than e, so listeners see
            // FAILURE whatever the SDK reported.
            liveData.onRenameCompleted(e.getResultType(), e.getResultType().getErrorMessage(
                    activity.getApplicationContext()));
            OperationResultListener.getInstance(activity.getApplicationContext())
                    .onFailure(OperationResultListener.ListenerOperationType.RENAME_REG,
                            new AppSDKException(ResultType.FAILURE), extraParams);
        } finally {
            // Finishing in finally closes the activity proxy after success, after either catch, or
            // when an exception escapes them.
            activity.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException e, ActivityProxy... objects) {
        // Reports RuntimeException e the same way as a JSON error: the generic message goes to the
        // live data and a fresh FAILURE exception goes to the listener, and e itself is not passed
        // on.
        ActivityProxy activityProxy = objects[0];
        liveData.onRenameCompleted(ResultType.FAILURE,
                activityProxy.getApplicationContext().getResources().
                        getString(R.string.nnl_result_something_went_wrong));
        OperationResultListener.getInstance(activityProxy.getApplicationContext())
                .onFailure(OperationResultListener.ListenerOperationType.RENAME_REG,
                        new AppSDKException(ResultType.FAILURE), extraParams);
    }

}
