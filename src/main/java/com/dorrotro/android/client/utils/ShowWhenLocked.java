package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Lets an SDK activity (fingerprint or authenticator selection UI) be shown on top of the lock
 * screen, for operations started while the device is locked.
 */
public final class ShowWhenLocked {

    private ShowWhenLocked() {
    }

    public static void enable(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }
}
