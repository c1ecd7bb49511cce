package com.intuit.turbotaxuniversal.appshell.errorhandling;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.activities.TTUActivity;

/**
 * Alerts of the TTO screen generation. Each one is shown only while its activity is alive; the
 * ones that end the session sign out through TTUActivity when they are dismissed there.
 */
public class DisplayDialogToUser {

    private DisplayDialogToUser() {
    }

    /**
     * Asks whether to sign out; confirming signs out and leaves the TTO screen.
     */
    public static void DisplaySignOutDialog(final Activity activity) {
        if (!canShow(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sign_out_title)
                .setMessage(R.string.sign_out_message)
                .setPositiveButton(R.string.sign_out_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (activity instanceof TTUActivity) {
                            ((TTUActivity) activity).performSignOut();
                        } else {
                            activity.finish();
                        }
                    }
                })
                .setNegativeButton(R.string.sign_out_cancel, null)
                .show();
    }

    /**
     * The session could not be set up or went wrong. With signOut, OK signs out (without waiting
     * for the server's answer) and leaves the screen; otherwise the user stays where they are.
     */
    public static void DisplaySessionError(Activity activity, int messageId, boolean signOut) {
        DisplaySessionError(activity, messageId, signOut, false);
    }

    public static void DisplaySessionError(final Activity activity, int messageId, final boolean signOut,
                                           boolean isSignUp) {
        if (!canShow(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(isSignUp ? R.string.error_dialog_title_signup_create : R.string.error_dialog_title)
                .setMessage(messageId)
                .setCancelable(!signOut)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!signOut) {
                            return;
                        }
                        if (activity instanceof TTUActivity) {
                            ((TTUActivity) activity).performSignOutWithoutResponseBack();
                        }
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * The return has to move on the web first: the message says so, and the migration goes on
     * behind it.
     */
    public static void DisplayMigrateErrorDialog(Activity activity, int messageId) {
        DisplayErrorDialog(activity, messageId);
    }

    public static void DisplayErrorDialog(Activity activity, int messageId) {
        if (!canShow(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.error_dialog_title)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public static void DisplayCameraErrorDialog(Activity activity, int messageId) {
        if (!canShow(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.camera)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * This app version is below the minimum the server accepts: the store page of the app opens
     * and the screen closes.
     */
    public static void DisplayUpgradeDialog(final Activity activity) {
        if (!canShow(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_upgrade_title)
                .setMessage(R.string.app_upgrade_message)
                .setCancelable(false)
                .setPositiveButton(R.string.app_upgrade_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String packageName = activity.getPackageName();
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                        activity.finish();
                    }
                })
                .show();
    }

    private static boolean canShow(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
