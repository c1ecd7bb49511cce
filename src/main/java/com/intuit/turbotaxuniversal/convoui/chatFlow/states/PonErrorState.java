/*
 * Shows a simpler error page in the activity's error container and turns the toolbar back arrow
 * and hardware back key into events for the StateManager. Both enter and onConfigurationChanged
 * call setupErrorScreen. It clears the container, inflates the page, installs its toolbar as the
 * action bar and hides the progress bar. It then keeps the container as the view that getView
 * returns. Unlike ErrorState, the work runs on the calling thread and no beacons are sent.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class PonErrorState extends BaseAppState{

    public static final String IDENTIFIER = "PonErrorState";

    private Context mContext;

    private StateManager mStateManager;

    /**
     * Null until setupErrorScreen completes; it holds the error container rather than the inflated
     * page, and clean leaves it as is.
     */
    private View mView;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mContext = context;
        mStateManager = stateManager;
    }

    @Override
    public void enter(String event, Bundle bundle) {
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "PonErrorState.enter, event = " + event);
        if ((null == mContext) ||
                (null == mStateManager)) {
            Logger.e(Logger.Type.ALL,"ChatFlow","PonErrorStatemContext = " + mContext +
                    ", mStateManager"+mStateManager);

        }
        setupErrorScreen();
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public boolean goToNextStateOnEvent(String event, Bundle bundle) {
        Logger.d(Logger.Type.ALL, "ChatFlow", "PonErrorState.goToNextStateOnEvent event = " + event);
        // The manager is used without a null check, so this relies on clean not having run yet.
        mStateManager.goToNextStateOnEvent(event, bundle);
        return true;
    }

    @Override
    public void clean() {
        mContext = null;
        mStateManager = null;
    }

    @Override
    public boolean hasUserInterface() {
        return true;
    }

    @Override
    public int getUserInterfaceType() {
        return 3;
    }

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    private void setupErrorScreen() {

        final Activity activity = mStateManager.getActivity();
        // Each early return leaves mView unchanged.
        if(null == activity) {
            return;
        }

        ViewGroup errorLayout = (ViewGroup) activity.findViewById(R.id.errorLayout);
        if (null == errorLayout) {
            return;
        }

        // Clearing first means a configuration change replaces the page instead of adding a second
        // copy.
        errorLayout.removeAllViews();

        final View view = activity.getLayoutInflater().inflate(R.layout.self_help_pon_error_bummer, null);
        if (null == view) {
            return;
        }

        setupToolbar(activity, view);

        View progressBar = activity.findViewById(com.facebook.R.id.progress_bar);
        // Looked up in the activity, not the page, and hidden without a null check.
        progressBar.setVisibility(View.GONE);

        errorLayout.addView(view);
        errorLayout.setVisibility(View.VISIBLE);
        // getView returns the container from here on.
        mView = errorLayout;
    }

    private void setupToolbar(final Activity activity, final View view) {

        Toolbar toolbar = view.findViewById(com.intuit.se.response_history_android.R.id.toolbar);

        //Set toolbar Properties
        toolbar.setNavigationIcon(R.drawable.icn_arrow_back_gray);
        ((AppCompatActivity)(activity)).setSupportActionBar(toolbar);
        // Both back events carry a FROM_PON_ERROR suffix, so they differ from the events
        // ErrorState sends for the same controls.
        toolbar.setNavigationOnClickListener((View v) -> { goToNextStateOnEvent("EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON_ERROR", null); });
    }

    @Override
    public boolean onBackPressed() {
        goToNextStateOnEvent("EVENT_ON_HARDWARE_BACK_KEY_PRESSED_FROM_PON_ERROR", null);
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setupErrorScreen();
        Logger.i(Logger.Type.ALL, "ChatFlow", "PonErrorState.onConfigurationChanged");
    }
}
