/*
 * Holds two string action names for screen-lock outcomes, each value spelled exactly like its
 * field name.
 */
package com.intuit.spc.authorization;

public class ScreenLockIntentConstants {

    public static class FilterActions {
        public static final String ACTION_SCREEN_LOCK_CHALLENGE_PASSED = "ACTION_SCREEN_LOCK_CHALLENGE_PASSED";
        public static final String ACTION_SCREEN_LOCK_FAILURE_SIGN_OUT = "ACTION_SCREEN_LOCK_FAILURE_SIGN_OUT";
    }
}
