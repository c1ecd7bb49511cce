/*
 * Background task that asks AppSDKPlus for the user's registrations with the given session data
 * and extras. It reports the outcome to the live data through setMethods. On success it passes the
 * array with SUCCESS and a null message. When the SDK fails, it passes a null array with the
 * exception's result type and message. A RuntimeException routed to handleException is reported as
 * FAILURE.
 */
package com.dorrotro.android.client.appsdk_plus.management;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;

import org.json.JSONArray;

import java.util.HashMap;

/**
 * Loads the user's registrations from the server in the background and hands them to the live
 * data.
 */
public class GetFidoRegistrationTask extends BaseTask<Void> {

    private final AppSDKPlus sdk;
    private final SessionData sessionData;
    private final HashMap<String, String> extras;
    private final IManageRegistrationsLiveData liveData;

    public GetFidoRegistrationTask(AppSDKPlus sdk, SessionData sessionData,
                                   HashMap<String, String> extras, IManageRegistrationsLiveData liveData) {
        super(true);
        this.sdk = sdk;
        this.sessionData = sessionData;
        this.extras = extras;
        this.liveData = liveData;
    }

    @Override
    protected void doInBackground(Void... params) {
        try {
            JSONArray registrations = sdk.getRegistrations(sessionData, extras);
            // A null message marks success; the array is passed on exactly as the SDK returned it.
            liveData.setMethods(registrations, ResultType.SUCCESS, null);
        } catch (AppSDKException e) {
            Logger.e("GetFidoRegistrationTask", "Failed to get registrations", e);
            // Keeping the exception's own ResultType lets the receiver tell the kinds of SDK
            // failure apart.
            liveData.setMethods(null, e.getResultType(), e.getMessage());
        }
    }

    @Override
    protected void handleException(RuntimeException e, Void... params) {
        // Any other runtime error is reported as a generic FAILURE with no array, so the receiver
        // always gets a result.
        liveData.setMethods(null, ResultType.FAILURE, e.getMessage());
    }
}
