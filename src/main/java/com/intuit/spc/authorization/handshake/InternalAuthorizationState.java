package com.intuit.spc.authorization.handshake;

public enum InternalAuthorizationState {
    // When the store is encrypted with a passcode, and locked.
    PROTECTED_DATA_UNAVAILABLE,

    // User must go through an activation flow.
    ACTIVATION_REQUIRED,

    /**
     * No comment in the enum says which transitions between these states are allowed.
     */
    SIGNED_OUT,

    // user has signed in, and access and refresh tokens have been acquired and stored.
    SIGNED_IN,
    
    /**
     * Order and names may be relied on by callers; renaming or reordering is not local.
     */
    REFRESH_ACCESS_TOKEN_REQUIRED

}
