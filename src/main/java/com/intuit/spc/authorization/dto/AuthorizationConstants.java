/*
 * Key names for shared preference items, plus a timer length for password entry.
 */
package com.intuit.spc.authorization.dto;

public class AuthorizationConstants {

    public static final String SHARED_PREF_ITEM_OFFERING_ID = "OfferingId";
    public static final String SHARED_PREF_ITEM_ENVIRONMENT_TYPE = "EnvironmentType";

    public static final String SHARED_PREF_AUTHORIZATION_KEY = "Authorization";
    /**
     * This is not final, so other code can change it at run time.
     */
    public static long PASSWORD_REQUIRED_TIMER_LENGTH = 270000L;
}
