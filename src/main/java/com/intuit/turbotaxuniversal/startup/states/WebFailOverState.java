/*
 * Startup state that shows a failover screen with one button, which sends the user on to a web
 * single sign-on state. initialize must run before enter, because enter inflates the layout with
 * the stored context and hands the state to the stored StateManager for display. Pressing the
 * button builds a Bundle whose "url" entry is the SSO endpoint plus an optional encoded username.
 * It then forwards EVENT_GOTO_MYTT_SSO with that Bundle to the StateManager. clean drops the
 * context, manager and view, so the state needs initialize again before reuse.
 */
package com.intuit.turbotaxuniversal.startup.states;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.identity.AuthorizationClient;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.utils.TextUtilsKt;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class WebFailOverState extends BaseAppState {

    public static final String IDENTIFIER = "WebFailOverState";

    public static final String EVENT_GOTO_WEB_FAIL_OVER = "EVENT_GOTO_WEB_FAIL_OVER";

    private StateManager mStateManager;
    private Context mContext;
    private View mContentView;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mStateManager = stateManager;
        mContext = context;
    }

    @Override
    public void enter(String event, Bundle stateData) {

        // Logs the entry together with the event that caused it, so each entry, including one
        // after restore, leaves a record.
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.ENTER_WEB_FAILOVER_STATE, null, "event= " + event);
        setUpView();

    }

    @Override
    public void clean() {
        mStateManager = null;
        mContext = null;
        mContentView = null;
    }

    private void setUpView() {
        // The view is built anew on every enter, including after restore, and replaces any earlier
        // one held in mContentView.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.failover_layout,null);
        setUpButtons();
        // Runs after the button listener is attached, so the view handed to the StateManager can
        // already be clicked.
        mStateManager.updateUserInterface(this);
    }

    @Override
    public View getView() {
        return mContentView;
    }

    private void setUpButtons() {
        Button mButtonWebFailOverFlow = mContentView.findViewById(R.id.button_webFailOverFlow);
        // The URL is computed at click time, not at enter, so it uses whatever username the
        // authorization client holds when the button is pressed.
        InstrumentationCallbacks.setOnClickListenerCalled(mButtonWebFailOverFlow, v -> goToNextStateOnEvent("EVENT_GOTO_MYTT_SSO", getRedirectBundle()));
    }

    public String getUserName() {
        AuthorizationClient authClient = TurboTaxUniversalApp.getInstance().getDefaultAuthorizationClient();
        // With no default authorization client this yields null, which getRedirectUrl then has to
        // handle as the username.
        return authClient == null ? null : authClient.getUsername();
    }

    public Bundle getRedirectBundle() {

        String username = getUserName();
        String redirectUrl = getRedirectUrl(username);
        Bundle navigationData = new Bundle();
        navigationData.putString("url", redirectUrl);

        return navigationData;
    }

    public String getRedirectUrl(String username) {
        // Example: username "a b" gives "?username=a%20b" and a URL ending in "/?username=a%20b";
        // an empty username gives the endpoint followed by just "/".
        String usernameArgument = TextUtilsKt.isNotEmpty(username) ? "?username=" + Uri.encode(username) : "";
        return Configuration.getMyttSsoEndpointUrl() + "/" + usernameArgument;
    }

    @Override
    public boolean goToNextStateOnEvent(String event, Bundle stateData) {
        return mStateManager.goToNextStateOnEvent(event, stateData);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Re-enters using the inherited current event, which logs the entry again and rebuilds the
        // view from scratch.
        enter(mCurrentEvent, bundle);
    }

    @Override
    public boolean hasUserInterface() {
        return true;
    }

    /**
     * Signifies the states UI elements correspond to normal or sso workflow
     * @return state UI Type
     */
    @Override
    public int getUserInterfaceType() {
        return 1;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

}
