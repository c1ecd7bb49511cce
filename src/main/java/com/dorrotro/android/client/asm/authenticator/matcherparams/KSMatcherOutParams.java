/*
 * Matcher result for the keystore authenticators. The builder collects the match result and the
 * unlocked Signature. createKSMatcherOutParams then attaches a per-installation user ID from
 * private SharedPreferences, creating it on first use. The third base value is always null here.
 */
package com.dorrotro.android.client.asm.authenticator.matcherparams;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dorrotro.android.client.asm.sdk.IMatcher;

import java.security.SecureRandom;
import java.security.Signature;

/**
 * Matcher result of the keystore authenticators: the match result, the signature object the
 * verification unlocked, and the user ID (a random ID kept per app installation, since the
 * platform matchers do not tell which enrolled user matched).
 */
public class KSMatcherOutParams extends IMatcher.MatcherOutParams {

    private static final String PREFS_NAME = "nnl_ks_matcher";
    private static final String KEY_USER_ID = "userId";
    /**
     * The ID is 32 random bytes, stored as Base64 without line breaks.
     */
    private static final int USER_ID_LENGTH = 32;

    private final Signature signature;

    /**
     * The constructor is private, so instances come only from the builder.
     */
    private KSMatcherOutParams(IMatcher.RESULT matchResult, byte[] userID, Signature signature) {
        super(matchResult, userID, null);
        this.signature = signature;
    }

    public Signature getSignature() {
        return signature;
    }

    public static class KSMatcherOutParamsBuilder {
        private Signature signature;
        /**
         * A builder that never gets setMatchResult reports ERRORAUTH, so a match has to be set
         * explicitly.
         */
        private IMatcher.RESULT matchResult = IMatcher.RESULT.ERRORAUTH;

        public KSMatcherOutParamsBuilder setAuthSignature(Signature signature) {
            this.signature = signature;
            return this;
        }

        public KSMatcherOutParamsBuilder setMatchResult(IMatcher.RESULT matchResult) {
            this.matchResult = matchResult;
            return this;
        }

        /**
         * The context is needed only to reach the SharedPreferences that hold the user ID.
         */
        public KSMatcherOutParams createKSMatcherOutParams(Context context) {
            return new KSMatcherOutParams(matchResult, userId(context), signature);
        }
    }

    /**
     * The method is synchronized so that two first calls in the process cannot each generate and
     * store a different ID.
     */
    private static synchronized byte[] userId(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_USER_ID, null);
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so
        // later calls read the same value. Clearing the app's data produces a new ID.
        if (stored == null) {
            byte[] id = new byte[USER_ID_LENGTH];
            new SecureRandom().nextBytes(id);
            stored = Base64.encodeToString(id, Base64.NO_WRAP);
            prefs.edit().putString(KEY_USER_ID, stored).apply();
        }
        // Decoding returns a new array with the same 32 bytes on every call.
        return Base64.decode(stored, Base64.NO_WRAP);
    }
}
