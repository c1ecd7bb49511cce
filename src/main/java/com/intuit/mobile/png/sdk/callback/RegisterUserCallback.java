package com.intuit.mobile.png.sdk.callback;

/**
 * Register User Callback to listen to the callback on user registration.
 */

public interface RegisterUserCallback extends BaseCallbacks {
    /**
     * Called once registration of the user has completed without error.
     */
    public void onUserRegistered();
}
