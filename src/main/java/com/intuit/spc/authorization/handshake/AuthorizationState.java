package com.intuit.spc.authorization.handshake;

/**
 * Enum that represents the authorization state for the app.
 */
public enum AuthorizationState {
    /**
     * State if the user state is unknown.
     */
    UNKNOWN,
    /**
     * State if the user is authorized but does not have a valid access token so include profile cannot be obtained.
     */
    PROTECTED_DATA_UNAVAILABLE,
    /**
     * State if the application is locked.
     */
    APPLICATION_LOCKED,
    /**
     * State if the user is signed out.
     */
    SIGNED_OUT,
    /**
     * State if the user is signed in.
     */
    SIGNED_IN,
}
