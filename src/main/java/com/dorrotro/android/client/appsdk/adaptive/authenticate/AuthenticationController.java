/*
 * Runs one adaptive authentication session. It keeps the session data, config, session key and a
 * mutable map of request parameters, starts or reuses an AdaptiveJob, and decides from the
 * auto-start mode and quick-mode settings whether to run a method sequence by itself or show the
 * choices to the user. The public entry points (enable, doAuthenticate, startAuthentication,
 * onRefresh, onRefreshPasskey, onCancel) lead into refreshAuthentication or
 * createAuthenticateTask. The refresh and authenticate tasks then call back into
 * handleMethodSequences, handleAuthResult and handleAuthFailure. Those handlers settle the Promise
 * returned by enable, and setting pendingResult to null makes any later outcome a no-op.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.Extension;
import com.dorrotro.android.client.appsdk.ExtensionList;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveCore;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveJob;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI;
import com.dorrotro.android.client.appsdk.adaptive.MethodBehavior;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.appsdk_plus.UserDataCache;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.Promise;
import com.dorrotro.android.client.utils.TransactionUIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Provides the "single point of control" into an authentication session common across 
 * authentication activities. It also embodies the authentication state machine logic that 
 * decides, based on the request auth parameters and user interactions, what work item to 
 * perform next. 
 */
public class AuthenticationController implements Parcelable
{
    /**
     * Reads the fields in the order writeToParcel writes them: session map, config, session key,
     * auth params. Extra settings, auto-start modes, quick mode, method behaviors and the job are
     * not parceled, so a restored controller starts from its defaults for all of them.
     */
    public static final Creator<AuthenticationController> CREATOR = new Creator<AuthenticationController>() {
        @Override
        public AuthenticationController createFromParcel(Parcel in) {
            SessionData sd = null;

            // A null map here matches the null that writeToParcel writes for absent session data.
            // sd then stays null and the constructor puts an empty SessionData in its place.
            HashMap<String, String> map = in.readHashMap(HashMap.class.getClassLoader());
            if (map != null) {
                sd = new SessionData();
                sd.putAll(map);
            }

            AppSdkPlusConfig config = AppSdkPlusConfig.fromParcel(in);
            String sessionKey = in.readString();
            HashMap<String, String> authParams = in.readHashMap(HashMap.class.getClassLoader());

            // extraSettings is passed as null, so settings such as suggestRegEnabled do not
            // survive parceling.
            return new AuthenticationController(sd, config, sessionKey, authParams, null);
        }

        @Override
        public AuthenticationController[] newArray(int size) {
            return new AuthenticationController[size];
        }
    };

    /**
     * Not final, because setSessionData replaces it. startAdaptiveJob passes it to the job unless
     * the request uses conditional mediation.
     */
    SessionData sessionData;
    final AppSdkPlusConfig config;
    final String sessionKey;
    /**
     * Sent with every authenticate and refresh task and changed during the session (userName,
     * signInQuickMode, quickAuthData, quickAuthEnable, extensions). Its contents at a given moment
     * therefore reflect the current quick-mode step.
     */
    final HashMap<String,String> authParams = new HashMap<>();
    final HashMap<String,String> extraSettings = new HashMap<>();

    /**
     * Keeps the mode given to enable unchanged. Result and failure handling use it to tell a
     * sign-in page session (SIGN_IN) from the others.
     */
    AutoStart initialAutoStart = AutoStart.AUTO_NONE;
    /**
     * The working mode that steers handleMethodSequences. setAutoStartState turns SIGN_IN into
     * AUTO_ANY, so this field never holds SIGN_IN.
     */
    AutoStart autoStartState = AutoStart.AUTO_NONE;
    /**
     * Settled at most once, by handleAuthResult or handleAuthFailure. Both set it to null first,
     * so every later outcome is ignored.
     */
    private Promise pendingResult = new Promise();
    /**
     * A sequence the user picked while no live job existed. It is kept until the fresh job lists
     * its sequences, then matched by type and name in handleMethodSequences and cleared.
     */
    private List<AdaptiveMethod> selectedMethods = null;
    /**
     * Set from the signInQuickMode parameter in enable. Null means quick mode is off, and
     * quickModeActive is rebuilt from it after each round.
     */
    private AdaptiveMethod.QuickType quickType = null;
    /**
     * Cleared when the user starts a method by hand in AUTO_NONE. From then on a single offered
     * sequence is listed, not auto-run, until resetAndShowSignIn sets it back to true.
     */
    private boolean autoTriggerAllowed = true;
    private boolean quickModeActive = false;
    /**
     * The list instance never changes; setMethodBehaviorList replaces its contents in place.
     */
    private final List<MethodBehavior> methodBehaviors;
    AdaptiveJob adaptiveJob;
    /**
     * Filled in AUTO_ANY for sign-in sessions. handleAuthResult shows it when auto-selection found
     * nothing to run.
     */
    private List<List<AdaptiveMethod>> pendingMethodSequences;

    /**
     * controls the behavior of the auto trigger that starts the job prior to the user's
     * entering a username.
     */
    public enum AutoStart {
        /**
         * Don't start automatically.
         */
        AUTO_NONE,
        /**
         * Tells the AuthenticationController to start the job and automatically authenticate
         * with the FIDO authenticator if exactly one is available.
         */
        AUTO_FIDO,
        /**
         *  Tells the AuthenticationController to start the job and automatically trigger
         *  an authenticator if one is the only possible choice.
         */
        AUTO_ANY,
        /**
         * Tells the {@link AuthenticationController} that we want to check if
         * FIDO passkeys are available.
         */
        AUTO_CHECK,
        /**
         * Started from the sign-in page; needed to suggest enrollment after sign-in
         */
        SIGN_IN
    };

    /**
     * Constructor that performs the complete initialization needed for an auth session.
     * @param sessionData sessionData
     * @param config instance configuration data
     * @param sessionKey sessionKey
     * @param intentParams authentication parameters
     * @param extraSettings extraSettings
     */
    public AuthenticationController(SessionData sessionData, AppSdkPlusConfig config, String sessionKey,
            HashMap<String, String> intentParams, HashMap<String, String> extraSettings)
    {
        // A null argument becomes an empty SessionData, so startAuthentication can call
        // sessionData.put without a check.
        this.sessionData = sessionData != null ? sessionData : new SessionData();

        this.config = config;
        this.sessionKey = sessionKey;
        // Both maps are copied into the controller's own maps, so the caller's later edits do not
        // reach the session.
        if (intentParams != null) {
            authParams.putAll(intentParams);
        }
        if (extraSettings != null) {
            this.extraSettings.putAll(extraSettings);
        }
        // By default External Auth never auto-triggers and FIDO Auth always may.
        methodBehaviors = createDefaultBehaviors();
    }

    public AuthenticationController init(Activity activity) {
        return this;
    }

    /**
     * Shows the transaction text once before a transaction authentication; it is called only when
     * sessionKey is non-null, and true means go ahead. A dorrotro.showTransaction extension with
     * data "false" marks text that was already shown, so the method returns true at once. On a
     * null or non-SUCCESS outcome, or an AppSDKException, it fails the session through
     * handleAuthFailure and returns false, and the caller then skips authentication.
     */
    private boolean showTransactionUi(ActivityProxy activity, IAuthenticationLiveData authActivity)
    {
        Context appContext = activity.getApplicationContext();

        ExtensionList extensions = new ExtensionList();
        // The extensions parameter is a JSON array string. Any marker not set to "false" is
        // removed here, so exactly one marker entry exists after the UI succeeds.
        if (authParams.containsKey("extensions")) {
            extensions = new ExtensionList(JsonParser.parseString(authParams.get("extensions"))
                    .getAsJsonArray());

            Extension extension = extensions.getExtension("dorrotro.showTransaction");
            if (extension != null && extension.data.equals("false")) {
                return true;
            }
            extensions.removeExtension("dorrotro.showTransaction");
        }

        try {
            // The text is the transactionText member of the options JSON. It is encoded with the
            // platform default charset and Base64 before being handed over as text/plain.
            String reqData = JsonParser.parseString(authParams.get("options")).getAsJsonObject()
                    .get("transactionText").getAsString();
            String base64Data = Base64.encodeToString(reqData.getBytes(), Base64.DEFAULT);

            Outcome outcome = TransactionUIFactory.getInstance()
                    .createTransactionUIInstance()
                    .openUI(activity, base64Data, "text/plain", null);
            if (outcome == null) {
                //Provider didn't handle operation
                handleAuthFailure(appContext, authActivity, new AppSDKException(ResultType.FAILURE));
                return false;
            }

            if (outcome != Outcome.SUCCESS) {
                //Error occurred during operation
                handleAuthFailure(appContext, authActivity,
                        new AppSDKException(ResultType.fromOutcome(outcome)));
                return false;
            }
        }
        catch (AppSDKException appSdkEx) {
            handleAuthFailure(appContext, authActivity, appSdkEx);
            return false;
        }

        // The whole list is written back into authParams with the marker set to "false". The next
        // request carries the marker, and a repeat call returns early at the extension check.
        extensions.addExtension("dorrotro.showTransaction", "false", false);
        authParams.put("extensions", new Gson().toJson(extensions.getExtensions()));
        return true;
    }

    /**
     * userMediation=conditional changes how the job starts (without session data) and how passkey
     * checks and failures are reported.
     */
    private boolean isConditionalMediation() {
        if (authParams == null) {
            return false;
        }

        return "conditional".equals(authParams.get("userMediation"));
    }

    @Deprecated
    public void cancel(Context context)
    {
        onCancel(context);
    }

    /**
     * Starts an authentication with the selected method sequence or a refresh job, depending
     * on the authentication state.
     * @param authActivity receiver of the authentication results
     */
    public void doAuthenticate(Activity activity, IAuthenticationLiveData authActivity,
            List<AdaptiveMethod> sequence)
    {
        // In quick mode the chosen method is not run directly; signInQuickMode is set for the next
        // refresh instead. For example, External Auth with quickType QUICK_EXTERNAL_AND_FIDO keeps
        // that mode, External Auth with any other quickType sends QUICK_EXTERNAL_ONLY, and any
        // other first method sends QUICK_FIDO_ONLY.
        if (quickModeActive) {
            if (sequence.get(0).type.equals("External Auth")) {
                if (quickType.equals(AdaptiveMethod.QuickType.QUICK_EXTERNAL_AND_FIDO)) {
                    authParams.put("signInQuickMode", AdaptiveMethod.QuickType.QUICK_EXTERNAL_AND_FIDO.name());
                }
                else {
                    authParams.put("signInQuickMode", AdaptiveMethod.QuickType.QUICK_EXTERNAL_ONLY.name());
                }

                // setQuickMethod needs a live job, so a missing or finalized job is replaced
                // first.
                if (adaptiveJob == null || adaptiveJob.isFinalized()) {
                    adaptiveJob = startAdaptiveJob(activity.getApplicationContext());
                }
                adaptiveJob.setQuickMethod(sequence.get(0));
            }
            else {
                authParams.put("signInQuickMode", AdaptiveMethod.QuickType.QUICK_FIDO_ONLY.name());
            }

            refreshAuthentication(ActivityProxy.createFromActivity(activity), authActivity);
        }
        else {
            // Without a live job, createAuthenticateTask starts one, stores the sequence in
            // selectedMethods and returns null. The refresh below then lets handleMethodSequences
            // find the stored choice among the new job's sequences.
            AuthenticateTask task = createAuthenticateTask(activity.getApplicationContext(),
                    authActivity, sequence);
            if (task == null) {
                // A sign-in session restarts at the sign-in page instead, in AUTO_ANY so the next
                // round may run a method by itself.
                if (initialAutoStart == AutoStart.SIGN_IN) {
                    setAutoStartState(AutoStart.AUTO_ANY);
                    resetAndShowSignIn(authActivity);
                } else {
                    refreshAuthentication(ActivityProxy.createFromActivity(activity), authActivity);
                }
            }
            else {
                try {
                    // A manual pick in AUTO_NONE turns off auto-triggering for the rest of this
                    // sign-in round.
                    if(autoStartState.equals(AutoStart.AUTO_NONE)) {
                        autoTriggerAllowed = false;
                    }
                    task.execute(ActivityProxy.createFromActivity(activity));
                }
                catch (ClassCastException cce) {
                    // ClassCastException from the task is rewrapped as a FAILURE AppSDKException
                    // and rethrown to the caller.
                    throw new AppSDKException(ResultType.FAILURE, cce);
                }
            }
        }
    }

    /**
     * Enables the controller with the given auto start mode, starting the job right away
     * unless the mode is AUTO_NONE or SIGN_IN.
     * @return the promise that is settled when the operation completes
     */
    public Promise enable(Activity activity, AutoStart autoStart) {
        // The Promise being replaced is not settled here, so anyone holding it gets no result.
        if (pendingResult != null) {
            Logger.i("AuthenticationController", "Previous promise will be replaced");
        }

        Promise promise = pendingResult = new Promise();
        initialAutoStart = autoStart;
        // Only a quick mode other than QUICK_NONE counts. The value is removed from authParams, so
        // nothing is sent until prepareQuickAuth or doAuthenticate puts a concrete mode back.
        // valueOf throws IllegalArgumentException for a name that is not a QuickType constant.
        if (authParams.containsKey("signInQuickMode")
                && !authParams.get("signInQuickMode").equals(AdaptiveMethod.QuickType.QUICK_NONE.name())) {
            quickModeActive = true;
            quickType = AdaptiveMethod.QuickType.valueOf(authParams.remove("signInQuickMode"));

            // When the External Auth UI is not supported, QUICK_FIDO_OR_EXTERNAL narrows to
            // QUICK_FIDO_ONLY. QUICK_EXTERNAL_ONLY and QUICK_EXTERNAL_AND_FIDO turn quick mode off
            // entirely. Other types are kept.
            if (!MethodUIFactory.getInstance().isSupported("External Auth")) {
                if (quickType.equals(AdaptiveMethod.QuickType.QUICK_FIDO_OR_EXTERNAL)) {
                    quickType = AdaptiveMethod.QuickType.QUICK_FIDO_ONLY;
                }
                else if (quickType.equals(AdaptiveMethod.QuickType.QUICK_EXTERNAL_ONLY) || quickType.equals(AdaptiveMethod.QuickType.QUICK_EXTERNAL_AND_FIDO)) {
                    quickType = null;
                    quickModeActive = false;
                }
            }
        }
        setAutoStartState(autoStart);

        // AUTO_FIDO, AUTO_ANY and AUTO_CHECK start a refresh at once with no result receiver;
        // refreshAuthentication still runs because autoStartState is not AUTO_NONE. AUTO_NONE and
        // SIGN_IN wait for a later call such as startAuthentication.
        if (autoStart != AutoStart.AUTO_NONE && autoStart != AutoStart.SIGN_IN) {
            prepareQuickAuth(activity, null);
            refreshAuthentication(ActivityProxy.createFromActivity(activity), null);
        }

        return promise;
    }

    /**
     * The null receiver skips all activity-side recovery in handleAuthFailure, so a pending
     * promise is always rejected with SYSTEM_CANCELED.
     */
    public void onCancel(Context appContext) {
        handleAuthFailure(appContext, null,
                          new AppSDKException(ResultType.SYSTEM_CANCELED));
    }

    /**
     * Refreshes the authentication session, or shows the sign-in page again when the
     * controller was enabled with SIGN_IN.
     * @param authActivity receiver of the authentication results
     */
    public void onRefresh(Activity activity, IAuthenticationLiveData authActivity)
    {
        // Sign-in sessions go back to the sign-in page instead of refreshing the current job.
        if (initialAutoStart == AutoStart.SIGN_IN) {
            resetAndShowSignIn(authActivity);
            return;
        }

        prepareQuickAuth(activity, authActivity);
        refreshAuthentication(ActivityProxy.createFromActivity(activity), authActivity);
    }

    /**
     * Acts only for FIDO2-capable configs, in sign-in sessions that use conditional mediation.
     * With no job yet, AUTO_CHECK only probes for passkeys; once a job exists, AUTO_ANY lets the
     * refresh run a method by itself.
     */
    public void onRefreshPasskey(Activity activity, IAuthenticationLiveData authActivity) {
        if (config.protocolType.equals(ProtocolType.BOTH)
                || config.protocolType.equals(ProtocolType.FIDO2)) {
            if (initialAutoStart == AutoStart.SIGN_IN && isConditionalMediation()) {
                if (adaptiveJob == null) {
                    setAutoStartState(AutoStart.AUTO_CHECK);
                }
                else {
                    setAutoStartState(AutoStart.AUTO_ANY);
                }
                refreshAuthentication(ActivityProxy.createFromActivity(activity), authActivity);
            }
        }
    }

    public void setMethodBehaviorList(List<MethodBehavior> behaviorList) {
        // behaviorList must be non-null; addAll throws NullPointerException on null after the old
        // entries are already cleared.
        methodBehaviors.clear();
        methodBehaviors.addAll(behaviorList);
    }

    public void setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    /**
     * Starts authentication for the given username, saving it in the session data and the
     * authentication parameters.
     * @param authActivity receiver of the authentication results
     * @param userName the username to be used in an authentication request
     * @param params authentication parameters from the activity intent
     */
    public void startAuthentication(Activity activity, String userName,
            IAuthenticationLiveData authActivity, HashMap<String, String> params) {
        // Dropping the job makes refreshAuthentication start a new one, so the job begins with
        // session data that already holds the username.
        adaptiveJob = null;

        // Checked after the job is cleared, so an invalid name still discards the current job.
        if ((userName == null) || userName.isEmpty()) {
            throw new IllegalArgumentException("UserName is not provided");
        }

        if (params != null) {
            authParams.putAll(params);
        }
        sessionData.put("userName", userName);
        authParams.put("userName", userName);

        boolean refresh = true;
        // In quick mode, quick-auth data cached for this user is sent if present; otherwise
        // quickAuthEnable=true is sent. prepareQuickAuth returns false when it has already failed
        // the session, and then no refresh follows.
        if (quickModeActive) {
            String quickData =
                    UserDataCache.getInstance(activity.getApplicationContext())
                            .getQuickAuthData(userName, null);
            if (quickData != null) {
                authParams.put("quickAuthData", quickData);
            }
            else {
                authParams.put("quickAuthEnable", "true");
            }
            refresh &= prepareQuickAuth(activity, authActivity);
        }

        if (refresh) {
            refreshAuthentication(ActivityProxy.createFromActivity(activity), authActivity);
        }
    }

    /**
     * Saves the session data, configuration, session key and authentication parameters.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match CREATOR: session map (null allowed), config, session key, auth
        // params.
        if (sessionData == null) {
            parcel.writeMap(null);
        } else {
            parcel.writeMap(sessionData.getMap());
        }
        config.writeToParcel(parcel, flags);
        parcel.writeString(sessionKey);
        parcel.writeMap(authParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Like the non-quick branch of doAuthenticate, but runs the task through authenticate instead
     * of execute. When the job is gone, expired or finalized, a refresh runs instead with the
     * sequence already stored in selectedMethods.
     */
    private void authenticateWithMethods(ActivityProxy activity, IAuthenticationLiveData authActivity,
            List<AdaptiveMethod> sequence) {
        AuthenticateTask task = createAuthenticateTask(activity.getApplicationContext(), authActivity,
                sequence);
        if (task == null) {
            refreshAuthentication(activity, authActivity);
            return;
        }

        try {
            task.authenticate(activity);
        } catch (ClassCastException cce) {
            throw new AppSDKException(ResultType.FAILURE, cce);
        }
    }

    /**
     * Starts the adaptiveAuthTime timer on every call, including calls that return null. A task is
     * returned only for a job that exists, has not expired and is not finalized. Otherwise the
     * sequence is stored, a fresh job is started, and null tells the caller to refresh.
     */
    private AuthenticateTask createAuthenticateTask(Context appContext, IAuthenticationLiveData authActivity, List<AdaptiveMethod> sequence) {
        runOnMainThread(() -> Tabulator.getInstance().startTimer("adaptiveAuthTime"));

        if (adaptiveJob != null && !adaptiveJob.isExpired(appContext) && !adaptiveJob.isFinalized()) {
            return new AuthenticateTask(this, authActivity, sequence, authParams);
        }
        else {
            selectedMethods = sequence;
            adaptiveJob = startAdaptiveJob(appContext);
        }
        return null;
    }

    private AdaptiveJob startAdaptiveJob(Context appContext) {
        // With conditional mediation the job starts without session data, so no username is sent
        // with it.
        if (isConditionalMediation()) {
            return new AdaptiveCore(appContext, config).startAuthenticate(null, sessionKey);
        } else {
            return new AdaptiveCore(appContext, config).startAuthenticate(sessionData, sessionKey);
        }
    }

    private List<MethodBehavior> createDefaultBehaviors() {
        ArrayList<MethodBehavior> behaviorList = new ArrayList<>();
        behaviorList.add(new MethodBehavior("External Auth", null, MethodBehavior.AutoTrigger.NEVER));
        behaviorList.add(new MethodBehavior("FIDO Auth", null, MethodBehavior.AutoTrigger.ALWAYS));
        return behaviorList;
    }

    /**
     * SIGN_IN is never stored in autoStartState. For example, enable with SIGN_IN leaves
     * initialAutoStart at SIGN_IN and autoStartState at AUTO_ANY.
     */
    private void setAutoStartState(AutoStart autoStart) {
        if (autoStart == AutoStart.SIGN_IN) {
            autoStartState = AutoStart.AUTO_ANY;
        } else {
            autoStartState = autoStart;
        }
    }

    /**
     * Puts the quick mode for the next request into authParams based on autoStartState. It returns
     * false only when AUTO_ANY meets an external-only quickType, after failing the session with a
     * null exception. AUTO_CHECK changes nothing and returns true.
     */
    private boolean prepareQuickAuth(Context context, IAuthenticationLiveData authActivity) {
        if (!quickModeActive) {
            return true;
        }

        switch (autoStartState) {
            case AUTO_FIDO:
                authParams.put("signInQuickMode", AdaptiveMethod.QuickType.QUICK_FIDO_ONLY.name());
                break;

            // Example: with quickType QUICK_FIDO_ONLY or QUICK_FIDO_OR_EXTERNAL, QUICK_FIDO_ONLY
            // is sent and the method returns true. With QUICK_EXTERNAL_ONLY, the session fails and
            // false is returned.
            case AUTO_ANY:
                if (quickType.equals(AdaptiveMethod.QuickType.QUICK_FIDO_ONLY)
                || quickType.equals(AdaptiveMethod.QuickType.QUICK_FIDO_OR_EXTERNAL)) {
                    authParams.put("signInQuickMode", AdaptiveMethod.QuickType.QUICK_FIDO_ONLY.name());
                    break;
                }
                else {
                    handleAuthFailure(context, authActivity, null);
                }
                return false;

            // Lists the quick choices for the user: always a password External Auth entry, plus
            // FIDO Auth when quickType is QUICK_FIDO_OR_EXTERNAL and cached quick-auth data was
            // sent. Without a receiver nothing happens.
            case AUTO_NONE:
                if (authActivity != null) {
                    List<AdaptiveMethod> sequence;
                    List<List<AdaptiveMethod>> methods;

                    methods = new ArrayList<>();
                    sequence = new ArrayList<>();
                    sequence.add(new AdaptiveMethod("External Auth", "Password-based External Auth"));
                    methods.add(sequence);

                    if (quickType.equals(AdaptiveMethod.QuickType.QUICK_FIDO_OR_EXTERNAL)
                            && authParams.containsKey("quickAuthData")) {
                        sequence = new ArrayList<>();
                        sequence.add(new AdaptiveMethod("FIDO Auth", "FIDO Auth"));
                        methods.add(sequence);
                    }

                    authActivity.setMethods(methods, MethodUIFactory.Operation.Auth, ResultType.SUCCESS,
                            "");
                }
        }

        return true;
    }

    /**
     * Failure of an SDK call of the authentication tasks; handled like any other failure.
     */
    void handleAppSdkFailure(Context appContext, IAuthenticationLiveData authActivity,
            AppSDKException e) {
        handleAuthFailure(appContext, authActivity, e);
    }

    /**
     * Decides whether a failure ends the session or the controller recovers. A sign-in session may
     * go back to the sign-in page, offer quick methods again, report a passkey check result or
     * refresh. A session with a live job in AUTO_NONE carries on after recoverable errors. Only
     * when no branch returns early does it notify the listener, stop the timer and reject the
     * promise.
     */
    void handleAuthFailure(Context appContext, IAuthenticationLiveData authActivity,
            RuntimeException e) {
        // Once the promise is settled, later failures are ignored completely, including updates to
        // the activity.
        if (pendingResult == null) {
            //pendingResult has already been invalidated; nothing to do here
            return;
        }

        ResultType resultType = null;
        // An AppSDKException without a subsystem is tagged ADAPTIVE_ENGINE. Any other exception
        // counts as FAILURE, and a null exception leaves resultType null.
        AppSDKException.SubSystem subSystem = AppSDKException.SubSystem.ADAPTIVE_ENGINE;

        if (e != null) {
            if (e instanceof AppSDKException) {
                AppSDKException appSDKException = (AppSDKException)e;
                resultType = appSDKException.getResultType();

                if (appSDKException.getSubSystem() == null) {
                    appSDKException.setSubSystem(subSystem);
                } else {
                    subSystem = appSDKException.getSubSystem();
                }
            } else {
                resultType = ResultType.FAILURE;
            }
        }

        if (authActivity != null) {
            String message = null;
            // NO_MATCH from the adaptive engine gets no message, while NO_MATCH tagged with
            // another subsystem does. Example: NO_MATCH tagged ADAPTIVE_ENGINE leads to
            // onOperationCompleted(NO_MATCH, null).
            if (resultType != null && (resultType != ResultType.NO_MATCH || subSystem != AppSDKException.SubSystem.ADAPTIVE_ENGINE)) {
                message = resultType.getAuthErrorMessage(appContext);
            }

            authActivity.onOperationCompleted(resultType, message);

            if (initialAutoStart == AutoStart.SIGN_IN) {
                // AUTO_NONE in a sign-in session means a method the user chose has failed. In
                // quick mode the quick choices are offered again. Otherwise, unless the user
                // canceled, the session restarts at the sign-in page in AUTO_ANY.
                if (autoStartState == AutoStart.AUTO_NONE) {
                    if (quickModeActive) {
                        authParams.remove("signInQuickMode");
                        prepareQuickAuth(appContext, authActivity);
                        return;
                    }

                    if (!resultType.equals(ResultType.CANCELED)) {
                        resetAndShowSignIn(authActivity);
                        setAutoStartState(AutoStart.AUTO_ANY);
                        return;
                    }
                }

                // With conditional mediation, a failure in AUTO_ANY reports passkeys as present
                // and a failure in AUTO_CHECK reports none. State then returns to AUTO_ANY, and
                // the promise stays pending.
                if (isConditionalMediation()) {
                    if (autoStartState == AutoStart.AUTO_ANY) {
                        authActivity.onPasskeyCheckResult(true);
                    } else if (autoStartState == AutoStart.AUTO_CHECK) {
                        authActivity.onPasskeyCheckResult(false);
                    }
                    setAutoStartState(initialAutoStart);
                    return;
                } else {
                    // After an automatic attempt fails, the state drops to AUTO_NONE so the next
                    // refresh lists the methods instead of running one.
                    if (autoStartState == AutoStart.AUTO_ANY) {
                        setAutoStartState(AutoStart.AUTO_NONE);

                        if (quickModeActive) {
                            authParams.remove("signInQuickMode");
                            // QUICK_FIDO_ONLY: NO_MATCH, KEY_DISAPPEARED_PERMANENTLY or
                            // AUTHENTICATOR_UNAVAILABLE end quick mode and fall to the refresh
                            // below; other errors restore AUTO_ANY and show the sign-in page
                            // again. QUICK_FIDO_OR_EXTERNAL: the first two end quick mode; any
                            // other error falls through to default, which offers the quick choices
                            // again.
                            switch (quickType) {
                                case QUICK_FIDO_ONLY:
                                    if (resultType == ResultType.NO_MATCH
                                            || resultType == ResultType.KEY_DISAPPEARED_PERMANENTLY
                                            || resultType == ResultType.AUTHENTICATOR_UNAVAILABLE) {
                                        quickModeActive = false;
                                        break;
                                    }

                                    setAutoStartState(AutoStart.AUTO_ANY);
                                    authActivity.showSignInPage(authParams);
                                    return;

                                case QUICK_FIDO_OR_EXTERNAL:
                                    if (resultType == ResultType.NO_MATCH
                                            || resultType == ResultType.KEY_DISAPPEARED_PERMANENTLY) {
                                        quickModeActive = false;
                                        break;
                                    }

                                default:
                                    prepareQuickAuth(appContext, authActivity);
                                    return;
                            }
                        }
                    }

                    // The refresh runs with a proxy built from the application context, and the
                    // proxy is finished in finally even when the refresh throws.
                    ActivityProxy contextWrapper = ActivityProxy.createFromAppContext(appContext, true);
                    try {
                        refreshAuthentication(contextWrapper, authActivity);
                    } finally {
                        contextWrapper.finish();
                    }
                    return;
                }
            } else if (autoStartState == AutoStart.AUTO_NONE && adaptiveJob != null) {
                if (adaptiveJob.isInitialState()) {
                    return;
                }
                if (!adaptiveJob.isFinalized() &&
                        !ResultType.KEY_DISAPPEARED_PERMANENTLY.equals(resultType) &&
                        !ResultType.CONNECTION_ERROR.equals(resultType)) {
                    adaptiveJob.resetLastError();
                    return;
                }
            }
        }

        // The listener hears of the failure only when the job has moved past its initial state.
        if (adaptiveJob != null && !adaptiveJob.isInitialState()) {
            OperationResultListener.getInstance(appContext).onFailure(
                    OperationResultListener.ListenerOperationType.AUTH, e, authParams);
        }

        runOnMainThread(() -> Tabulator.getInstance().endTimer("adaptiveAuthTime"));

        // pendingResult is cleared before reject runs, so a call made from inside reject finds
        // null and returns.
        Promise p = pendingResult;
        pendingResult = null;
        if (p != null) {
            p.reject(e);
        }
    }

    void handleAuthResult(Context appContext, IAuthenticationLiveData authActivity,
            AdaptiveResult result) {
        // A null result in a sign-in session means AUTO_ANY found nothing to run by itself. The
        // state switches to AUTO_NONE, the saved sequences are shown, and the promise stays
        // pending.
        if ((initialAutoStart == AutoStart.SIGN_IN) && (result == null)) {
            setAutoStartState(AutoStart.AUTO_NONE);
            authActivity.setMethods(pendingMethodSequences, MethodUIFactory.Operation.Auth, ResultType.SUCCESS, "");
            return;
        }

        if (authActivity != null) {
            authActivity.onOperationCompleted(ResultType.SUCCESS, null);
        }

        // A successful passkey check only resets the state; the promise is not settled.
        if (isConditionalMediation() && initialAutoStart.equals(AutoStart.SIGN_IN) &&
                autoStartState == AutoStart.AUTO_CHECK) {
            setAutoStartState(initialAutoStart);
            return;
        }

        // Each completed method is reported to the listener, except during AUTO_CHECK. FIDO
        // methods add the protocol, quick data, username and attachment.
        if (autoStartState != AutoStart.AUTO_CHECK && result != null) {
            for (AdaptiveMethod method : result.completedMethods) {
                IOperationResultListener.OperationData operationData =
                        new IOperationResultListener.OperationData();
                if (method.data != null) {
                    operationData.additionalInfo = method.data.getAsJsonObject("additionalInfo");

                    if (method.type.equals("FIDO Auth")) {
                        // The message member is URL-safe Base64 of a JSON object. Its protocol
                        // member is mapped to a ProtocolType, and an unknown name leaves
                        // protocolFamily unset.
                        String message = new String(Base64.decode(
                                method.data.get("message").getAsString(), Base64.URL_SAFE));
                        ProtocolType protocolType = ProtocolType.getByName(new Gson().fromJson(
                                message, JsonObject.class).get("protocol").getAsString());
                        if (protocolType != null) {
                            operationData.protocolFamily = protocolType.protocolName();
                        }
                        operationData.quickData = result.quickData;
                        if (result.profileData != null) {
                            operationData.username = result.profileData.get("userName");
                        }
                        // For FIDO2, an attachment hint of "internal" on the first authenticator
                        // result is reported as authenticatorAttachment "platform".
                        if (protocolType == ProtocolType.FIDO2) {
                            JsonArray authenticatorsResult = operationData.additionalInfo
                                    .getAsJsonArray("authenticatorsResult");
                            if (authenticatorsResult != null && !authenticatorsResult.isEmpty()) {
                                JsonArray hints = authenticatorsResult.get(0).getAsJsonObject()
                                        .getAsJsonArray("attachmentHints");
                                if (hints != null && !hints.isEmpty()) {
                                    if (hints.get(0).getAsString().equals("internal")) {
                                        operationData.authenticatorAttachment = "platform";
                                    }
                                }
                            }
                        }
                    }
                }
                OperationResultListener.getInstance(appContext).onComplete(
                        OperationResultListener.ListenerOperationType.AUTH, operationData, authParams);
            }

            runOnMainThread(() ->Tabulator.getInstance().updateMetricTime(appContext,
                                                                          "adaptiveAuthTime"));
        }

        // With suggestRegEnabled set to "true", a sign-in session makes the user active and asks
        // AdaptiveUI for an enrollment suggestion. The suggestion is stored in result.nextResult
        // before the promise resolves.
        if (result != null && extraSettings != null &&
                "true".equals(extraSettings.get("suggestRegEnabled"))) {
            if (initialAutoStart == AutoStart.SIGN_IN) {
                AppSDKPlus.setActiveUser(result.profileData.get("userName"));
                ActivityProxy contextWrapper = ActivityProxy.createFromAppContext(appContext, true);
                try {
                    result.nextResult = new AdaptiveUI(config).suggestRegister(contextWrapper,
                                                            result.sessionData, authParams);
                } catch (AppSDKException suggestRegEx) {
                    if (authActivity != null) {
                        // BAD_SESSION, or a SuggestionStatus of ENFORCE, restarts at the sign-in
                        // page without resolving. Any other suggestion error, or any error with no
                        // receiver, is dropped and the result still resolves.
                        if (suggestRegEx.getResultType() == ResultType.BAD_SESSION) {
                            //Invalid session, start from scratch
                            resetAndShowSignIn(authActivity);
                            return;
                        }

                        boolean enforceRegister = false;
                        JsonObject data = suggestRegEx.getAdditionalData();
                        if (data != null) {
                            JsonElement status = data.get("SuggestionStatus");
                            if (status != null) {
                                enforceRegister = status.getAsString().equals("ENFORCE");
                            }
                        }

                        if (enforceRegister) {
                            //Registration enforced, show the sign-in page again
                            resetAndShowSignIn(authActivity);
                            return;
                        }
                    }
                } finally {
                    contextWrapper.finish();
                }
            }
        }

        // pendingResult is cleared before resolve runs, the same as in handleAuthFailure.
        Promise p = pendingResult;
        pendingResult = null;
        if (p != null) {
            p.resolve(result);
        }
    }

    /**
     * Returns the single-method FIDO Auth sequence only when every such sequence names the same
     * authenticator. It returns null when there is none or when two names differ; sequences with
     * more than one method are skipped. Example: [FIDO "A"], [External], [FIDO "A"] gives the
     * first; [FIDO "A"], [FIDO "B"] gives null.
     */
    private List<AdaptiveMethod> findFidoSequence() {
        List<AdaptiveMethod> sequence = null;
        for (List<AdaptiveMethod> methods : adaptiveJob.getCurrentAuthSequences()) {
            if (methods.size() != 1 || !"FIDO Auth".equals(methods.get(0).type)) {
                continue;
            }

            if (sequence == null) {
                sequence = methods;
            } else if (!sequence.get(0).name.equals( methods.get(0).name)) {
                return null; //Multiple authenticators
            }
        }

        return sequence;
    }

    /**
     * Uses previously supplied security data to generate the next authentication request and
     * performs the request, on a background thread when called from the main thread.
     * @param authActivity receiver of the authentication results
     */
    void refreshAuthentication(ActivityProxy activity, IAuthenticationLiveData authActivity) {
        // With no receiver and AUTO_NONE there is nothing to drive, so the method returns without
        // doing anything.
        Context appContext = activity.getApplicationContext();
        RefreshAuthenticationTask task = null;
        if (authActivity != null || autoStartState != AutoStart.AUTO_NONE) {
            // Only a missing or finalized job is replaced here; an expired one is kept for the
            // refresh task.
            if (adaptiveJob == null || adaptiveJob.isFinalized()) {
                adaptiveJob = startAdaptiveJob(appContext.getApplicationContext());
            }

            task = new RefreshAuthenticationTask(this, authActivity, authParams);
        }

        if (task == null) {
            return;
        }
        //On the main thread the refresh runs as a background task, otherwise it runs directly
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.execute(activity);
        } else {
            task.doRefresh(activity);
        }
    }

    /**
     * Called with the sequences the job offers and acts according to autoStartState.
     * quickModeActive is false while this runs and is rebuilt from quickType in finally, even when
     * an exception leaves the method.
     */
    void handleMethodSequences(ActivityProxy activity,
                                         IAuthenticationLiveData authActivity,
                                         List<List<AdaptiveMethod>> sequences,
                                         AppSDKException ex) {
        try {
            List<AdaptiveMethod> selectedSequence;

            quickModeActive = false;
            switch (autoStartState) {
                // In transaction sessions (non-null sessionKey) the transaction text is shown
                // before authenticating. When nothing can be picked, a null result goes to
                // handleAuthResult, which shows the saved sequences in a sign-in session.
                case AUTO_ANY:
                    if (initialAutoStart == AutoStart.SIGN_IN) {
                        //Save method sequences for later
                        pendingMethodSequences = sequences;
                    }

                    selectedSequence = selectAutoMethod(sequences);
                    if (selectedSequence != null) {
                        if (sessionKey == null || showTransactionUi(activity, authActivity)) {
                            authenticateWithMethods(activity, authActivity, selectedSequence);
                        }
                    } else {
                        handleAuthResult(activity.getApplicationContext(), authActivity, null);
                    }
                    break;

                // Needs exactly one distinct FIDO authenticator. Otherwise NO_MATCH is thrown out
                // of this method to whoever called it.
                case AUTO_FIDO:
                    selectedSequence = findFidoSequence();
                    if (selectedSequence != null) {
                        if (sessionKey == null || showTransactionUi(activity, authActivity)) {
                            authenticateWithMethods(activity, authActivity, selectedSequence);
                        }
                    } else {
                        throw new AppSDKException(ResultType.NO_MATCH, "No matching authenticator");
                    }
                    break;

                // With conditional mediation and a receiver, passkey availability is reported and
                // the state moves on to AUTO_ANY. Otherwise the job's result goes to
                // handleAuthResult.
                case AUTO_CHECK:
                    if (isConditionalMediation() && authActivity != null) {
                        authActivity.onPasskeyCheckResult(findFidoSequence() != null);
                        setAutoStartState(AutoStart.AUTO_ANY);
                    } else {
                        handleAuthResult(activity.getApplicationContext(), authActivity,
                                adaptiveJob.getResult());
                    }
                    break;

                case AUTO_NONE:
                    // The stored pick is matched position by position with isSameTypeName, and a
                    // sequence of another length never matches. Example: stored [FIDO "A"] matches
                    // [FIDO "A"] but not [FIDO "A", External]. It is cleared before authenticating
                    // so a later round does not reuse it.
                    if (selectedMethods != null) {
                        selectedSequence = null;
                        for (List<AdaptiveMethod> sequence : sequences) {
                            boolean isSame = selectedMethods.size() == sequence.size();
                            if (isSame) {
                                for (int i = 0; i < selectedMethods.size(); i++) {
                                    if (!selectedMethods.get(i).isSameTypeName(sequence.get(i))) {
                                        isSame = false;
                                        break;
                                    }
                                }
                            }
                            if (isSame) {
                                selectedSequence = sequence;
                                break;
                            }
                        }

                        if (selectedSequence == null) {
                            throw new AppSDKException(ResultType.FAILURE, "Selected method no longer available");
                        }

                        selectedMethods = null;
                        authenticateWithMethods(activity, authActivity, selectedSequence);
                    } else if (authActivity != null) {
                        // Always SUCCESS here, so the choice depends only on whether a sequence
                        // was picked.
                        ResultType resultType = ResultType.SUCCESS;
                        // Auto-triggers only while no manual start has turned off autoTriggerAllowed,
                        // with one sequence whose first method is not marked NEVER. sequences must
                        // hold at least one entry or get(0) throws.
                        if (autoTriggerAllowed && sequences.size() <= 1
                                && MethodBehavior.getAutoTrigger(methodBehaviors, sequences.get(0).get(0)) !=
                                MethodBehavior.AutoTrigger.NEVER) {
                            selectedSequence = sequences.get(0);
                        } else {
                            selectedSequence = null;
                        }

                        if ((selectedSequence != null) && (resultType == ResultType.SUCCESS)) {
                            if (sessionKey == null || showTransactionUi(activity, authActivity)) {
                                authenticateWithMethods(activity, authActivity, selectedSequence);
                            }
                        } else {
                           // The method list is shown as a Trans operation for transactions and as
                           // Auth otherwise.
                           authActivity.setMethods(sequences,
                                   sessionKey != null ? MethodUIFactory.Operation.Trans :
                                           MethodUIFactory.Operation.Auth, resultType, null);
                        }
                    }
                    break;

                default:
                    //Nothing to do for other states
                    break;
            }
        } finally {
            quickModeActive = quickType != null;
        }
    }

    /**
     * Returns null when no sequence qualifies, including an empty list, which skips the loop.
     */
    private List<AdaptiveMethod> selectAutoMethod(List<List<AdaptiveMethod>> sequences)
    {
        if(sequences.size()==1) { //A single sequence is used unless it must never auto-trigger
            AdaptiveMethod adaptiveMethod = sequences.get(0).get(0);
            if (MethodBehavior.getAutoTrigger(methodBehaviors, adaptiveMethod) !=
                    MethodBehavior.AutoTrigger.NEVER) {
                return sequences.get(0);
            }
        }
        else {
            // With several sequences, the first one whose first method is ALWAYS wins. With the
            // default behaviors, [External], [FIDO] gives [FIDO], and [External], [External] gives
            // null.
            for (List<AdaptiveMethod> methods : sequences) {
                AdaptiveMethod adaptiveMethod = methods.get(0);
                if (MethodBehavior.getAutoTrigger(methodBehaviors, adaptiveMethod) ==
                        MethodBehavior.AutoTrigger.ALWAYS) {
                    return methods;
                }
            }
        }
        return null;
    }

    /**
     * Shows the sign-in page, then clears the job and any stored pick and turns quick mode and
     * auto-triggering back on. autoStartState is left to the caller.
     */
    private void resetAndShowSignIn(IAuthenticationLiveData authActivity) {
        authActivity.showSignInPage(authParams);
        this.adaptiveJob = null;
        this.selectedMethods = null;
        this.quickModeActive = quickType != null;
        this.autoTriggerAllowed = true;
    }

    /**
     * Metric calls run on the main thread. From another thread they are posted and run later,
     * after the caller has moved on.
     */
    private void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        }
        else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
