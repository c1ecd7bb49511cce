/*
 * Adds a location signal extension to an operation's output when the sendLocation config mode for
 * the operation type allows it. start decides whether to send, resets state and checks the lock
 * screen, services and permission, asking for permission through a helper activity when it is
 * missing. It then starts an asynchronous location request through Google or Huawei services; the
 * callbacks store the result and release a semaphore. finish waits briefly on that semaphore and
 * turns the location, or the reason it is absent, into a status code, coordinates and country code
 * sent as JSON.
 */
package com.dorrotro.android.client.extension;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.HelperActivity;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.MobileServicesAvailabilityChecker;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class LocationTracker implements IExtensionProcessor, ILocationServiceListener {

    private final Context context;
    /**
     * Either callback releases one permit and finish waits on it. start drains it so that a permit
     * left from an earlier request is not counted.
     */
    private final Semaphore locationSignal = new Semaphore(0);
    /**
     * Static with one permit, so across all tracker instances only one permission check and dialog
     * runs at a time.
     */
    private static final Semaphore permissionLock = new Semaphore(1);
    private Location location = null;
    /**
     * Set by start only when the mode allows sending. finish does nothing while it is false and
     * clears it after adding the extension.
     */
    private boolean sendEnabled;
    /**
     * OK while a location request may still deliver a fix. Any other value set in start is
     * reported by finish without waiting.
     */
    private StatusCode status;

    /**
     * Each status carries the numeric code written into the JSON status field; finish does not
     * send the descriptions.
     */
    public enum StatusCode {
        OK(0, "Location fetched successfully."),
        UNKNOWN(1, "Unknown error has occurred."),
        LOCATION_SENSOR_UNAVAILABLE(2, "Location sensor is not available."),
        LOCATION_SERVICES_NOT_INSTALLED(3, "Location services not installed."),
        LOCATION_SIGNAL_UNAVAILABLE(4, "Location signal is not available."),
        NO_APP_PERMISSION(5, "Permission denied for location signal.");
        private final int code;
        private final String description;

        StatusCode(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Serialized by finish with a default Gson instance, which leaves the null latitude,
     * longitude, accuracy or country code out of the JSON when no fix or country was obtained.
     */
    public static class LocationParams {
        /**
         * The latitude of the fetched location.
         */
        @Expose
        public Double latitude;
        /**
         * The longitude of the fetched location.
         */
        @Expose
        public Double longitude;
        /**
         * Status code corresponding to fetching operation.
         */
        @Expose
        public int status;

        /**
         * The accuracy in meters of the fetched location (from the latitude and longitude).
         */
        @Expose
        public Float accuracy;

        /**
         * Country code of the fetched location.
         * <p>Represented by Latin uppercase letters abbreviation as defined in ISO3166.
         */
        @Expose
        public String countryCode;
    }


    public LocationTracker(Context context) {
        this.context = context.getApplicationContext();
    }


    /**
     * Returns true if either fine or coarse location is granted; either one is enough.
     */
    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void finish(IExtensionList extensions, HashMap<ExtProcParamKey, String> opInputParams) {
        if (!sendEnabled) {
            return;
        }
        StatusCode code;
        LocationParams params = new LocationParams();
        // Only an OK status means a request was actually started, so only then is it worth waiting
        // for a callback.
        if (status == StatusCode.OK) {
            try {
                // Waits at most 2 seconds. The tryAcquire result is not checked, so a timeout
                // leaves location null and falls into the reason checks below.
                locationSignal.tryAcquire(2000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            Context context = this.context;
            // location is cleared in start, so only a fix from this operation is reported here.
            if (location != null) {
                params.longitude = location.getLongitude();
                params.latitude = location.getLatitude();
                params.accuracy = location.getAccuracy();
                Geocoder gcd = new Geocoder(context, Locale.getDefault());
                List<Address> addresses;
                try {
                    // Reverse geocoding of the single best match supplies the country code. An
                    // IOException loses only the country code; the coordinates are still sent with
                    // status OK.
                    addresses = gcd.getFromLocation(params.latitude, params.longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        params.countryCode = addresses.get(0).getCountryCode();
                    }
                } catch (IOException e) {
                    Logger.w("LocationTracker", "Failed to get country code from location");
                }
                code = StatusCode.OK;
            } else {
                //Check possible reason:
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (lm != null) {
                    boolean sensorExists = false;
                    boolean sensorEnabled = false;
                    // The loop stops at the first enabled provider. For example, GPS disabled and
                    // network enabled gives LOCATION_SIGNAL_UNAVAILABLE. Both disabled, or the
                    // last checked provider throwing, gives LOCATION_SENSOR_UNAVAILABLE, because
                    // the flags reflect only the provider checked last.
                    for (String provider : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                        try {
                            sensorExists = true;
                            sensorEnabled = lm.isProviderEnabled(provider);
                            if (sensorEnabled) {
                                break;//an enabled sensor was found
                            } else {
                                Logger.w("LocationTracker", "Sensor " + provider + " is disabled");
                            }
                        } catch (RuntimeException ex) {
                            //Sensor could not be checked, continue with the next one.
                            sensorExists = false;
                            sensorEnabled = false;
                            Logger.w("LocationTracker", "Failed checking " + provider + ". exception: " + ex);
                        }
                    }
                    code = (sensorExists && sensorEnabled ? StatusCode.LOCATION_SIGNAL_UNAVAILABLE :
                            StatusCode.LOCATION_SENSOR_UNAVAILABLE);
                } else {
                    code = StatusCode.LOCATION_SERVICES_NOT_INSTALLED;
                    Logger.w("LocationTracker", "Failed to get LocationManager");
                }
            }
            status = code;
        }
        // A status set in start, such as NO_APP_PERMISSION, reaches this line without any wait and
        // without coordinates.
        params.status = status.getCode();
        extensions.addExtension(ExtensionManager.LOCATION_SIGNAL_EXT_ID, new Gson().toJson(params), false);
        //Reset location signal for next usage:
        sendEnabled = false;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Logger.w("LocationTracker", "Connection failed. Error Code: " + e.getMessage());
        // Releasing on failure too lets finish stop waiting at once and report from the null
        // location.
        locationSignal.release();
    }


    @Override

    public void onSuccess(Location location) {
        // Stored before the release, so finish sees this fix once it acquires the permit.
        this.location = location;
        locationSignal.release();
    }

    @Override
    public void start(IExtensionList extensions, HashMap<ExtProcParamKey, String> opInputParams,
                      ActivityProxy activityProxy) {
        // Cleared first so a processor reused across operations does not send because of the
        // previous operation's mode.
        sendEnabled = false;
        boolean containsLocationExt = extensions.getExtension(ExtensionManager.LOCATION_SIGNAL_EXT_ID) != null;
        String opType = opInputParams.get(ExtProcParamKey.EXT_OP_TYPE);
        ExtensionMode mode = ExtensionConfigHelper.getConfigExtensionMode(
                context,
                AppSDKConfig.Key.sendLocation.name(),
                opType);

        // In always mode the signal is sent unconditionally, in silently mode only when permission
        // is already granted, and in requested mode only when the caller's input held the
        // extension. Any other mode leaves sending off.
        switch (mode) {
            case always:
                sendEnabled = true;
                break;
            case silently:
                if (hasLocationPermission()) {
                    sendEnabled = true;
                }
                break;
            case requested:
                if (containsLocationExt) {
                    sendEnabled = true;
                }
                break;
        }
        if (!sendEnabled) {
            return;
        }
        // Resets state for this operation: status starts at OK, the old fix is dropped and stale
        // permits are drained, so finish reports only the result of this request.
        status = StatusCode.OK;
        location = null;
        locationSignal.drainPermits();
        // The incoming location extension is removed here; finish adds its own entry with the
        // result.
        if (containsLocationExt) {
            extensions.removeExtension(ExtensionManager.LOCATION_SIGNAL_EXT_ID);
        }
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // On a locked device no request or permission dialog is made, and NO_APP_PERMISSION is
        // reported.
        if (myKM != null && myKM.inKeyguardRestrictedInputMode()) {
            status = StatusCode.NO_APP_PERMISSION;
            Logger.w("LocationTracker", "status: NO_APP_PERMISSION, reason: The device is locked");
            return;

        }
        // A provider counts only if both its services and its location library are present.
        // Otherwise LOCATION_SERVICES_NOT_INSTALLED is reported.
        if ((MobileServicesAvailabilityChecker.isGMSAvailable(context) &&
                MobileServicesAvailabilityChecker.isGMSLocationLibraryAvailable(context)) ||
                (MobileServicesAvailabilityChecker.isHMSAvailable(context) &&
                        MobileServicesAvailabilityChecker.isHMSLocationLibraryAvailable(context))
        ) {

            boolean hasPermission = true;

            try {
                // Serializes the check and the dialog with other trackers. The finally block
                // returns the permit even when the dialog call throws.
                permissionLock.acquire();
                hasPermission = hasLocationPermission();
                if (!hasPermission) {
                    // Runtime permission requests exist only from API 23; below that, the
                    // permission is simply read again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!activityProxy.hasActivity()) {
                            throw new IllegalArgumentException("Caller Activity is required for showing request permission dialog");
                        }
                        Intent intent = activityProxy.createIntent(HelperActivity.class);
                        activityProxy.startActivityForResult(intent, null);
                    }
                    // Read again after the helper activity call returns, so the user's answer
                    // decides the result.
                    hasPermission = hasLocationPermission();
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException("Problem during wait", e);
            } finally {
                permissionLock.release();
            }

            if (!hasPermission) {
                status = StatusCode.NO_APP_PERMISSION;
                Logger.w("LocationTracker", "status: NO_APP_PERMISSION, reason: User has disabled location visibility");
                return;
            }
            // Google services are used when both Google and Huawei are available.
            if (MobileServicesAvailabilityChecker.isGMSAvailable(context)) {
                GMSLocationService gmsService = new GMSLocationService();
                gmsService.instantiate(this, context);
            } else {

                try {
                    // The Huawei service is reached by class name through reflection, using the
                    // same instantiate(listener, context) signature as GMSLocationService. If it
                    // cannot be found or called, LOCATION_SERVICES_NOT_INSTALLED is reported and
                    // finish does not wait.
                    Class<?> clazz = Class.forName("com.dorrotro.android.client.extension.HMSLocationService");
                    Method method = clazz.getDeclaredMethod("instantiate", ILocationServiceListener.class, Context.class);
                    Object instance = clazz.getConstructor().newInstance();
                    method.invoke(instance, this, context);
                } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    status = StatusCode.LOCATION_SERVICES_NOT_INSTALLED;
                }
            }

        } else {
            status = StatusCode.LOCATION_SERVICES_NOT_INSTALLED;
            Logger.w("LocationTracker", "status: LOCATION_SERVICES_NOT_INSTALLED, reason: Neither GooglePlayServices nor HMS CORE is available");
        }
    }
}
