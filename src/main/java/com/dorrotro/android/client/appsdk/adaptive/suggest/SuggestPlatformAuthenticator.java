package com.dorrotro.android.client.appsdk.adaptive.suggest;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's answer to the suggestion to register the device's authenticator, kept in the SDK's
 * preferences: "never ask again", and whether registrations are made silently.
 */
public class SuggestPlatformAuthenticator {

    private static final String PREFS_NAME = "nnl_suggest_registration";
    private static final String KEY_NEVER_ASK = "neverAskAgain";
    private static final String KEY_SILENT_REG = "silentRegistration";

    private final SharedPreferences prefs;

    public SuggestPlatformAuthenticator(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isNeverAskChosen() {
        return prefs.getBoolean(KEY_NEVER_ASK, false);
    }

    public void setNeverAskAgain() {
        prefs.edit().putBoolean(KEY_NEVER_ASK, true).apply();
    }

    public boolean isSilentRegistration() {
        return prefs.getBoolean(KEY_SILENT_REG, false);
    }

    /**
     * Forgets the user's earlier answers.
     */
    public void resetSettings() {
        prefs.edit().clear().apply();
    }

    /**
     * Forgets the user's earlier answers and records whether registrations are made silently.
     */
    public void resetSettings(boolean silentReg) {
        prefs.edit().clear().putBoolean(KEY_SILENT_REG, silentReg).apply();
    }
}
