/*
 * Holds one action name, whose value matches its field name.
 */
package com.intuit.spc.authorization;

public class SignOutIntentConstants {

    public static class FilterActions {
        public static final String ACTION_SIGN_OUT_COMPLETED = "ACTION_SIGN_OUT_COMPLETED";
    }

}
