// Stand-in for com.google.android.gcm.GCMRegistrar of the retired GCM client library
// (play-services-gcm / gcm-client). Google Cloud Messaging is a device service that is not here:
// the stand-in keeps the registration id and the "registered on server" flag in the app's
// preferences, as the library did, and a registration request never completes.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

public final class GCMRegistrar {

    private static final String PREFERENCES = "com.google.android.gcm";
    private static final String PROPERTY_REG_ID = "regId";
    private static final String PROPERTY_ON_SERVER = "onServer";

    private GCMRegistrar() {
    }

    /** Devices without the GCM service cannot register; here no device check is possible. */
    public static void checkDevice(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
    }

    /** The manifest entries of the GCM receiver are not needed by the stand-in. */
    public static void checkManifest(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
    }

    /**
     * Asks GCM for a registration id. Without the service no id ever arrives, so the stored id
     * stays as it is (empty when the app never got one).
     */
    public static void register(Context context, String... senderIds) {
        if (senderIds == null || senderIds.length == 0) {
            throw new IllegalArgumentException("No senderIds");
        }
    }

    /** Forgets the registration id, as an unregistration would. */
    public static void unregister(Context context) {
        getPreferences(context).edit().remove(PROPERTY_REG_ID).putBoolean(PROPERTY_ON_SERVER, false).apply();
    }

    /** The stored registration id, or "" when there is none. */
    public static String getRegistrationId(Context context) {
        return getPreferences(context).getString(PROPERTY_REG_ID, "");
    }

    public static boolean isRegistered(Context context) {
        return getRegistrationId(context).length() > 0;
    }

    public static boolean isRegisteredOnServer(Context context) {
        return getPreferences(context).getBoolean(PROPERTY_ON_SERVER, false);
    }

    public static void setRegisteredOnServer(Context context, boolean flag) {
        getPreferences(context).edit().putBoolean(PROPERTY_ON_SERVER, flag).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
