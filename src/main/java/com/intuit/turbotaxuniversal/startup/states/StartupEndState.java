/*
 * Final startup state, with no user interface, that turns the event which led into it into a
 * single outward action and then ends the startup state machine. enter maps the event name to a
 * small code and runs the matching action. The actions are device settings, the configured
 * website, the external app launcher, the Play services store listing, or a browser redirect to a
 * URL taken from the bundle. It then calls endStateMachine. Launch failures from missing handlers
 * are shown as a long toast rather than thrown. The context and manager come from initialize and
 * are released in clean.
 */
package com.intuit.turbotaxuniversal.startup.states;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

/**
 * This is the last state for startup velocity flow. All events needed for proper closing of
 * application once velocity startup flow ends are mapped here.
 **/

public class StartupEndState extends BaseAppState {
    public static final String IDENTIFIER="StartupEndState";
    public static final String EVENT_GOTO_GOOGLE_PLAY_FOR_TTU_APP="EVENT_GOTO_GOOGLE_PLAY_FOR_TTU_APP";
    public static final String EVENT_GOTO_GOOGLE_PLAY_FOR_GOOGLE_PLAY_SERVICE="EVENT_GOTO_GOOGLE_PLAY_FOR_GOOGLE_PLAY_SERVICE";
    public static final String EVENT_GOTO_TURBOTAX_ONLINE="EVENT_GOTO_TURBOTAX_ONLINE";
    public static final String EVENT_GOTO_MYTT_SSO="EVENT_GOTO_MYTT_SSO";
    public static final String EVENT_START_SETTINGS_ACTIVITY="EVENT_START_SETTINGS_ACTIVITY";
    public static final String EVENT_BOOTSTRAP_FAILED = "EVENT_BOOTSTRAP_FAILED";
    public static final String EVENT_ON_BACK_KEY_FROM_WAITING = "EVENT_ON_BACK_KEY_FROM_WAITING";

    /**
     * Activities are started from this context, so each intent started through it carries
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an activity.
     */
    private Context mContext;
    private StateManager mStateManager;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mContext=context;
        mStateManager=stateManager;
    }

    @Override
    public void enter(String lastEvent, Bundle bundle) {
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.ENTER_STARTUP_END_STATE, null, "event=" + lastEvent);
        // Stays -1 for any unrecognised event, and that code runs no action.
        int event = -1;

        // Mapping happens in two steps: names to codes, then codes to actions.
        // EVENT_BOOTSTRAP_FAILED maps to 5 and EVENT_ON_BACK_KEY_FROM_WAITING maps to 6, and
        // neither code has an action case, so those events only end the state machine.
        switch (lastEvent) {
            case EVENT_START_SETTINGS_ACTIVITY:
                event=0;
                break;
            case EVENT_GOTO_TURBOTAX_ONLINE:
                event=1;
                break;
            case EVENT_GOTO_GOOGLE_PLAY_FOR_TTU_APP:
                event=2;
                break;
            case EVENT_GOTO_GOOGLE_PLAY_FOR_GOOGLE_PLAY_SERVICE:
                event=3;
                break;
            case EVENT_GOTO_MYTT_SSO:
                event=4;
                break;
            case EVENT_BOOTSTRAP_FAILED:
                event=5;
                break;
            case EVENT_ON_BACK_KEY_FROM_WAITING:
                event=6;
                break;
            default:
                break;
        }

        switch (event) {
            case 0:
                takeUserToSettingsScreen();
                break;
            case 1:
                openWebPage(Configuration.getUrl().getTurboTaxWebsiteUrl());
                break;
            case 2:
                // Launches through the manager's activity rather than through mContext.
                LaunchAppUtil.launchExternalApplication(mStateManager.getActivity(), "ttu");
                break;
            case 3:
                takeUserToGooglePlayForGooglePlayService();
                break;
            case 4:
                takeUserToMyTTSso(bundle);
                break;
        }
        // Reached after every branch of the switch, including unrecognised events and launches
        // that only produced a toast, so the startup flow ends here.
        cleanStartupFlowAndFinish();
    }

    public Intent getIntentForSettingsScreen() {
        Intent intent = new Intent(android.provider.Settings.ACTION_DEVICE_INFO_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public Intent getIntentGooglePlayForTtuApp(String url) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public Intent getIntentGooglePlayForGooglePlayService(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    public Intent getIntentToOpenWebPage(String uri){
        Uri myUri = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(myUri);
        return intent;
    }

   /**
    * A missing settings activity is reported by a toast joining the browser_na string and the
    * action name, instead of failing the flow.
    */
   private void takeUserToSettingsScreen() {
        try {
            Intent intent=getIntentForSettingsScreen();
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, mContext.getString(R.string.browser_na)+" "+ android.provider.Settings.ACTION_DEVICE_INFO_SETTINGS,
                    Toast.LENGTH_LONG).show();
        }

    }

    private void takeUserToGooglePlayForGooglePlayService() {
        try {
            Intent intent=getIntentGooglePlayForGooglePlayService("market://details?id=com.google.android.gms");
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, mContext.getString(R.string.browser_na) + " " + "market://details?id=com.google.android.gms", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks for a handler with resolveActivity instead of catching the exception. When no app can
     * open the URL, nothing happens and no toast is shown.
     */
    private void openWebPage(String uri){
        Intent intent=getIntentToOpenWebPage(uri);
        if(intent.resolveActivity(mContext.getPackageManager())!=null)
            mContext.startActivity(intent);
    }

    /**
     * Does nothing for a null bundle. Otherwise it reads the "url" entry and redirects through the
     * manager's activity, showing the URL in a toast if no handler exists.
     */
    private void takeUserToMyTTSso(Bundle bundle){
        if (bundle != null) {
            String url = bundle.getString("url");
            try{
                TTUGeneralUtil.redirectToBrowserWithoutConfirmation(mStateManager.getActivity(), url);
            }catch (ActivityNotFoundException e) {
                Toast.makeText(mContext, mContext.getString(R.string.browser_na)+" "+url,  Toast.LENGTH_LONG).show();
            }
        }
    }

    private void cleanStartupFlowAndFinish() {
        // Ending the machine is the only teardown done here; clean below only drops references.
        mStateManager.endStateMachine();
    }

    @Override
    public void clean() {
        mContext=null;
        mStateManager=null;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return StartupEndState.IDENTIFIER;
    }

    @Override
    public int getUserInterfaceType() {
        // -1 together with hasUserInterface returning false marks this as the only state in this
        // set without a dialog.
        return -1;
    }

    @Override
    public boolean hasUserInterface() {
        return false;
    }
}
