/*
 * Loads the registration screen's data on a background task. It fetches the authentication
 * sequences from the server once and caches them on the controller. It then turns their methods
 * into one display entry per supported method type. Finally it asks the server for already
 * registered methods and attaches each one's identifier to the matching entry. The finished list,
 * or an empty list with an error type and message, goes to IRegistrationLiveData. The task runs
 * either on its own from RegistrationController.onRefresh, or synchronously inside an add or
 * delete task through finishOperation.
 */
package com.dorrotro.android.client.appsdk.adaptive.register;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResponse;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RefreshRegistrationsTask extends BaseTask<ActivityProxy> {

    public static final String TAG = RefreshRegistrationsTask.class.getSimpleName();
    private final RegistrationController controller;
    private final IRegistrationLiveData liveData;
    private final HashMap<String, String> extras;

    public RefreshRegistrationsTask(RegistrationController controller,
                                    IRegistrationLiveData liveData,
                                    HashMap<String, String> extras) {
        this.controller = controller;
        this.liveData = liveData;
        this.extras = extras;
    }

    /**
     * Keys entries by method type, so a type found in several sequences yields one entry, and the
     * later put wins. For example, sequences {s1: [OTP, Push], s2: [OTP]} give two entries, OTP
     * and Push, each starting with an empty regs list.
     */
    private Map<String, MethodRegDisplay> buildMethodDisplays(Context context, HashMap<String, AdaptiveResponse.AuthMethods> authSequences) {
        HashMap<String, MethodRegDisplay> methodDisplays = new HashMap<>();

        Iterator<String> iter = authSequences.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            AdaptiveResponse.AuthMethods authMethods = authSequences.get(key);

            for (AdaptiveMethod method : authMethods.methods) {
                // These three types, and any type MethodUIFactory does not support, are left out
                // of the registration list.
                if (method.type.equals("FIDO Auth")
                        || method.type.equals("FIDO OOB Auth")
                        || method.type.equals("External Auth")
                        || !MethodUIFactory.getInstance().isSupported(method.type)) {
                    continue;
                }
                MethodRegDisplay methodRegDisplay = new MethodRegDisplay();
                methodRegDisplay.method = method;
                methodRegDisplay.instructions = MethodUIFactory.getInstance().getInstructions(method.type, context);
                methodRegDisplay.regs = new ArrayList<>();
                methodDisplays.put(method.type, methodRegDisplay);
            }
        }
        return methodDisplays;
    }

    @Override
    protected void doInBackground(ActivityProxy... activityProxy) {
        ActivityProxy proxy = activityProxy[0];
        Context context = proxy.getApplicationContext();
        try {
            // Step 1 - Get Auth sequences from the server
            AdaptiveCore core = new AdaptiveCore(context, controller.config);
            // Sequences are fetched only when the controller has none cached; later refreshes
            // reuse them and only query the registered methods again.
            if (controller.authSequences == null) {
                AdaptiveResponse asResponse = core.getAllSequences(null, proxy, controller.sessionData);

                // A missing response or an empty sequence map is treated as a failure and is
                // reported through the catch below.
                if (asResponse == null || asResponse.authSequences == null || asResponse.authSequences.isEmpty()) {
                    throw new AppSDKException(ResultType.FAILURE, "No Policy found");
                }
                controller.authSequences = asResponse.authSequences;
            }

            // Step 2 - Go thru the results and find supported methods for registration
            Map<String, MethodRegDisplay> methodDisplays = buildMethodDisplays(context, controller.authSequences);

            // Step 3 - Get existing methods from the server
            List<AdaptiveMethod> regMethods = core.getMethods(controller.sessionData, extras);
            // With no displayable types, the registered methods are ignored and an empty success
            // list is posted.
            if (!methodDisplays.isEmpty()) {
                // Step 4 -  Now check the methods we already enrolled and update MethodRegDisplay
                if (regMethods != null) {
                    for (AdaptiveMethod method : regMethods) {
                        MethodRegDisplay display = methodDisplays.get(method.type);
                        if (display == null) {
                            // We don't support this method type
                            continue;
                        }
                        // Registered methods without data or without an identifier field leave
                        // their entry unchanged; several registrations of one type all append to
                        // the same regs list.
                        if (method.data != null && method.data.has("identifier")) {
                            display.regs.add(method.data.get("identifier").getAsString());
                        }
                    }
                }
                // Step 5 - Finally display the methods to the user
                liveData.setMethods(new ArrayList<>(methodDisplays.values()), ResultType.SUCCESS, null);
            } else {
                // Empty list - no supported methods
                liveData.setMethods(new ArrayList<>(), ResultType.SUCCESS, null);
            }
        } catch (AppSDKException e) {
            Logger.e(TAG, "Error getting registered methods", e);
            // On a known error the list is emptied and the result type's own error message is
            // posted, so the view can still show the failure.
            liveData.setMethods(new ArrayList<>(), e.getResultType(), e.getResultType().getErrorMessage(context));

        } finally {
            // Runs on success and on AppSDKException alike.
            proxy.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException e, ActivityProxy... param) {
        Logger.e(TAG, "Failed with RuntimeException", e);
        // Unchecked failures also post an empty list, with the registration error text for
        // FAILURE.
        liveData.setMethods(new ArrayList<>(), ResultType.FAILURE, ResultType.FAILURE.getRegErrorMessage(param[0].getApplicationContext()));
    }
}
