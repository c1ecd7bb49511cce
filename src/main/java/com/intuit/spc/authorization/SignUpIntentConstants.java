/*
 * Groups sign-up string keys and action names; each value repeats its field name exactly.
 */
package com.intuit.spc.authorization;

public class SignUpIntentConstants {

    public static class IntentExtraKeys {
        public static final String KEY_SCOPES = "KEY_SCOPES";
        public static final String KEY_INFO_OBJECT = "KEY_INFO_OBJECT";
        public static final String KEY_USERNAME = "KEY_USERNAME";

    }

    public static class FilterActions {
        public static final String ACTION_ON_SIGN_UP_CANCEL = "ACTION_ON_SIGN_UP_CANCEL";
        public static final String ACTION_ON_SIGN_UP_SUCCESS = "ACTION_ON_SIGN_UP_SUCCESS";
        public static final String ACTION_ON_SIGN_UP_BACK_BUTTON = "ACTION_ON_SIGN_UP_BACK_BUTTON";
        /**
         * This action's value differs from ACTION_ON_SIGN_UP_REQUESTED in the sign-in holder, so
         * switching between the two flows uses two distinct strings.
         */
        public static final String ACTION_ON_SIGN_IN_REQUESTED = "ACTION_ON_SIGN_IN_REQUESTED";
        public static final String ACTION_ON_SIGN_UP_BAILOUT = "ACTION_ON_SIGN_UP_BAILOUT";
    }

}
