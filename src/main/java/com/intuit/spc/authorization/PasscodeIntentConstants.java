/*
 * Holds the action name used when the application becomes locked.
 */
package com.intuit.spc.authorization;

public class PasscodeIntentConstants {
    public static class FilterActions {
        public static final String ACTION_APPLICATION_LOCKED = "ACTION_APPLICATION_LOCKED";
    }
}
