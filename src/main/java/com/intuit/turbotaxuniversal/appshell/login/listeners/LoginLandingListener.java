/*
 * Routes the sign-in library's landing screen actions into the app's own sign-in and sign-up
 * screens.
 */
package com.intuit.turbotaxuniversal.appshell.login.listeners;

import android.app.Activity;
import android.content.Intent;

import com.intuit.turbotaxuniversal.appshell.activities.SignInActivity;
import com.intuit.turbotaxuniversal.appshell.activities.SignUpActivity;

public class LoginLandingListener implements com.intuit.spc.authorization.listeners.LoginLandingListener {
    private static final String TAG = LoginLandingListener.class.getSimpleName();

    private Activity activity;

    public LoginLandingListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each action starts the target activity on top of the landing activity without finishing it,
     * so Back returns to the landing screen.
     */
    @Override
    public void startSignIn() {
        final Intent intent = new Intent(activity, SignInActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void startCreateAccount() {
        final Intent intent = new Intent(activity, SignUpActivity.class);
        activity.startActivity(intent);
    }

}
