/*
 * Builds a full-screen connection-error page in the activity's error container. It turns the
 * page's buttons, toolbar back arrow and hardware back key into named events for the StateManager.
 * initialize stores the context and manager that the other methods read, and clean clears both.
 * setupErrorScreen runs on the UI thread. It sends analytics beacons, replaces the container's
 * children with a freshly inflated page, and hides the progress bar and content layout. It then
 * shows the call button or the plain phone number depending on telephony support.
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
import androidx.core.content.ContextCompat;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.analytics.ContactChannel;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

/**
 * One instance serves as the click listener for both contact buttons; onClick tells them apart by
 * view id.
 */
public class ErrorState extends BaseAppState implements View.OnClickListener{

    public static final String IDENTIFIER = "ErrorState";
    /**
     * Set in initialize and nulled in clean; setupToolbar reads it to resolve the title colour.
     */
    private Context mContext;
    private StateManager mStateManager;


    @Override
    public void initialize(Context context, StateManager stateManager) {
        mContext = context;
        mStateManager = stateManager;
    }

    @Override
    public void enter(String event, Bundle bundle) {
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "ErrorState.enter, event = " + event);
        // A missing context or manager is only logged at error level, and the method carries on.
        if ((null == mContext) ||
                (null == mStateManager)) {
            Logger.e(Logger.Type.ALL,"ChatFlow","ErrorStatemContext = " + mContext +
                    ", mStateManager"+mStateManager);

        }

        final Activity activity = mStateManager.getActivity();
        // The page is built only for an activity that exists and is not finishing; otherwise the
        // state just logs.
        if ((null != activity) && !activity.isFinishing()) {
            Logger.i(Logger.Type.CONSOLE, "ChatFlow", "ErrorState.enter, setupErrorScreen");
            // runOnUiThread runs the view work directly if already on the UI thread, otherwise
            // posts it there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupErrorScreen(activity);
                }
            });
        } else {
            Logger.i(Logger.Type.ALL, "ChatFlow", "ErrorState.enter, can not show error screen!!");
        }
    }


    @Override
    public boolean goToNextStateOnEvent(String event, Bundle bundle) {
        Logger.d(Logger.Type.ALL, "ChatFlow", "ErrorState.goToNextStateOnEvent event = " + event);
        if (null != mStateManager) {
            mStateManager.goToNextStateOnEvent(event, bundle);
        } else {
            Logger.d(Logger.Type.ALL, "ChatFlow", "ErrorState.goToNextStateOnEvent " +
                    "StateManager is null!!  event :: "+event);
        }
        // Returns true whether or not a manager was present to receive the event.
        return true;
    }

    @Override
    public void clean() {
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ErrorState.clean");
        mContext = null;
        mStateManager = null;
    }

    @Override
    public boolean hasUserInterface() {
        return true;
    }

    @Override
    public int getUserInterfaceType() {
        // Same interface type value as the other screen states in this package.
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

    private void setupErrorScreen(final Activity activity) {

        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "ErrorState.setupErrorScreen");
        ViewGroup errorLayout = (ViewGroup) activity.findViewById(R.id.errorLayout);
        // Without the error container there is nowhere to attach the page, so no beacons are sent
        // and nothing changes.
        if (null == errorLayout) {
            return;
        }

        ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
        // The page view and the two contact channels, search and phone, are reported before any
        // view changes, and again on every rebuild.
        convoUIBeaconUtil.sendPageViewBeacon("ConvoUI Services Down", ConvoUIBeaconUtil.getScreenId());
        // Send the contact options shown beacon
        ContactChannel contactChannelSearch = new ContactChannel("search",
                "0", "-1", "");

        ContactChannel contactChannelCall = new ContactChannel("ph",
                "0", "-1", "");
        ContactChannel[] contactChannels = new ContactChannel[]{contactChannelSearch, contactChannelCall};
        convoUIBeaconUtil.sendContactOptionsShownBeacon("", contactChannels, ConvoUIBeaconUtil.getScreenId());

        // Clearing first stops a rebuild from stacking a second error page on the first.
        errorLayout.removeAllViews();

        final View view = activity.getLayoutInflater().inflate(R.layout.self_help_connection_error_bummer, null);
        if (null == view) {
            return;
        }

        setupToolbar(activity, view);

        // hide progress bar and page content
        View progressBar = activity.findViewById(com.facebook.R.id.progress_bar);
        if (null != progressBar) {
            progressBar.setVisibility(View.GONE);
        }
        View contentLayout = activity.findViewById(com.intuit.player.R.id.contentLayout);
        if (null != contentLayout) {
            contentLayout.setVisibility(View.GONE);
        }

        boolean hasTelephonyService = TTUGeneralUtil.hasTelephonyService(activity);
        View callUsButton = view.findViewById(R.id.self_help_call_us);
        View callUsPhoneNumber = view.findViewById(R.id.self_help_call_us_on_this_number);
        View searchTtlcButton = view.findViewById(R.id.self_help_search_ttlc);

        // With telephony the call button is shown and wired to this listener, and the number text
        // is hidden. Without it the button is hidden with its listener removed, and the number is
        // shown, so only one of them is visible.
        if (hasTelephonyService) {
            if (null != callUsButton) {
                callUsButton.setVisibility(View.VISIBLE);
                callUsButton.setOnClickListener(this);
            }
            if (null != callUsPhoneNumber) {
                callUsPhoneNumber.setVisibility(View.GONE);
            }
        }
        else {
            if (null != callUsButton) {
                callUsButton.setVisibility(View.GONE);
                callUsButton.setOnClickListener(null);
            }
            if (null != callUsPhoneNumber) {
                callUsPhoneNumber.setVisibility(View.VISIBLE);
            }
        }

        if (null != searchTtlcButton) {
            searchTtlcButton.setVisibility(View.VISIBLE);
            searchTtlcButton.setOnClickListener(this);
        }

        errorLayout.setVisibility(View.VISIBLE);
        errorLayout.addView(view);
    }

    private void setupToolbar(final Activity activity, final View view) {

        // The toolbar is found in the inflated page and installed as the support action bar, so
        // the activity must be an AppCompatActivity.
        Toolbar toolbar = view.findViewById(com.intuit.se.response_history_android.R.id.toolbar);

        //Set toolbar Properties
        toolbar.setNavigationIcon(R.drawable.icn_arrow_back_gray);
        toolbar.setTitle(R.string.convoui_toolbar_title);
        toolbar.setTitleTextColor(ContextCompat.getColor(mContext, R.color.convoui_toolbar_title_color));
        ((AppCompatActivity)(activity)).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener((View v) -> { goToNextStateOnEvent("EVENT_ON_APPBAR_BACK_BUTTON_PRESSED", null); });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.self_help_call_us:
                goToNextStateOnEvent("EVENT_ON_CALL_US_PRESSED_FROM_ERROR_STATE", null);
                break;
            case R.id.self_help_search_ttlc:
                goToNextStateOnEvent("EVENT_ON_SEARCH_TTLC_PRESSED_FROM_ERROR_STATE", null);
                break;
            default:
                // Any other id is only logged.
                Logger.i(Logger.Type.ALL, "ChatFlow", "ErrorStateUnknown event click = " + v.getId());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Hardware back sends its own event, distinct from the toolbar's back event.
        goToNextStateOnEvent("EVENT_ON_HARDWARE_BACK_KEY_PRESSED", null);
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the whole page on the UI thread, which also re-sends the page-view and contact
        // beacons.
        final Activity activity = mStateManager.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupErrorScreen(activity);
                Logger.i(Logger.Type.ALL, "ChatFlow", "ErrorState.onConfigurationChanged");
            }
        });
    }
}
