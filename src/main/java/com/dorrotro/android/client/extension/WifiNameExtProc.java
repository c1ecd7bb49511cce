/*
 * Adds the connected Wi-Fi SSID as an extension when the configured mode and the granted
 * permissions allow it. start() must run first: it clears any caller request entry, checks the
 * Wi-Fi state and fine location permissions (it may launch a helper activity to ask for location),
 * requires GPS to be enabled and then stores a WifiManager. finish() reads the SSID through that
 * manager and adds it only while Wi-Fi is connected.
 */
package com.dorrotro.android.client.extension;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.HelperActivity;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

/**
 * Adds the connected Wi-Fi SSID as the "dorrotro.wifi.ssid" extension. start() decides whether to
 * send it and checks permissions, and finish() attaches the value.
 */
public class WifiNameExtProc implements IExtensionProcessor
{
    /**
     * Static, so only one instance at a time can launch the permission helper; it is held only
     * while the launch happens and is released in finally, even when an exception is thrown.
     */
    private static final Semaphore permissionLock = new Semaphore(1);

    /**
     * Holds the application context instead of the one passed in, so the stored reference does not
     * keep a caller's activity alive.
     */
    private final Context context;
    /**
     * Assigned only at the end of start() once every check has passed; finish() reads it only when
     * sendSsid is true, and start() leaves sendSsid true only after assigning it.
     */
    private WifiManager wifiManager;
    private boolean sendSsid;

    public WifiNameExtProc(Context context)
    {
        this.context = context.getApplicationContext();
    }

    private boolean hasFineLocationPermission() {
        return ActivityCompat.checkSelfPermission(this.context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does nothing unless start() left sendSsid true. It is cleared after the value is added, so a
     * second call adds nothing; if Wi-Fi is not connected it stays true, so a later call can still
     * add the value.
     */
    @Override
    public void finish(IExtensionList extensionList, HashMap<ExtProcParamKey, String> paramMap)
    {
        if (sendSsid) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifi = null;
            if (connectivityManager != null)
                wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean wifiConnected = wifi != null && wifi.isConnected();

            if (wifiConnected) {
                String ssid = wifiManager.getConnectionInfo().getSSID();
                extensionList.addExtension("dorrotro.wifi.ssid", ssid, false);
                sendSsid = false;
            }
        }
    }

    @Override
    public void start(IExtensionList extensionList, HashMap<ExtProcParamKey, String> paramMap, ActivityProxy proxy)
    {
        // Resets the flag so a decision from an earlier operation never carries over.
        sendSsid = false;

        IExtension extension = extensionList.getExtension("dorrotro.wifi.ssid");
        boolean requested = extension != null;

        String opType = paramMap.get(ExtProcParamKey.EXT_OP_TYPE);
        // The mode comes from the sendWifiSSID config key for this operation type.
        final ExtensionMode extMode = ExtensionConfigHelper.getConfigExtensionMode(context,
                AppSDKConfig.Key.sendWifiSSID.name(), opType);
        switch (extMode) {
            case always:
                sendSsid = true;
                break;
            // Sends only if both permissions are already granted, without prompting the user.
            case silently:
                boolean permissionGranted = ActivityCompat.checkSelfPermission(this.context,
                        Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
                if (permissionGranted && hasFineLocationPermission())
                    sendSsid = true;
                break;
            // Sends only if the caller put the extension in the list.
            case requested:
                if (requested)
                    sendSsid = true;
                break;
            default:
                break;
        }

        if (!sendSsid) {
            return;
        }

        if (requested) {
            // The request entry is dropped here; the real value is added later by finish(), and
            // only if Wi-Fi is connected then.
            extensionList.removeExtension("dorrotro.wifi.ssid");
        }

        boolean isAccessWifiStatePermitted = ActivityCompat.checkSelfPermission(this.context,
                Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
        // The code never asks for this permission, so a missing grant ends the attempt.
        if (!isAccessWifiStatePermitted) {
            Logger.w(WifiNameExtProc.class.getSimpleName(), "Missing wifi state permission");
            sendSsid = false;
            return;
        }

        boolean locationAllowed = hasFineLocationPermission();

        if (!locationAllowed) {
            try {
                permissionLock.acquire();
                // Below API 23 no request is made, and the recheck below sees the same state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!proxy.hasActivity()) {
                        // Thrown inside the try, so the finally still releases the lock.
                        throw new IllegalArgumentException("Caller Activity is required for showing request permission dialog");
                    } else {
                        final Intent intent = proxy.createIntent(HelperActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        proxy.startActivityForResult(intent, null);
                    }
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException("Problem during wait", e);
            } finally {
                permissionLock.release();
            }

            // Rechecked after the helper is launched; if it is still not granted, the SSID is
            // dropped below.
            locationAllowed = hasFineLocationPermission();
        }

        boolean locationServiceEnabled = false;

        if (locationAllowed) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // GPS must be enabled as well as granted; lm is null-checked before use.
            locationServiceEnabled = lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        if (!locationAllowed) {
            Logger.w(WifiNameExtProc.class.getSimpleName(),
                    "Missing location permission, User has disabled location visibility");
            sendSsid = false;
            return;
        }

        if (!locationServiceEnabled) {
            Logger.w(WifiNameExtProc.class.getSimpleName(), "Location is disabled.");
            sendSsid = false;
            return;
        }

        wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
