/*
 * Drives the suggest-registration flow. It owns the adaptive registration job, one pending
 * promise, and the bookkeeping between the UI's answers and the background tasks. enable hands out
 * the promise; processAnswer and doRegister start the refresh or register tasks, which call back
 * into refreshSuggestions, handleMethodsToVerify, resolvePromise and onCancel. Both settling
 * methods go through takePromise, so whichever runs first settles the promise and later calls do
 * nothing. When the job is missing or expired a new one is started and the chosen methods are
 * parked until the next method list arrives, where they are matched and registered.
 */
package com.dorrotro.android.client.appsdk.adaptive.suggest;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveJob;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Promise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SuggestRegistrationController implements Parcelable {

    // suggest registration result code
    public enum SuggestRegisterStatus {
        /**
         * SUGGEST_UNKNOWN is checked against the stored never-ask choice before being treated like
         * SUGGEST_YES.
         */
        SUGGEST_UNKNOWN, SUGGEST_YES, SUGGEST_NO, SUGGEST_NEVER_ASK
    }

    //--- intrinsic --------------------------------------------------------------------------------
    private Promise promise = new Promise();
    /**
     * Set only when a fresh job had to be started; handleMethodsToVerify matches it against the
     * next list and clears it.
     */
    private List<AdaptiveMethod> pendingMethods = null;
    /**
     * Makes sure the permission prompt is shown at most once per controller, including across
     * parceling.
     */
    private AtomicBoolean permissionRequested = new AtomicBoolean(false);
    /**
     * Reflects the action of the most recent method list and tags cancellations with "ENFORCE".
     */
    private boolean enforceRegistration = false;
    //--- members -------------------------------
    AdaptiveJob adaptiveJob;
    SessionData sessionData;
    private final AppSdkPlusConfig config;
    final HashMap<String, String> extras;

    public SuggestRegistrationController(SessionData sessionData, AppSdkPlusConfig config,
                                         HashMap<String, String> extras) {
        this.sessionData = sessionData;
        this.config = config;
        // A private copy: later changes to the caller's map have no effect, and a null map becomes
        // empty.
        this.extras = new HashMap<>();
        if (extras != null) {
            this.extras.putAll(extras);
        }
    }

    //--- public methods ---------------------------------------------------------------------------
    void refreshSuggestions(ActivityProxy activityProxy, ISuggestRegistrationLiveData liveData) {
        // Building the task also makes sure a job exists; the refresh then runs on this thread.
        RefreshSuggestionsTask refreshTask = createRefreshTask(
                activityProxy.getApplicationContext(), liveData);
        refreshTask.doRefreshSuggestions(activityProxy);
    }

    /**
     * Activity variant: the chosen task runs through execute, while the ActivityProxy variant
     * below runs it synchronously.
     */
    public void doRegister(Activity activity, ISuggestRegistrationLiveData liveData,
                           List<AdaptiveMethod> selectedMethods) {
        Context context = activity.getApplicationContext();
        BaseTask registerSuggestion = createRegisterTask(context, liveData, selectedMethods);
        // A null task means a new job was started and the selection parked, so a refresh fetches
        // the new job's methods and handleMethodsToVerify registers the parked ones.
        if (registerSuggestion == null) {
            createRefreshTask(context, liveData).execute(new ActivityProxy[]{ActivityProxy.createFromActivity(activity)});
        } else {
            try {
                registerSuggestion.execute(new ActivityProxy[]{ActivityProxy.createFromActivity(activity)});
            } catch(ClassCastException e) {
                throw new AppSDKException(ResultType.FAILURE, e);
            }
        }
    }

    /**
     * Synchronous variant that handleMethodsToVerify calls while a task is already running on its
     * thread.
     */
    public void doRegister(ActivityProxy activityProxy, ISuggestRegistrationLiveData liveData,
                           List<AdaptiveMethod> selectedMethods) {
        Context context = activityProxy.getApplicationContext();
        RegisterSuggestionTask registerSuggestion = createRegisterTask(context, liveData, selectedMethods);
        if (registerSuggestion == null) {
            RefreshSuggestionsTask refreshTask = createRefreshTask(context,liveData);
            refreshTask.doRefreshSuggestions(activityProxy);
        } else {
            try {
                registerSuggestion.doRegisterSuggestion(activityProxy);
            } catch(ClassCastException e) {
                throw new AppSDKException(ResultType.FAILURE, e);
            }
        }
    }

    public Promise enable() {
        // The old promise is taken and dropped without being settled; only a log line records it.
        if (takePromise() != null) {
            Logger.i("SuggestRegistrationController", "Previous promise will be replaced");
        }
        promise = new Promise();
        return promise;
    }

    public void onCancel(Context context, ISuggestRegistrationLiveData liveData, RuntimeException e) {
        // Taking the promise makes a second cancel, or a later resolve, do nothing.
        Promise promise = takePromise();
        if (promise != null) {
            // Runtime exceptions that are not AppSDKExceptions are reported as FAILURE.
            ResultType result = ResultType.FAILURE;
            if (e instanceof AppSDKException) {
                AppSDKException appSdkException = (AppSDKException) e;
                result = appSdkException.getResultType();
                // The subsystem is filled in only when the exception has none.
                if (appSdkException.getSubSystem() == null) {
                    appSdkException.setSubSystem(AppSDKException.SubSystem.ADAPTIVE_ENGINE);
                }
                if (enforceRegistration) addSuggestionStatus(appSdkException, "ENFORCE");
            }
            // The UI is told about the failure before the promise is rejected.
            liveData.onOperationCompleted(result, result.getRegErrorMessage(context));
            // The listener is told only when a job exists and has left its initial state.
            if (adaptiveJob != null && !adaptiveJob.isInitialState()) {
                OperationResultListener.getInstance(context)
                        .onFailure(OperationResultListener.ListenerOperationType.AUTH, e, extras);
            }
            promise.reject(e);
        }
    }

    public void processAnswer(Activity activity, SuggestRegisterStatus status, ISuggestRegistrationLiveData liveData) {
        SuggestPlatformAuthenticator pwdAuthenticator = new SuggestPlatformAuthenticator(activity);
        switch (status) {
            case SUGGEST_UNKNOWN:
                // If never-ask was not chosen, the case falls through to SUGGEST_YES and starts a
                // refresh; otherwise it cancels with "NOT_ASKED".
                if (pwdAuthenticator.isNeverAskChosen()) {
                    onCancel(activity, liveData, addSuggestionStatus(new AppSDKException(ResultType.CANCELED), "NOT_ASKED"));
                    return;
                }
            case SUGGEST_YES:
                //refresh registration Manager
                createRefreshTask(activity.getApplicationContext(), liveData)
                        .execute(new ActivityProxy[]{ActivityProxy.createFromActivity(activity)});
                break;
            case SUGGEST_NEVER_ASK:
                // The choice is stored, then the case falls through to SUGGEST_NO and cancels with
                // "ASKED".
                pwdAuthenticator.setNeverAskAgain();
            case SUGGEST_NO:
                onCancel(activity, liveData, addSuggestionStatus(new AppSDKException(ResultType.CANCELED), "ASKED"));
                break;
        }
    }

    public void setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    // Parcelable implementation
    public static final Creator<SuggestRegistrationController> CREATOR = new Creator<SuggestRegistrationController>() {
        @Override
        public SuggestRegistrationController createFromParcel(Parcel in) {
            // Reads in the same order writeToParcel writes: session map, config, extras, then the
            // two flags; a null map leaves the session data null.
            HashMap sessionMap = in.readHashMap(HashMap.class.getClassLoader());
            SessionData sessionData = null;
            if (sessionMap != null) {
                sessionData = new SessionData();
                sessionData.putAll(sessionMap);
            }
            AppSdkPlusConfig config = AppSdkPlusConfig.fromParcel(in);
            HashMap extras = in.readHashMap(HashMap.class.getClassLoader());
            SuggestRegistrationController instance = new SuggestRegistrationController(sessionData, config,
                    extras);
            // The job, promise and pending methods are not restored, so a restored controller
            // starts with a fresh promise and no job.
            instance.permissionRequested = new AtomicBoolean(in.readInt() == 1);
            instance.enforceRegistration = in.readInt() == 1;
            return instance;
        }

        @Override
        public SuggestRegistrationController[] newArray(int size) {
            return new SuggestRegistrationController[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (sessionData == null) {
            dest.writeMap(null);
        } else {
            dest.writeMap(sessionData.getMap());
        }
        // config is written without a null check, so it must be set.
        config.writeToParcel(dest, flags);
        dest.writeMap(extras);
        dest.writeByte((byte) (permissionRequested.get() ? 1 : 0));
        dest.writeByte((byte) (enforceRegistration ? 1 : 0));
    }

    //--- private helpers --------------------------------------------------------------------------

    private RefreshSuggestionsTask createRefreshTask(Context context, ISuggestRegistrationLiveData liveData) {
        // Only a missing job is replaced here; expiry is checked only in createRegisterTask.
        if (adaptiveJob == null) {
            AdaptiveCore adaptiveCore = new AdaptiveCore(context, config);
            adaptiveJob = adaptiveCore.startRegister(sessionData);
        }
        return new RefreshSuggestionsTask(this, liveData, extras);
    }

    private RegisterSuggestionTask createRegisterTask(Context context,
                                                      ISuggestRegistrationLiveData liveData,
                                                      List<AdaptiveMethod> selectedMethods) {
        // Example: with an expired job, the selection is parked, a new job is started and null is
        // returned, so doRegister runs a refresh instead of a registration.
        if (adaptiveJob == null || adaptiveJob.isExpired(context)) {
            pendingMethods = selectedMethods;
            AdaptiveCore adaptiveCore = new AdaptiveCore(context, config);
            adaptiveJob = adaptiveCore.startRegister(sessionData);
        } else {
            // The task gets its own copy of the selection.
            ArrayList<AdaptiveMethod> selected = new ArrayList<>(selectedMethods);
            return new RegisterSuggestionTask(sessionData, this, liveData, selected,
                    extras, config);
        }
        return null;
    }

    void resolvePromise(ISuggestRegistrationLiveData mLiveData, AdaptiveResult adaptiveResult) {
        Promise promise = takePromise();
        if (promise == null) return;
        // The UI hears of success before the promise resolves.
        mLiveData.onOperationCompleted(ResultType.SUCCESS, null);
        promise.resolve(adaptiveResult);
    }

    private Promise takePromise() {
        Promise p = promise;
        promise = null;
        return p;
    }

    void handleMethodsToVerify(ActivityProxy activityProxy, ISuggestRegistrationLiveData liveData,
                               AdaptiveJob.MethodsToVerify items) {
        // Any other action, or a null one, clears the flag.
        enforceRegistration = "ENFORCE_REGISTRATION".equals(items.action);
        List<List<AdaptiveMethod>> methodsList = items.methodsList;
        // A null or empty list skips matching and the prompt and is published directly.
        boolean methodsAvailable = (methodsList != null && methodsList.size() != 0);
        if (methodsAvailable) {
            if (pendingMethods != null) {
                List<AdaptiveMethod> selectedMethods = null;
                for (List<AdaptiveMethod> candidateMethods : items.methodsList) {
                    // Example: with parked [A, B] and candidates [[A], [A, B], [B, A]], [A] fails
                    // on size, [A, B] matches element by element with isSameTypeName, and the loop
                    // stops there; [B, A] would fail on order.
                    if (pendingMethods.size() == candidateMethods.size()) {
                        boolean allMethodsAvailable = true;
                        for (int i = 0; i < pendingMethods.size(); i++) {
                            if (!pendingMethods.get(i).isSameTypeName(candidateMethods.get(i))) {
                                allMethodsAvailable = false;
                                break;
                            }
                        }
                        if (allMethodsAvailable) {
                            selectedMethods = candidateMethods;
                            break;
                        }
                    }
                }
                if (selectedMethods != null) {
                    // Cleared before re-entering doRegister so the next list is not matched again.
                    pendingMethods = null;
                    doRegister(activityProxy, liveData, selectedMethods);
                    return;
                } else {
                    // Thrown back into the refresh task, whose catch cancels the flow.
                    throw new AppSDKException(ResultType.FAILURE, "Selected method no longer available");
                }
            }
            // The first non-empty list prompts for permission instead of being published; later
            // lists are published.
            if (permissionRequested.compareAndSet(false, true)) {
                liveData.askPermission(enforceRegistration);
                return;
            }
        }
        // The list is passed on as it is, even when null.
        liveData.setMethods(items.methodsList, ResultType.SUCCESS, null);
    }

    private AppSDKException addSuggestionStatus(AppSDKException appSdkException, String status) {
        JsonObject json = appSdkException.getAdditionalData();
        if (json == null) {
            json = new JsonObject();
        }
        // A missing JSON object is created first; the same exception is returned so callers can
        // pass it straight to onCancel.
        json.addProperty("SuggestionStatus", status);
        appSdkException.setAdditionalData(json);
        return appSdkException;
    }
}
