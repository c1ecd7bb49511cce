/*
 * Reads and writes a few app-wide values in one private SharedPreferences file named by TTU_PREFS:
 * device UUID, force-push flag, registration id, chosen server and user id. Each method opens that
 * file through the Context it is given and keeps no state in this class. Setters commit at once,
 * and each getter supplies its own default when its key is absent.
 */
package com.intuit.turbotaxuniversal.inappbilling.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.intuit.turbotaxuniversal.appshell.utils.Configuration;

public class SharedPreferencesUtil {
	public static final String TTU_PREFS = "ttu_prefs_2014";
	private static final String DEVICE_UUID = "DEVICE_UUID";
	private static final String PERSISTED_USERID = "PNUserId";
	private static final String GCM_REG_ID = "gcmRegistrationId";
	private static final String FORCE_PUSH_UPDATE = "ForcePush";
	
	public static String getDISDeviceUUID(Context c) {
		SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return settings.getString(DEVICE_UUID, null);
    }
    public static void setDISDeviceUUID(Context c,String deviceUUID) {
    	SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DEVICE_UUID, deviceUUID);
        // commit() writes synchronously before returning, so a getter called afterwards sees the
        // new value.
        editor.commit();
    }
    public static boolean isForcePush(Context c) {
		SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        // Defaults to true, so force push stays on until disableForcePush has stored false; no
        // method here sets it back to true.
        return settings.getBoolean(FORCE_PUSH_UPDATE, true);
    }
    public static void disableForcePush(Context c) {
    	SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(FORCE_PUSH_UPDATE, false);
        editor.commit();
    }
    
    public static String getGCMRegId(Context c) {
		SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        // With no stored id this returns the literal fallback text rather than null, so a null
        // check cannot tell callers the id is missing.
        return settings.getString(GCM_REG_ID, "Failed to get regId");
    }
    public static void setGCMRegId(Context c,String regId) {
    	SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(GCM_REG_ID, regId);
        editor.commit();
    }
    public static final String SERVER_CHOICE = "serverChoice";
    public static void setServerChoice(Context c, String server) {
    	SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(SERVER_CHOICE, server);
        editor.commit();
    }
    public static String getServerChoice(Context c) {
    	SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
    	// With no stored choice the default is fetched from Configuration on every call and never
    	// written back; passing null to setServerChoice removes the key, which brings this
    	// fallback back.
    	return settings.getString(SERVER_CHOICE, Configuration.getTTUWebServer(c));
    }
    
    public static String getPersistedUserId(Context c) {
		SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        return settings.getString(PERSISTED_USERID, null);
    }
    public static void setPersistedUserId(Context c,String userID) {
    	SharedPreferences settings = c.getSharedPreferences(TTU_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PERSISTED_USERID, userID);
        editor.commit();
    }
}
