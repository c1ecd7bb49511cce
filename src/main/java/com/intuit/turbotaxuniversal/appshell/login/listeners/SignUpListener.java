/*
 * Handles sign-up outcomes from the authorization library for the hosting activity. Success blocks
 * input, stores the new user ID in the same private preferences the sign-in flow uses, and
 * requests the user profile with the activity as callback. Back returns to SKU selection, and an
 * existing account redirects to sign-in.
 */
package com.intuit.turbotaxuniversal.appshell.login.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.intuit.turbotaxuniversal.appshell.activities.SKUSelectionActivity;
import com.intuit.turbotaxuniversal.appshell.activities.SignInActivity;
import com.intuit.turbotaxuniversal.appshell.activities.SignUpActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;

public class SignUpListener implements com.intuit.spc.authorization.listeners.SignUpListener {
    private final static String REQUEST_TAG = "ttuloginActivity";

    private Activity activity;
    private ServiceBroker signinService;

    public SignUpListener(Activity activity) {
        this.activity = activity;
        signinService = new ServiceBroker(activity);
    }

    @Override
    public void onBack() {
        // Back from sign-up goes to SKU selection, clearing activities above it and finishing this
        // screen.
        final Intent intent = new Intent(activity, SKUSelectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onAlreadyHaveAccount(final String emailAddress) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The entered email is passed to sign-in under the "USER_ID" extra, so that screen can
        // start with it.
        intent.putExtra("USER_ID", emailAddress);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The activity must be a SignUpActivity implementing ServiceBrokerCallbacks, since it is cast
     * to both. Unlike sign-in, no progress dialog is shown; only input is disabled.
     */
    @Override
    public void onSignUpSuccess(String pUserId) {
        SharedPreferences sharedPref;
        ((SignUpActivity) activity).setDisableUserInteractions(true);
        sharedPref = activity.getSharedPreferences(
                "signedInUserPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("signedInUser", pUserId);
        editor.commit();

        try {
            // The request uses the same "GetTTUUserName" ID and request tag as sign-in, so one
            // activity handler can process the profile reply from either flow.
            signinService.getData(Configuration.getIuswebserverurl() + "/v1/users/me", null, (ServiceBrokerCallbacks) activity, REQUEST_TAG, "GetTTUUserName", activity, true, null);
            AnalyticsUtil.flush();
        } catch (Exception e) {
            LogUtil.e(SignUpListener.class.getSimpleName(), e.getMessage(), e);
        }
    }
}
