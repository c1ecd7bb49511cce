/*
 * Defines the session contract that screens use to start, watch and end a server session, along
 * with the shared header constants and a default state-machine callback. An implementation holds
 * one state manager whose current state answers the session queries. It keeps the latest
 * allocation response and an auth model that can be read directly or observed as a flow. A caller
 * sets an activity before starting a session, since both the state manager and the service
 * factories need a context.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface;
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.SessionAllocation;
import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginServiceInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel;
import com.intuit.turbotaxuniversal.config.SessionInfo;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

import javax.annotation.Nullable;

import kotlinx.coroutines.flow.StateFlow;

public interface SessionManager {
    
    void setAuthModel(AuthModel inAuthModel);

    StateFlow<AuthModel> observeAuthModelFlow();

    @Nullable
    AuthModel getAuthModel();

    void initialize(AppCompatActivity inActivity);

    boolean isTtoSessionSuccessful();

    void startLoadingTtoSession(final SessionManagerCallbacks inSessionManagerCallbacks, final boolean inSignupCreateSession, String screenId);

    boolean isSessionActive();

    void setAllocateResponse(final SessionAllocation inSessionAllocate);

    SessionAllocation getAllocateResponse();
    
    void cleanSessionManager();

    boolean isShowSessionErrorDialogs();

    void setShowSessionErrorDialogs(final boolean inShowErrorDialogs);

    StateManager getStateManager();

    void setSignupCreateSession(boolean inIsSignupCreateSession);

    void setSessionManagerCallBacks(final SessionManagerCallbacks inSessionManagerCallbacks);

    SessionManagerCallbacks getSessionManagerCallbacks();

    boolean isSignupCreateSession();

    void setActivityContext(final AppCompatActivity inAppCompatActivity);

    AppCompatActivity getActivityContext();

    void clearActivityContext(final AppCompatActivity inAppCompatActivity);

    boolean isSessionFlowInitialized();

    boolean isSignOutStartedOrInProgress();

    void setStateIdentifier(final String inStateIdentifier);

    void handleSessionTimeOut(final Bundle inBundle);

    void performSignOut(final AppCompatActivity inActivity, AuthRepositoryInterface.LogoutConfiguration logoutConfiguration);

    void logPerformanceData(Context inContext, String inScreenName, ILoggingDelegate inLoggingDelegate);

    SessionInfo getSessionInfo();

    boolean isSessionInfoOverride();

    TTOPreLoginServiceInterface ttoPreLoginService(Context inContext);

    @Nullable
    TTOServiceInterface ttoService(Context inContext);
    
    /**
     * Interface fields are implicitly public, static and final; BEARER keeps its trailing space so
     * that BEARER + token yields "Bearer " followed by the token.
     */
    static String AUTHORIZATION_KEY = "Authorization";
    static String BEARER = "Bearer ";

    /**
     * Minimal state-manager callback that only holds an activity reference; navigation, toolbar,
     * dialog and UI hooks do nothing, because the session states run without a screen of their
     * own.
     */
    class SessionStateManagerCallbacks implements StateManager.StateManagerCallbacks {

        AppCompatActivity mActivity;

        public SessionStateManagerCallbacks(final AppCompatActivity inActivity) {
            this.mActivity = inActivity;
        }

        @Override
        public AppCompatActivity getActivity() {
            return mActivity;
        }

        @Override
        public void clearActivityContext(final AppCompatActivity inAppCompatActivity) {
            // Compares activity classes, not instances, so a second instance of the same activity
            // class also clears the reference; the argument must be non-null because getClass() is
            // called on it.
            if (mActivity != null && mActivity.getClass() == inAppCompatActivity.getClass()) {
                mActivity = null;
            }
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
        }

        @Override
        public void setupToolBar(int inMenuId, int inToolbarTitle, boolean inShowNavHomeButton, boolean inShowAppNavigationDropDownList, boolean inShowAppHomeLogo) {
        }

        @Override
        public ViewGroup getContentLayoutViewGroup() {
            // Returns no layout and reports that no dialog was shown, so states that ask for
            // either get a neutral result.
            return null;
        }

        @Override
        public boolean showDialog(int dialogId) {
            return false;
        }

        @Override
        public void updateUserInterface(BaseAppState inBaseAppState) {
        }

        @Override
        public void endStateMachine() {
        }
    }
}
