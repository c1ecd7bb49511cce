/*
 * Static helpers that report whether the active network offers internet access, and that show a
 * long toast with the connection error text when it does not.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import com.dorrotro.android.client.appsdk.ResultType;

/**
 * Network availability checks of the registration screens.
 */
public final class NetworkConnection {

    private NetworkConnection() {
    }

    /**
     * @return true when the active network has internet access
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        // With no active network the answer is false, even if another network exists.
        if (network == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        // Only the internet capability is checked, not whether that access has been validated.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void showNetworkUnavailableMessage(Context context) {
        // A null context is ignored, since a toast cannot be shown without one.
        if (context == null) {
            return;
        }
        Toast.makeText(context, ResultType.CONNECTION_ERROR.getErrorMessage(context), Toast.LENGTH_LONG).show();
    }
}
