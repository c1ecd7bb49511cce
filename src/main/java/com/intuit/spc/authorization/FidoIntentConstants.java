/*
 * Holds string constants for FIDO biometric registration: action names for failure, prompt and
 * success, plus keys for the extras that carry an exception and error type and message details.
 */
package com.intuit.spc.authorization;

public class FidoIntentConstants {
    /**
     * Each action string equals its own field name.
     */
    public static class FilterActions {
        public static final String ACTION_ON_REGISTRATION_FAIL = "ACTION_ON_REGISTRATION_FAIL";
        public static final String ACTION_ON_REGISTRATION_PROMPTED = "ACTION_ON_REGISTRATION_PROMPTED";
        public static final String ACTION_ON_REGISTRATION_SUCCESS = "ACTION_ON_REGISTRATION_SUCCESS";
    }

    /**
     * Keys for the error details sent with a failed-registration intent; each string equals its
     * field name.
     */
    public static class IntentExtraKeys {
        public static final String KEY_EXCEPTION = "KEY_EXCEPTION";
        public static final String KEY_IDENTITY_SERVER_ERROR_TYPE = "KEY_IDENTITY_SERVER_ERROR_TYPE";
        public static final String KEY_IDENTITY_SERVER_ERROR_MESSAGE = "KEY_IDENTITY_SERVER_ERROR_MESSAGE";
        public static final String KEY_NNL_RESULT_TYPE = "KEY_NNL_RESULT_TYPE";
        public static final String KEY_NNL_RESULT_MESSAGE = "KEY_NNL_RESULT_MESSAGE";
    }

}
