/*
 * Defines two string constants for reCAPTCHA completed and cancelled actions, grouped in a nested
 * class.
 */
package com.intuit.spc.authorization.util;

public class ReCaptchaIntentConstants {
    public static class FilterActions {
        public static final String ACTION_RECAPTCHA_COMPLETED = "ACTION_RECAPTCHA_COMPLETED";
        public static final String ACTION_RECAPTCHA_CANCELLED = "ACTION_RECAPTCHA_CANCELLED";
    }
}
