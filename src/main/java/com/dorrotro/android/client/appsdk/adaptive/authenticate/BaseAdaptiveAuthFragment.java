/*
 * Abstract fragment base that keeps the view model and the controller for subclasses and forwards
 * the deprecated enable calls to the controller. The one-argument enable uses AUTO_NONE.
 * mController has no initial value, so a subclass must assign it before enable is called.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dorrotro.android.client.utils.Promise;

public abstract class BaseAdaptiveAuthFragment extends Fragment {

    protected AuthenticationViewModel mModel = null;
    protected AuthenticationController mController;

    @Deprecated
    public Promise enable(Activity activity) {
        return enable(activity, AuthenticationController.AutoStart.AUTO_NONE);
    }

    @Deprecated
    public Promise enable(Activity activity, AuthenticationController.AutoStart autoStart) {
        return mController.enable(activity, autoStart);
    }

    public AuthenticationController getController() {
        return mController;
    }
}
