/*
 * Shows a self-help screen inside the activity's errorLayout, in place of the chat, when the chat
 * is not launched. enter builds the screen, and onConfigurationChanged builds it again after an
 * orientation change. The buttons and the toolbar back arrow only send events to the StateManager,
 * which chooses the next state. The state is not cached, so the screen is rebuilt each time the
 * state is entered.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.analytics.ContactChannel;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class ConvoUiPreLaunchState extends BaseAppState implements View.OnClickListener {
    public static final String IDENTIFIER = "ConvoUiPreLaunchState";
    Context mContext;
    StateManager mStateManager;

	@Override
    public void initialize(Context context, StateManager stateManager) {
        mContext = context;
        mStateManager = stateManager;
    }

	@Override
    public void enter(String event, Bundle data) {
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "ConvoUiPreLaunchState.enter, event = " + event);
        setupPreLaunchEnabledScreen();
    }

	@Override
    public boolean goToNextStateOnEvent(String event, Bundle data) {
        mStateManager.goToNextStateOnEvent(event, data);
        return true;
    }

	@Override
    public void clean() {
        mContext = null;
        mStateManager = null;
    }

	@Override
	public String getIdentifier() {
		return IDENTIFIER;
	}

    @Override
    public int getUserInterfaceType() {
        return 3;
    }

    @Override
    public boolean hasUserInterface() {
        return true;
    }

	@Override
	public boolean canBeCached() {
        // Not cached, so the state is set up again and the screen rebuilt on each visit.
        return false;
    }

    private void setupPreLaunchEnabledScreen(){
        Activity activity = mStateManager.getActivity();
        // The screen is built into errorLayout; if the activity has no such view, the method does
        // nothing, not even send the beacons.
        ViewGroup errorView = (ViewGroup) activity.findViewById(R.id.errorLayout);


        if(null != errorView) {
            //send beacons
            ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
            // Beacons are sent on every build, including the rebuilds after configuration changes.
            convoUIBeaconUtil.sendPageViewBeacon("ConvoUI Pre Launch", ConvoUIBeaconUtil.getScreenId());
            convoUIBeaconUtil.sendContactOptionsShownBeacon("",new ContactChannel[]{new ContactChannel("search", "0", "-1", ""),new ContactChannel("ph", "0", "-1", "")},ConvoUIBeaconUtil.getScreenId());
            // Clearing first keeps repeated builds, such as after rotation, from stacking copies
            // of the screen.
            errorView.removeAllViews();
            View contentView;

            contentView = activity.getLayoutInflater().inflate(R.layout.self_help_pre_launch_bummer, null);
            if(null == contentView){
                return;
            }

            setupToolbarForErrorOrPreLaunchScreen(activity,contentView);

            // Hides the activity's progress bar; the code assumes the view exists.
            View progressBar = activity.findViewById(com.facebook.R.id.progress_bar);
            progressBar.setVisibility(View.GONE);

            PackageManager manager = mContext.getPackageManager();
            // Devices that can place calls get a tappable call button, and the plain number text
            // is hidden; other devices get the reverse, with the listener removed from the button.
            if (manager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                View call_us = contentView.findViewById(R.id.self_help_call_us);
                if (call_us != null) {
                    call_us.setVisibility(View.VISIBLE);
                    call_us.setOnClickListener(this);
                }

                View callUsOnNumber = contentView.findViewById(R.id.self_help_call_us_on_this_number);
                if (callUsOnNumber != null) {
                    callUsOnNumber.setVisibility(View.GONE);
                }
            } else {
                View call_us = contentView.findViewById(R.id.self_help_call_us);
                if (call_us != null) {
                    call_us.setVisibility(View.GONE);
                    call_us.setOnClickListener(null);
                }

                View callUsOnNumber = contentView.findViewById(R.id.self_help_call_us_on_this_number);
                if (callUsOnNumber != null) {
                    callUsOnNumber.setVisibility(View.VISIBLE);
                }
            }

            View search_ttlc = contentView.findViewById(R.id.self_help_pre_launch_search_ttlc);
            if (null != search_ttlc) {
                search_ttlc.setVisibility(View.VISIBLE);
                search_ttlc.setOnClickListener(this);
            }
            // The container is shown before the new content is added, and the content becomes
            // visible as part of it.
            errorView.setVisibility(View.VISIBLE);
            errorView.addView(contentView);
        }
    }

    /**
     * The toolbar comes from the inflated screen, not the activity, and is made the activity's
     * support action bar; this requires an AppCompatActivity.
     */
    private void setupToolbarForErrorOrPreLaunchScreen(Activity activity,View errorView){
        Toolbar toolbar = errorView.findViewById(com.intuit.se.response_history_android.R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icn_arrow_back_gray);
        toolbar.setTitle(R.string.convoui_toolbar_title);
        toolbar.setTitleTextColor(ContextCompat.getColor(mContext,R.color.convoui_toolbar_title_color));
        AppCompatActivity appCompatActivity = ((AppCompatActivity) activity);
        appCompatActivity.setSupportActionBar(toolbar);
        // The toolbar back arrow sends its own appbar event, separate from the hardware back key
        // handled in onBackPressed.
        toolbar.setNavigationOnClickListener(v -> goToNextStateOnEvent("EVENT_ON_APPBAR_BACK_BUTTON_PRESSED", null));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two listened views lead to a transition; a click from any other view is
        // ignored.
        if (id == R.id.self_help_call_us) {
            goToNextStateOnEvent("EVENT_ON_CALL_US_PRESSED_FROM_PRE_LAUNCH",null);
        } else if (id == R.id.self_help_pre_launch_search_ttlc) {
            goToNextStateOnEvent("EVENT_ON_SEARCH_TTLC_PRESSED_FROM_PRE_LAUNCH",null);
        }
    }

    @Override
    public boolean onBackPressed() {
        goToNextStateOnEvent("EVENT_ON_HARDWARE_BACK_KEY_PRESSED", null);
        return true;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //To handle orientation changes
        setupPreLaunchEnabledScreen();
        Logger.i(Logger.Type.ALL, "ChatFlow", "ConvoUiPreLaunchState.onConfigurationChanged");
    }


}
