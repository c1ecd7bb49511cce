/*
 * Holds two action names, for sign-out after a fingerprint failure and for a passed fingerprint
 * challenge.
 */
package com.intuit.spc.authorization;

public class FingerprintIntentConstants {
    public static class FilterActions {
        public static final String ACTION_FINGERPRINT_FAILURE_SIGN_OUT = "ACTION_FINGERPRINT_FAILURE_SIGN_OUT";
        public static final String ACTION_FINGERPRINT_CHALLENGE_PASSED = "ACTION_FINGERPRINT_CHALLENGE_PASSED";
    }
}
