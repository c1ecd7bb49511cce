/*
 * Acts as a short-lived entry point for incoming links. onCreate stores the launch intent in the
 * shared AppDataModel, and each helper reads that stored intent back. For an ACTION_VIEW intent
 * with data, the helpers set flags or configuration for the link types they recognise: password
 * reset, sign-in host, W2 barcode SiteID and priority code. The activity then starts
 * StartUpActivity, choosing task flags by whether it is the task root and whether a priority code
 * was applied. On non-production configurations it may also open the developer options screen, and
 * it finishes itself on every path. The helpers depend on setLaunchIntent having run first; only
 * the password-reset path also reads getIntent directly.
 */
package com.intuit.turbotaxuniversal.startup.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.appdynamics.eumagent.runtime.BuildInfo;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint;
import com.intuit.turbotaxuniversal.developeroptions.TTUDeveloperOptionsActivity;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.onboarding.IntentType;
import com.intuit.turbotaxuniversal.onboarding.OnboardingActivity;

import java.util.Set;

import dagger.hilt.android.EntryPointAccessors;

import static com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType.*;

/**
 * Handles the deep link uri if any and launches {@link StartUpActivity} as a new activity
 */
public class DeepLinkActivity extends Activity {


    /**
     * The key lookup is case-sensitive but the value match is not, so ?SiteID=w2qr sets the W2
     * flag while ?siteid=W2QR does not.
     */
    private static final String W2_BAR_CODE_FLAG_KEY   = "SiteID";
    private static final String W2_BAR_CODE_FLAG_VALUE = "W2QR";

    /**
     * Compared with the URI host ignoring case, so a host of ANDROIDSIGNIN also matches; the
     * scheme and path are not checked.
     */
    private static final String SIGN_IN_HOST_VALUE = "androidSignin";
    /**
     * A present, non-empty value becomes the customer source and triggers a price refresh; an
     * empty value, as in ?priorityCode=, is logged but otherwise ignored.
     */
    private static final String PRIORITY_CODE_FLAG_KEY               = "priorityCode";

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
        super.onCreate(savedInstanceState);

        // Must come first: every helper below reads the intent back from AppDataModel and returns
        // early when it is null.
        AppDataModel.getInstance().setLaunchIntent(getIntent());
        TurboTaxUniversalApp.getInstance().addEventRecord(DEEP_LINK_ACTIVITY_CREATE_START, APP_CREATE_START);



        // The return value is ignored; on a reset link this starts OnboardingActivity, and the
        // startup launch below still runs afterwards.
        handlePasswordRecovery();

        handleSignInDeepLink();
        isW2BarCodeflow();
        // Evaluated before the task check because its result chooses the flags on the new-task
        // branch; the call also changes the customer source and prices as a side effect.
        boolean isReceivedPriorityLink = isPriorityCodeLink();

        //checking activity is not at root of the task.
        if (!isTaskRoot()) {
            //brought to front over an existing task: only finish this activity
            if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
                TurboTaxUniversalApp.getInstance().addEventRecord(DEEP_LINK_FINISH_TOP_ACTIVITY, DEEP_LINK_ACTIVITY_CREATE_START);
            } else {
                TurboTaxUniversalApp.getInstance().addEventRecord(DEEP_LINK_START_NEW_TASK, DEEP_LINK_ACTIVITY_CREATE_START);
                Intent newTripleTaxStartIntent = new Intent(this, StartUpActivity.class);
                // A priority link clears any existing task so startup runs anew after the customer
                // source and prices changed; otherwise NEW_TASK alone leaves an existing task in
                // place.
                if(isReceivedPriorityLink) {
                    newTripleTaxStartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    newTripleTaxStartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(newTripleTaxStartIntent);
            }
        } else {
            TurboTaxUniversalApp.getInstance().addEventRecord(DEEP_LINK_CLEAR_OLD_AND_START_NEW_TASK, DEEP_LINK_ACTIVITY_CREATE_START, "Activity is not at root of the task. initiate start up flow.");
            Intent newTripleTaxStartIntent = new Intent(this, StartUpActivity.class);
            // As task root, CLEAR_TASK removes this task's contents so StartUpActivity becomes the
            // root of a fresh task.
            newTripleTaxStartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(newTripleTaxStartIntent);
        }

        if (launchDeveloperOptionsScreen()) {
            Intent deveoperOptionScreenIntent = new Intent(this, TTUDeveloperOptionsActivity.class);
            deveoperOptionScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(deveoperOptionScreenIntent);
        }

        // Reached on every path, so this activity never stays in the back stack.
        finish();
    }

    /**
     * Returns true only for an ACTION_VIEW intent whose data carries a non-empty priorityCode;
     * e.g. ?priorityCode=ABC sets the customer source to ABC, refreshes prices and returns true,
     * while a missing or empty value returns false with nothing changed.
     */
    private boolean isPriorityCodeLink() {

        Intent intent = AppDataModel.getInstance().getLaunchIntent();
        if (intent == null) {
            return false;
        }

        if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction())) {

            Uri uri = intent.getData();
            if(uri==null){
                return false;
            }
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if(queryParameterNames != null && uri.getQueryParameter(PRIORITY_CODE_FLAG_KEY) != null){
                String priorityCode = uri.getQueryParameter(PRIORITY_CODE_FLAG_KEY);
                Logger.i(Logger.Type.ALL, "DeepLink", "DeepLinkActivity: deep linked from a priorityCode link: priorityCode = " + priorityCode);
                if (!(TextUtils.isEmpty(priorityCode))) {
                    Configuration.getApp().setCustomerSource(priorityCode);
                    // The pricing manager is looked up from the application-level Hilt entry
                    // point, not injected into this activity, and is called only after the new
                    // customer source is set.
                    EntryPointAccessors.fromApplication(getApplicationContext(), SingletonEntryPoint.class).getPricingManager().updatePrices();
                    return true; }
            }
        }
        return false;
    }

    /**
     * Sets the W2 barcode flag when a view link's SiteID equals W2QR ignoring case; any other
     * value, a missing parameter or a non-view intent leaves the flag as it was rather than
     * setting it false.
     */
    private void isW2BarCodeflow() {

        Intent intent = AppDataModel.getInstance().getLaunchIntent();
        if (intent == null) {
            return;
        }

        if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction())) {

            Uri uri = intent.getData();
            if(uri==null){
                return;
            }
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if(queryParameterNames != null && uri.getQueryParameter(W2_BAR_CODE_FLAG_KEY) != null ) {
                if(uri.getQueryParameter(W2_BAR_CODE_FLAG_KEY).equalsIgnoreCase(W2_BAR_CODE_FLAG_VALUE)){
                    TurboTaxUniversalApp.getInstance().addEventRecord(DEEP_LINK_W2_BARCODE, DEEP_LINK_ACTIVITY_CREATE_START);
                    AppDataModel.getInstance().setIsW2BarCodeEnabled(true);
                }
            }
        }
    }

    /**
     * Marks a sign-in deep link by host alone; it never sets the flag false, so a link with
     * another host leaves any earlier value in AppDataModel unchanged.
     */
    private void handleSignInDeepLink() {

        Intent intent = AppDataModel.getInstance().getLaunchIntent();
        if (intent == null) {
            return;
        }

        if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction())) {
            Uri uri = intent.getData();
            if (uri == null) {
                return;
            }

            if(SIGN_IN_HOST_VALUE.equalsIgnoreCase(uri.getHost())){
                AppDataModel.getInstance().setIsSignInDeepLink(true);
            }
        }
    }

    /**
     * Verifies whether a user completed their password reset or not.
     *
     * @return <code>true</code> when a user has reset their password otherwise <code>false</code>.
     */
    private boolean hasUserResetPassword() {
        Intent intent = AppDataModel.getInstance().getLaunchIntent();
        if (intent == null) {
            return false;
        }

        if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction())) {
            final Uri uri = intent.getData();
            final String iusScheme = Configuration.getIus().getScheme();
            final String iusHost = Configuration.getIus().getHost();
            if (uri == null) {
                return false;
            } else if (TextUtils.equals(iusScheme, uri.getScheme()) && TextUtils.equals(iusHost, uri.getHost())) {
                TurboTaxUniversalApp.getInstance().addEventRecord(DEEP_LINK_RESET_PASSWORD, DEEP_LINK_ACTIVITY_CREATE_START);
                return true;
            }
        }
        return false;
    }

    private boolean launchDeveloperOptionsScreen() {
        // Production configurations return false without reading the intent; otherwise only a view
        // link with scheme dev and host dev.options.screen, both compared case-sensitively,
        // returns true.
        boolean isDevelopBuild = !Configuration.getApp().isProductionConfiguration();
        boolean isDeveloperOptions = false;

        if (isDevelopBuild == true) {
            Intent intent = AppDataModel.getInstance().getLaunchIntent();
            if (intent == null) {
                return false;
            }

            if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction())) {
                Uri uri = intent.getData();
                final String developerOptionsScheme = "dev";
                final String developerOptionsHost = "dev.options.screen";
                if (uri != null) {
                    if (TextUtils.equals(developerOptionsScheme, uri.getScheme()) && TextUtils.equals(developerOptionsHost, uri.getHost())) {
                        isDeveloperOptions = true;
                    }
                }
            }
        }

        return isDeveloperOptions;
    }

    /**
     * Handles instances when a user is coming from a password recovery link.
     *
     * @return <code>true</code> when a user is recovering their password otherwise <code>false</code>.
     */
    boolean handlePasswordRecovery() {
        final boolean hasUserResetPassword = hasUserResetPassword();
        if (hasUserResetPassword) {
            TurboTaxUniversalApp.getInstance().addEventRecord(DEEP_LINK_HANDLE_PASSWORD_RECOVERY, DEEP_LINK_ACTIVITY_CREATE_START, "has password reset: " + hasUserResetPassword);
            // User recovered their password through the deep link.
            final Uri uri = getIntent().getData();
            // The URI is passed whole, query included, under the key "uri" in the PasswordReset
            // intent type; getIntent() here is the same intent stored in AppDataModel at the start
            // of onCreate.
            final Bundle bundle = new Bundle();
            bundle.putParcelable("uri", uri);
            startActivity(OnboardingActivity.newIntent(DeepLinkActivity.this, new IntentType.PasswordReset(bundle)));
            return true;
        } else {
            return false;
        }
    }

    /**
     * This and each lifecycle override below report to the instrumentation callbacks before
     * delegating to the superclass, with no other behaviour.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration configuration) {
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
