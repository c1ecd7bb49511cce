/*
 * Holds one key and two action names for step-up; KEY_EXCEPTION shares its value with the sign-in
 * holder's key.
 */
package com.intuit.spc.authorization;

public class StepUpIntentConstants {

    public static class IntentExtraKeys {
        public static final String KEY_EXCEPTION = "KEY_EXCEPTION";
    }

    public static class FilterActions {
        public static final String ACTION_ON_STEP_UP_CANCEL = "ACTION_ON_STEP_UP_CANCEL";
        public static final String ACTION_ON_STEP_UP_SUCCESS = "ACTION_ON_STEP_UP_SUCCESS";
    }
}
