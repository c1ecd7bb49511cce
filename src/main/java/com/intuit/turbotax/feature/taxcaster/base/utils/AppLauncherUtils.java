/*
 * Picks and starts an intent that opens an external app: a direct URL view, the installed app, a
 * market: link, or a web store page. The choice depends on a system feature flag, on whether a
 * package name is given, and on whether the store app or the target app can be launched. Any
 * launch failure shows a toast.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.intuit.turbotax.feature.taxcaster.R;

import java.util.Map;

public class AppLauncherUtils {

    /**
     * Launches an application. If the app is not installed, redirects the user to Play Store.
     */
    public static void launchExternalApplication(Context context, String appName, String appPackage,
            String appUrl, String beaconName, Map<String, String> dataMap) {

        Intent launchIntent;

        // When the device reports this feature or no package is given, the app URL is opened
        // directly. This also keeps a null package from reaching getLaunchIntentForPackage below.
        if (context.getPackageManager().hasSystemFeature("org.chromium.arc")
                || appPackage == null) {
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an Activity.
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        else {
            // With neither the Play Store app nor the target app installed, the web store page is
            // used instead of a market: link.
            if (null == context.getPackageManager().getLaunchIntentForPackage(Constants.PLAY_STORE_PACKAGE_NAME)
                    && null == context.getPackageManager().getLaunchIntentForPackage(appPackage)) {
                launchIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            else {
                // Example: the store app is installed but the target is not, so the launch intent
                // is null and the market: link is used.
                launchIntent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
                if (launchIntent == null) {
                    launchIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackage)).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
        }

        try {
            // If no activity handles the chosen intent, the toast joins the cannot_launch string
            // with appName.
            context.startActivity(launchIntent);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(context, context.getString(R.string.cannot_launch) + appName,
                    Toast.LENGTH_LONG).show();
        }
    }
}
