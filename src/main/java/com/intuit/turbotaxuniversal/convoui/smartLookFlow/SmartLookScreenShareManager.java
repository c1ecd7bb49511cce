package com.intuit.turbotaxuniversal.convoui.smartLookFlow;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.glance.GlanceConnector;

public class SmartLookScreenShareManager {

    /**
     * Delay in milliseconds before the snackbar is shown, 800 ms after it is built.
     */
    private static final int SNACK_BAR_DISPLAY_LATENCY = 800;
    /**
     * This is static, so one snackbar is shared across activities and holds a reference to the
     * view it was made on until it is dismissed or replaced.
     */
    private static Snackbar mSnackBar = null;

    // Shows a screen share masking notification
    public static void enableSensitiveScreenMaskingNotification() {
        if (Configuration.isSmartLookMaskingEnabled()) {
            Activity activity = TurboTaxUniversalApp.getInstance().getForegroundActivity();
            if (activity != null) {
                ViewGroup contentLayout = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (contentLayout != null) {
                    enableNotification(contentLayout);
                }
            }
        }
    }

    private static void enableNotification(ViewGroup contentLayout) {
        if (mSnackBar != null) {
            // A snackbar that is showing or queued is reused, so repeated calls never stack
            // notices.
            if (mSnackBar.isShownOrQueued()) {
                // Already Present in window
                return;
            } else {
                // Not Visible, Cleanup & re-create
                mSnackBar = null;
            }
        }

        mSnackBar = Snackbar.make(contentLayout, R.string.sos_sensitive_screen_message, Snackbar.LENGTH_INDEFINITE);
        mSnackBar.setAction(R.string.ok, view -> {
            if (mSnackBar != null) mSnackBar.dismiss();
        });
        mSnackBar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (mSnackBar == snackbar) mSnackBar = null;
            }
        });

        // The message text view is looked up by an id from another library's resources; if it is
        // not found, the next line throws NullPointerException.
        TextView snackBarMessageText = mSnackBar.getView().findViewById(com.appboy.ui.R.id.snackbar_text);
        snackBarMessageText.setTextColor(Color.WHITE);      // Message
        mSnackBar.setActionTextColor(ContextCompat.getColor(contentLayout.getContext(), R.color.snackbar_button_color));        // Button color

        // Show the SnackBar after a short delay
        Handler handler = new Handler(Looper.getMainLooper());
        // The snackbar is shown only if it is still the current one when the delay ends.
        final Snackbar snackBar = mSnackBar;
        handler.postDelayed(() -> {
            if (snackBar == mSnackBar) snackBar.show();
        }, SNACK_BAR_DISPLAY_LATENCY);
    }

    public static void setScreenSharingEnabled(boolean isEnabled) {
        if (Configuration.isSmartLookMaskingEnabled()) {
            boolean isSessionActive = false;
            // Sharing is only toggled on the connector while a session is active; with no session,
            // the notice is always dismissed instead.
            if (GlanceConnector.getInstance().isSessionActive()) {
                isSessionActive = true;
                GlanceConnector.getInstance().setScreenSharingEnabled(isEnabled);
            }
            if(isSessionActive && !isEnabled){
                // Show notification whenever screen sharing gets disabled during an active session.
                enableSensitiveScreenMaskingNotification();
            }else{
                // disable notification if previously shown. Do nothing if no such notice was shown.
                disableSensitiveScreenMaskingNotification();
            }
        }
    }

    public static void disableSensitiveScreenMaskingNotification() {
        // Dismissing also drops the reference, so a pending delayed show is skipped.
        if (mSnackBar != null) {
            mSnackBar.dismiss();
            mSnackBar = null;
        }
    }
}
