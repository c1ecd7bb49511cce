/*
 * Receives taps on push notifications and picks one of two outcomes. One is launching
 * StartUpActivity in a cleared task, with the campaign extras queued as a pre-launch beacon. The
 * other, when an existing task was brought forward and the sign-in check does not launch startup,
 * is sending the push-opened beacon directly. The local isLaunchStartUpFlow flag carries that
 * choice through onCreate, so startup is launched at most once, and the activity always finishes
 * itself.
 */
package com.intuit.turbotaxuniversal.startup.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.BuildInfo;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.mobile.analytics.datacapture.DataCapture;
import com.intuit.identity.AuthorizationClient;
import com.intuit.identity.AuthorizationState;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.startup.beacons.PushNotificationBeacons;

import static com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType.*;

public class PushNotificationActivity extends Activity {

    static {
        try {
            if (!BuildInfo.appdynamicsGeneratedBuildId_00913446_4042_4feb_96a1_3acb6aba9652) {
                BuildInfo.appdynamicsGeneratedBuildId_00913446_4042_4feb_96a1_3acb6aba9652 = true;
            }
        } catch (Throwable e) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        TurboTaxUniversalApp.getInstance().addEventRecord(PUSH_NOTIFICATION_ACTIVITY_CREATE_START, null);
        super.onCreate(savedInstanceState);

        // Becomes true as soon as startup is launched; later steps test it so neither a second
        // launch nor the direct beacon follows.
        boolean isLaunchStartUpFlow = false;

        // When the activity is not task root and was not brought to front, this block does nothing
        // and the flag stays false.
        if(!isTaskRoot()) {
            if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){

                // With no default authorization client the sign-in state is not checked and the
                // flag stays false, so the beacon path may still run.
                AuthorizationClient authorizationClient = TurboTaxUniversalApp.getInstance().getDefaultAuthorizationClient();
                if (authorizationClient != null) {
                    // Sign-in status comes from the app object rather than the client; only
                    // SIGNED_OUT leads to a startup launch.
                    final AuthorizationState authorizationState = TurboTaxUniversalApp.getInstance().isSignedIn() ? AuthorizationState.SIGNED_IN : AuthorizationState.SIGNED_OUT;
                    isLaunchStartUpFlow = performCheckForAuthorizationState(authorizationState);
                }
            }
        } else {
            // As task root, there is nothing of the app beneath this activity in its task, so
            // startup is launched in a fresh task.
            launchStartUpFlow();
            isLaunchStartUpFlow = true;
        }

        // Without analytics initialized the beacon cannot be sent here, so startup is launched;
        // this is skipped if an earlier branch already launched startup.
        if(!isLaunchStartUpFlow && !AnalyticsUtil.isAnalyticsInitialized()) {
            launchStartUpFlow();
            isLaunchStartUpFlow = true;
        }

        if(!isLaunchStartUpFlow){
            // push notification opened
            boolean isLaunchFromPng = getIntent().getBooleanExtra("LAUNCH_FROM_PNG", false);
            // The beacon is sent only when LAUNCH_FROM_PNG is true; a missing extra defaults to
            // false and nothing is sent.
            if(isLaunchFromPng){
                // When the app is inactive, data capture is initialized and tracking enabled only
                // around this one beacon, then disabled again right after it.
                if(!TurboTaxUniversalApp.getInstance().isAppInActiveState()){
                    DataCapture.initialize(this);
                    DataCapture.enableTracking();
                }
                PushNotificationBeacons beacons = new PushNotificationBeacons();
                // Extras absent from the intent are passed as null; the last argument names the
                // source as png.
                beacons.pushNotificationOpened(getIntent().getStringExtra("PNG_PUSH_ID"),
                        getIntent().getStringExtra("PNG_RECIPE_ID"),
                        getIntent().getStringExtra("PNG_TEST_ID"),
                        getIntent().getStringExtra("PNG_CAMPAIGN_ID"),
                        getIntent().getStringExtra("PNG_CAMPAIGN_NAME"),
                        getIntent().getStringExtra("PNG_CAMPAIGN_APP_ID"),
                        getIntent().getStringExtra("PNG_PUSH_TEXT"),
                        "png");
                if(!TurboTaxUniversalApp.getInstance().isAppInActiveState()){
                    DataCapture.initialize(this);
                    DataCapture.disableTracking();
                }
            }
        }

        finish();
    }


    /**
     * Launches startup and returns true only for SIGNED_OUT; any other state returns false without
     * side effects.
     */
    public boolean performCheckForAuthorizationState(AuthorizationState authorizationState) {
        boolean isLaunchStartUpFlow = false;
        if (authorizationState == AuthorizationState.SIGNED_OUT) {
            TurboTaxUniversalApp.getInstance().addEventRecord(PUSH_NOTIFICATION_ACTIVITY_APP_SIGNED_OUT_STATE, PUSH_NOTIFICATION_ACTIVITY_CREATE_START);
            isLaunchStartUpFlow = true;
            launchStartUpFlow();
        }
        return isLaunchStartUpFlow;
    }

    /**
     * Copies six campaign extras into a bundle tagged PUSH_NOTIFICATION_BEACON_OPENED for the
     * startup flow; CLEAR_TASK removes any existing activities in the task being started.
     */
    private void launchStartUpFlow() {
        TurboTaxUniversalApp.getInstance().addEventRecord(PUSH_NOTIFICATION_ACTIVITY_LAUNCH_STARTUP, PUSH_NOTIFICATION_ACTIVITY_CREATE_START);

        Intent intent = new Intent(this, StartUpActivity.class );
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("STARTUP_PRELAUNCH_BEACON_TYPE", "PUSH_NOTIFICATION_BEACON_OPENED");
        bundle.putString("PNG_PUSH_ID", getIntent().getStringExtra("PNG_PUSH_ID"));
        bundle.putString("PNG_RECIPE_ID", getIntent().getStringExtra("PNG_RECIPE_ID"));
        bundle.putString("PNG_TEST_ID", getIntent().getStringExtra("PNG_TEST_ID"));
        bundle.putString("PNG_CAMPAIGN_ID", getIntent().getStringExtra("PNG_CAMPAIGN_ID"));
        bundle.putString("PNG_CAMPAIGN_NAME", getIntent().getStringExtra("PNG_CAMPAIGN_NAME"));
        bundle.putString("PNG_CAMPAIGN_APP_ID", getIntent().getStringExtra("PNG_CAMPAIGN_APP_ID"));

        // Queued before startActivity so the bundle is already in AppDataModel when
        // StartUpActivity is created.
        AppDataModel.getInstance().addPreLaunchBeacon(bundle);

        startActivity(intent);
    }

    /**
     * Each override below reports to the instrumentation callbacks before delegating to the
     * superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}
