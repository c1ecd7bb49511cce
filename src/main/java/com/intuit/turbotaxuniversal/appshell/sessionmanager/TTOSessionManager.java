/*
 * Runs one process-wide session state machine and hands out network service clients built from the
 * current session data. initialize registers the transition table and enters
 * SessionNotStartedState; startLoadingTtoSession and performSignOut then move the machine by
 * firing events. The session queries read the current state, and cleanSessionManager drops the
 * machine and the static instance so the next getInstance starts from scratch. The auth model is
 * stored in a field and mirrored into a StateFlow for observers; the service client reads that
 * field when it builds request headers. Pre-login and post-login clients are created lazily and
 * cached until cleanup.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.network.ServiceFactory;
import com.intuit.turbotax.platform.network.common.ServiceEndpoint;
import com.intuit.turbotax.platform.network.service.ServiceFactoryKt;
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface;
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation;
import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginServiceInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.EndSessionState;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.states.SessionCreatedState;
import com.intuit.turbotaxuniversal.appshell.utils.PerformanceManager;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.config.SessionInfo;
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint;
import com.intuit.turbotaxuniversal.logging.LogEventJavaHelper;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

import dagger.hilt.android.EntryPointAccessors;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.apache.commons.lang3.StringUtils;

public class TTOSessionManager implements SessionManager {

    /**
     * Volatile so that other threads see the instance created in getInstance or cleared in
     * cleanSessionManager.
     */
    private static volatile SessionManager mSessionManager;
    private AppCompatActivity mActivity;
    private StateManager mStateManager;
    private SessionManagerCallbacks mSessionManagerCallbacks;
    private boolean isSignupCreateSession;
    private SessionManagerCallbacks currentSessionManagerCallbacks = null;
    private SessionAllocation allocateResponse = null;
    private boolean showSessionErrorDialogs = true;
    /**
     * The flow starts with an empty AuthModel, while the authmodel field starts null, so observers
     * and getAuthModel can disagree until setAuthModel is first called.
     */
    private final MutableStateFlow<AuthModel> authModelMutableStateFlow = StateFlowKt.MutableStateFlow(new AuthModel());
    private String stateIdentifier = null;
    private SessionInfo sessionInfo;
    private TTOPreLoginServiceInterface ttoPreLoginService;
    private TTOServiceInterface ttoService;
    private AuthModel authmodel;

    private static String TAG = TTOSessionManager.class.getSimpleName();

    /**
     * Protected, so instances come from getInstance or a subclass.
     */
    protected TTOSessionManager() {

    }

    /**
     * Synchronized lazy creation gives at most one instance between cleanups; after
     * cleanSessionManager nulls the field, the next call builds a new one.
     */
    public static synchronized SessionManager getInstance() {
        if (mSessionManager == null) {
            mSessionManager = new TTOSessionManager();
        }
        return mSessionManager;
    }

    private void log(String inMessgae){
        LogEventJavaHelper.Companion.trace(TAG, inMessgae, LogLevelType.info);
    }

    @Override
    public void initialize(AppCompatActivity inActivity){
        log("Initialize session manager from " + TTUGeneralUtil.getSimpleInstanceName(inActivity));
        // Every call builds a new state manager and replaces the previous one without cleaning it
        // up; with a null activity the manager gets a null context.
        mStateManager = new SessionStateManager(inActivity != null ? inActivity.getApplicationContext() : null , null);
        final SessionManager.SessionStateManagerCallbacks sessionStateManagerCallbacks = new SessionManager.SessionStateManagerCallbacks(inActivity);
        mStateManager.setStateManagerCallbacks(sessionStateManagerCallbacks);
        // The activity is stored after the callbacks are created, and the callbacks receive
        // inActivity directly.
        setActivityContext(inActivity);

        // Each entry maps a current state and an event to the next state. Here EVENT_START_SESSION
        // keeps the machine in SessionNotStartedState, so reaching SrsCallState takes a separate
        // EVENT_START_SRS_CALL.
        mStateManager.addTransitions("SessionNotStartedState", "EVENT_START_SESSION", "SessionNotStartedState");
        mStateManager.addTransitions("SessionNotStartedState", "EVENT_START_SRS_CALL", "SrsCallState");
        mStateManager.addTransitions("SrsCallState", "EVENT_SRS_CALL_FAILED", "SrsCallFailedState");
        // A "noNetwork" event from either call state leads to the same failed state as an ordinary
        // failure.
        mStateManager.addTransitions("SrsCallState", "noNetwork", "SrsCallFailedState");
        mStateManager.addTransitions("SrsCallState", "EVENT_START_ALLOCATE_ON_SRS_CALL_SUCCESSFUL", "AllocateCallState");
        mStateManager.addTransitions("AllocateCallState", "AllocateFailed", "AllocateCallFailedState");
        mStateManager.addTransitions("AllocateCallState", "noNetwork", "AllocateCallFailedState");
        mStateManager.addTransitions("AllocateCallState", "EVENT_SESSION_CREATED", "SessionCreatedState");

        //Second Iteration of States
        mStateManager.addTransitions("CreateCallFailedState", "EVENT_START_SESSION", "SessionNotStartedState");
        mStateManager.addTransitions("SrsCallFailedState", "EVENT_START_SESSION", "SessionNotStartedState");
        // A failed allocation retries straight into AllocateCallState without repeating the SRS
        // call. A failed SRS call restarts from SessionNotStartedState, and a timed-out session
        // stays in SessionTimeOutState on a restart.
        mStateManager.addTransitions("AllocateCallFailedState", "EVENT_START_SESSION", "AllocateCallState");
        mStateManager.addTransitions("SessionCreatedState", "sessionTimedOut", "SessionTimeOutState");
        mStateManager.addTransitions("SessionTimeOutState", "EVENT_START_SESSION", "SessionTimeOutState");

        //End Session transitions from various states
        mStateManager.addTransitions("SessionCreatedState", "EVENT_PERFORM_SIGN_OUT", "EndSessionState");
        // Every state registered above accepts EVENT_PERFORM_SIGN_OUT into EndSessionState, so
        // sign-out works from any point of the flow, including a repeated sign-out.
        mStateManager.addTransitions("SessionNotStartedState", "EVENT_PERFORM_SIGN_OUT", "EndSessionState");
        mStateManager.addTransitions("SrsCallState", "EVENT_PERFORM_SIGN_OUT", "EndSessionState");
        mStateManager.addTransitions("AllocateCallState", "EVENT_PERFORM_SIGN_OUT", "EndSessionState");
        mStateManager.addTransitions("SessionTimeOutState", "EVENT_PERFORM_SIGN_OUT", "EndSessionState");
        mStateManager.addTransitions("CreateCallFailedState", "EVENT_PERFORM_SIGN_OUT", "EndSessionState");
        mStateManager.addTransitions("SrsCallFailedState", "EVENT_PERFORM_SIGN_OUT", "EndSessionState");
        mStateManager.addTransitions("AllocateCallFailedState", "EVENT_PERFORM_SIGN_OUT", "EndSessionState");
        mStateManager.addTransitions("EndSessionState", "EVENT_PERFORM_SIGN_OUT", "EndSessionState");
        // EVENT_NOT_STARTED is the only way out of EndSessionState, back to the start of the
        // cycle.
        mStateManager.addTransitions("EndSessionState", "EVENT_NOT_STARTED", "SessionNotStartedState");

        //Start Session State Machine
        mStateManager.goToState("SessionNotStartedState", "EVENT_NOT_STARTED", null);
    }

    @Override
    public void logPerformanceData(Context inContext, String inScreenName, ILoggingDelegate inLoggingDelegate) {
        // The request for the screen is closed as a success, its preload metrics are recorded, and
        // then the collected data is saved and flushed.
        PerformanceManager.getInstance().logRequestEnd(inScreenName, true);
        PerformanceManager.getInstance().recordTTOSessionMetricsForPreload(inScreenName);
        PerformanceManager.getInstance().saveDataAndFlush(inContext, inScreenName, inLoggingDelegate);
    }

    @Override
    public void startLoadingTtoSession(SessionManagerCallbacks inSessionManagerCallbacks, final boolean inSignupCreateSession, String screenId) {
        // Stores the flag and callbacks before any transition, so states entered by the events
        // below can read them through this manager.
        setSignupCreateSession(inSignupCreateSession);
        setSessionManagerCallBacks(inSessionManagerCallbacks);
        if (!isSessionFlowInitialized()) {
            // If no machine exists yet, it is built with the stored activity. The code below
            // dereferences getActivityContext(), so an activity must have been set beforehand.
            initialize(mActivity);
        }
        SingletonEntryPoint appSingletonEntryPoint =
            EntryPointAccessors.fromApplication(
                getActivityContext().getApplicationContext(),
                SingletonEntryPoint.class);
        // With no identity client and forced sign-out enabled, sign-out runs instead of session
        // creation, and the bundle asks for the sign-in screen afterwards.
        if (appSingletonEntryPoint.getAuthManager().getIdentityClient() == null && Configuration.getFeatureFlag().isForcedSignOutEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("SHOW_SIGN_IN_AFTER_SIGN_OUT", true);
            bundle.putString("SCREEN_ID", screenId);
            mStateManager.goToNextStateOnEvent("EVENT_PERFORM_SIGN_OUT", bundle);
        }else {
            // An active session is answered at once with the cached allocation response; otherwise
            // EVENT_START_SESSION drives the state machine.
            if (isSessionActive()) {
                inSessionManagerCallbacks.sessionResponse(getAllocateResponse());
            } else {
                mStateManager.goToNextStateOnEvent("EVENT_START_SESSION", null);
            }
        }
    }

    @Override
    public boolean isSessionActive() {
        if(mStateManager != null){
            BaseAppState baseAppState = mStateManager.getCurrentAppState();
            if(baseAppState != null) {
                // Matches the state by identifier, ignoring case, whereas isTtoSessionSuccessful
                // checks the state's class; both return false when there is no machine or no
                // current state.
                return "SessionCreatedState".equalsIgnoreCase(baseAppState.getIdentifier());
            }
        }
        return false;
    }

    @Override
    public void cleanSessionManager() {
        // Resets the auth model, activity, state machine, session info, service clients and the
        // static instance. The auth-model flow keeps its last value. The allocation response,
        // callbacks, signup flag and dialog flag stay on this object.
        log("Resetting auth model in " + this);
        authmodel = null;
        currentSessionManagerCallbacks = null;
        clearStates();
        // Once the static reference is cleared, later getInstance calls return a new manager,
        // while existing references keep this cleared one.
        mSessionManager = null;
        mActivity = null;
        mStateManager = null;
        resetSrsSwimLaneAndVersion();
        ttoService = null;
        ttoPreLoginService = null;
    }

    private void resetSrsSwimLaneAndVersion() {
        // The next getSessionInfo call rebuilds the session info from the current configuration.
        this.sessionInfo = null;
    }

    private void clearStates() {
        if (mStateManager != null) {
            mStateManager.cleanUp();
        }
    }

    @Override
    public void setAllocateResponse(SessionAllocation inSessionAllocate) {
        this.allocateResponse = inSessionAllocate;
    }

    @Override
    public SessionAllocation getAllocateResponse() {
        return allocateResponse;
    }

    @Override
    public boolean isShowSessionErrorDialogs() {
        return showSessionErrorDialogs;
    }

    @Override
    public void setShowSessionErrorDialogs(final boolean inShowSessionErrorDialogs) {
        this.showSessionErrorDialogs = inShowSessionErrorDialogs;
    }

    @Override
    public StateManager getStateManager() {
        return mStateManager;
    }

    @Override
    public void setSessionManagerCallBacks(final SessionManagerCallbacks inSessionManagerCallbacks) {
        this.mSessionManagerCallbacks = inSessionManagerCallbacks;
    }

    @Override
    public void setSignupCreateSession(boolean inIsSignupCreateSession){
        this.isSignupCreateSession = inIsSignupCreateSession;
    }

    @Override
    public SessionManagerCallbacks getSessionManagerCallbacks(){
        return mSessionManagerCallbacks;
    }

    @Override
    public boolean isSignupCreateSession(){
        return isSignupCreateSession;
    }

    @Override
    public void setActivityContext(final AppCompatActivity inAppCompatActivity){
        this.mActivity = inAppCompatActivity;
    }

    @Override
    public void clearActivityContext(final AppCompatActivity inAppCompatActivity){
        if(this.mStateManager != null){
            // The state manager's callbacks clear their own activity reference first; then this
            // manager's reference is cleared by the same class comparison.
            this.mStateManager.clearActivityContext(inAppCompatActivity);
        }

        if (this.mActivity != null && this.mActivity.getClass() == inAppCompatActivity.getClass()) {
            this.mActivity = null;
        }
    }

    @Override
    public AppCompatActivity getActivityContext(){
        return this.mActivity;
    }

    @Override
    public boolean isSessionFlowInitialized(){
        // Only the existence of a state manager counts, so a manager created by performSignOut
        // also counts as initialized.
        return mStateManager != null;
    }

    @Override
    public void setStateIdentifier(final String inStateIdentifier){
        this.stateIdentifier = inStateIdentifier;
    }

    @Override
    public AuthModel getAuthModel() {
        return this.authmodel;
    }

    @Override
    public void setAuthModel(final AuthModel inAuthModel){
        // Logs only whether the model is null, not its contents.
        log("Setting auth model, is null " + (inAuthModel == null));
        this.authmodel = inAuthModel;
        // emit on a MutableStateFlow sets the value without suspending, so the empty continuation
        // is never waited on. A model equal to the current value is not passed on to collectors
        // again.
        authModelMutableStateFlow.emit(inAuthModel, new Continuation<Unit>(){
            @Override
            public CoroutineContext getContext() {
                return CoroutineScopeKt.MainScope().getCoroutineContext();
            }

            @Override
            public void resumeWith(Object o) {

            }
        });
    }

    @Override
    public StateFlow<AuthModel> observeAuthModelFlow() {
        return authModelMutableStateFlow;
    }

    @Override
    public boolean isTtoSessionSuccessful() {
        if (mStateManager == null) {
            return  false;
        }
        // False when no machine exists; otherwise true only while the current state is a
        // SessionCreatedState instance.
        return mStateManager.getCurrentAppState() instanceof SessionCreatedState;
    }

    @Override
    public boolean isSignOutStartedOrInProgress() {
        StateManager stateManager = getStateManager();
        // A missing state manager also counts as signed out, for example after
        // cleanSessionManager.
        return stateManager == null || stateManager.getCurrentAppState() instanceof EndSessionState;
    }

    @Override
    @Deprecated
    public void performSignOut(final AppCompatActivity inActivity, AuthRepositoryInterface.LogoutConfiguration logoutConfiguration) {
        // The configuration is rebuilt only to fill in a default screen id; its other three flags
        // are copied unchanged.
        if (logoutConfiguration.getScreenId() == null) {
            logoutConfiguration = new AuthRepositoryInterface.LogoutConfiguration(
                "TTO Player Screen", 
                logoutConfiguration.getShowSignInScreenAfterSignout(),
                    logoutConfiguration.getShowSignoutView(),
                    logoutConfiguration.getResumeWebToApp()
            );
        }
        log("Sign out triggered from Screen " + logoutConfiguration.getScreenId());

        // The activity is stored before the machine is built, so the callbacks created below
        // receive it.
        this.mActivity = inActivity;

        // Check for sign in flag and populate the bundle.
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_SIGN_IN_AFTER_SIGN_OUT", logoutConfiguration.getShowSignInScreenAfterSignout());
        bundle.putBoolean("SHOW_SIGN_OUT_VIEW", logoutConfiguration.getShowSignoutView());
        bundle.putBoolean("RESUME_WEB_TO_APP", logoutConfiguration.getResumeWebToApp());
        bundle.putString("SCREEN_ID", logoutConfiguration.getScreenId());

        // A new manager has no transitions registered, so it is moved straight into
        // EndSessionState with goToState instead of being sent an event.
        if(mStateManager == null){
            mStateManager = new SessionStateManager(inActivity != null ? inActivity.getApplicationContext() : null , null);
            final SessionManager.SessionStateManagerCallbacks sessionStateManagerCallbacks = new SessionManager.SessionStateManagerCallbacks(mActivity);
            mStateManager.setStateManagerCallbacks(sessionStateManagerCallbacks);
            setActivityContext(inActivity);
            mStateManager.goToState("EndSessionState", "EVENT_PERFORM_SIGN_OUT", bundle);
        }else {
            // An existing machine follows its registered sign-out transition to EndSessionState.
            mStateManager.goToNextStateOnEvent("EVENT_PERFORM_SIGN_OUT", bundle);
        }
    }

    @Override
    public void handleSessionTimeOut(final Bundle inBundle) {
        log("Session timed out");
        // Ignored when there is no machine; the "sessionTimedOut" transition is registered only
        // from SessionCreatedState.
        if(mStateManager != null) {
            mStateManager.goToNextStateOnEvent("sessionTimedOut", inBundle);
        }
    }

    @Override
    public SessionInfo getSessionInfo() {
        // Created lazily from Configuration.getSrs() and kept until cleanup, so later
        // configuration changes are not picked up until then.
        if (this.sessionInfo == null) {
            this.sessionInfo = new SessionInfo(Configuration.getSrs());
        }
        return this.sessionInfo;
    }

    @Override
    public boolean isSessionInfoOverride() {
        // True only if both the version and the swimlane are non-empty; for example, a version set
        // with an empty swimlane gives false.
        return !getSessionInfo().getTtoVersion().isEmpty() && !getSessionInfo().getSwimlane().isEmpty();
    }

    @Override
    public TTOPreLoginServiceInterface ttoPreLoginService(Context inContext) {
        // Built once from the session-info host and cached; the context is needed only on the
        // first call.
        if (this.ttoPreLoginService == null) {
            this.ttoPreLoginService = ServiceFactoryKt.ttoPreLoginService(
                ServiceFactory.INSTANCE,
                inContext.getApplicationContext(), 
                new ServiceEndpoint(getSessionInfo().getHost()), 
                AppShell.getInstance().getAppSandbox(), 
                null
            );
        }
        return this.ttoPreLoginService;
    }

    @Override
    public TTOServiceInterface ttoService(Context inContext) {
        SingletonEntryPoint appSingletonEntryPoint =
            EntryPointAccessors.fromApplication(
                inContext.getApplicationContext(),
                SingletonEntryPoint.class);
        SessionRepositoryInterface sessionRepository = appSingletonEntryPoint.getSessionRepository();
        // Returns null until an auth model is set and the session repository has a service URL, so
        // callers must handle a missing client.
        if (getAuthModel() != null && !StringUtils.isEmpty(sessionRepository.getTtoServiceUrl())) {
            if (this.ttoService == null) {
                // A slash is appended to the repository URL to form the endpoint, and the cached
                // client keeps that URL until cleanup. Headers are supplied through a method
                // reference, so each call to it reads the authmodel field current at that moment.
                this.ttoService = ServiceFactoryKt.ttoService(
                    ServiceFactory.INSTANCE,
                    inContext.getApplicationContext(), 
                    new ServiceEndpoint(sessionRepository.getTtoServiceUrl() + "/"), 
                    this::getAdditionalHeaders,
                    AppShell.getInstance().getAppSandbox(),
                    null
                );
            }
            return this.ttoService;
        } else {
            return null;
        }
    }

    private Map<String, String> getAdditionalHeaders() {
        // Returns a new map each time: empty when there is no model or the cookie is empty,
        // otherwise a single "cookie" entry holding the model's cookie value.
        if (this.authmodel == null || StringUtils.isEmpty(this.authmodel.getTtoInstCookie())) {
            return new HashMap<>();
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("cookie", this.authmodel.getTtoInstCookie());
        return headers;
    }

}
