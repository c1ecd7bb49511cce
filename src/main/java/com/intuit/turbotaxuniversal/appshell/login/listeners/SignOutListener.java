/*
 * Closes the hosting activity when sign-out finishes, clearing WebView cookies first if sign-out
 * succeeded.
 */
package com.intuit.turbotaxuniversal.appshell.login.listeners;

import android.app.Activity;
import android.webkit.CookieManager;

public class SignOutListener implements com.intuit.spc.authorization.listeners.SignOutListener {
    private final static String TAG = "LogoutListener";

    private Activity activity;

    public SignOutListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignOutSuccess() {
        // Removing cookies of already logged in user
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are left in place when sign-out fails; both paths still finish the activity.
        cookieManager.removeAllCookie();

        activity.finish();
    }

    @Override
    public void onSignOutFailure() {
        activity.finish();
    }
}
