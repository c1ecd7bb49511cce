/*
 * Handles sign-in outcomes from the authorization library for the hosting activity. A successful
 * sign-in shows progress, blocks input, stores the user ID in private preferences and requests the
 * user profile, with the result going to the activity. Back and no-account both clear the stack to
 * a new screen and finish the current activity.
 */
package com.intuit.turbotaxuniversal.appshell.login.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.SKUSelectionActivity;
import com.intuit.turbotaxuniversal.appshell.activities.SignInActivity;
import com.intuit.turbotaxuniversal.appshell.activities.TTUWelcomeActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;

public class SignInListener implements com.intuit.spc.authorization.listeners.SignInListener {

    private static final String TAG = SignInListener.class.getSimpleName();
    private static final String REQUEST_TAG = "ttuloginActivity";

    private Activity activity;
    private ServiceBroker signinService;

    /**
     * Each listener owns its own ServiceBroker, built from the same activity.
     */
    public SignInListener(Activity activity) {
        this.activity = activity;
        signinService = new ServiceBroker(activity);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP drops any activities above an existing welcome screen, and finish
     * removes the sign-in screen.
     */
    @Override
    public void onBack() {
        final Intent intent = new Intent(activity, TTUWelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The activity must be a SignInActivity that also implements ServiceBrokerCallbacks, because
     * it is cast to both and receives the profile response. Input stays disabled here, so
     * re-enabling it is left to the activity's response handling.
     */
    @Override
    public void onSignInSuccess(String pSUserId) {

        ((SignInActivity) activity).displayProgressDialog(activity.getString(R.string.loading));
        ((SignInActivity) activity).setDisableUserInteractions(true);
        SharedPreferences sharedPref = activity.getSharedPreferences(
                "signedInUserPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // Remember the signed-in user id
        editor.putString("signedInUser", pSUserId);
        // commit writes synchronously, so the user ID is stored before the profile request starts.
        editor.commit();

        try {
            // Any exception from starting the request is only logged. The progress dialog and
            // disabled input then stay as they are.
            signinService.getData(Configuration.getIuswebserverurl() + "/v1/users/me", null, (ServiceBrokerCallbacks) activity, REQUEST_TAG, "GetTTUUserName", activity, true, null);
            AnalyticsUtil.flush();
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Called when the entered user has no account: goes to the welcome screen when the
     * welcome experience is skipped, otherwise to the SKU selection screen.
     */
    @Override
    public void onNoAccount() {
        Intent intent;
        if(TurboTaxUniversalApp.getInstance().getWelcomeExperienceManager().isSkipWelcomeExperience()) {
            intent = new Intent(activity, TTUWelcomeActivity.class);
        } else {
            intent = new Intent(activity, SKUSelectionActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
