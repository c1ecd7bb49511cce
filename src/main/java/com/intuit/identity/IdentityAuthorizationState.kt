package com.intuit.identity

/**
 * The state of the Identity authorization data.
 */
sealed interface IdentityAuthorizationState {
    /**
     * Represents a system error in retrieving Identity authorization state.
     */
    data class Unknown(val exception: Exception) : IdentityAuthorizationState

    /**
     * Represents a current transaction are in the process of signing in.
     */
    object SigningIn : IdentityAuthorizationState

    /**
     * Represents a current user is successfully signed in.
     */
    object SignedIn : IdentityAuthorizationState

    /**
     * Represents a user is not signed in.
     */
    object SignedOut : IdentityAuthorizationState
}
