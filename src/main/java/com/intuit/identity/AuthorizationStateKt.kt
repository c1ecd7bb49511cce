/*
 * Maps each AuthorizationState to an IdentityAuthorizationState; the when is exhaustive, so a new
 * constant must be mapped before this compiles.
 */
@file:JvmName("AuthorizationStateKt")

package com.intuit.identity

internal fun AuthorizationState.toIdentityAuthorizationState(): IdentityAuthorizationState {
    return when (this) {
        AuthorizationState.SIGNED_IN -> IdentityAuthorizationState.SignedIn
        AuthorizationState.SIGNED_OUT -> IdentityAuthorizationState.SignedOut
        // A locked application reports SigningIn, not SignedOut.
        AuthorizationState.APPLICATION_LOCKED -> IdentityAuthorizationState.SigningIn
        // Unknown and unavailable-data states both yield Unknown wrapping a new message-less
        // Exception.
        AuthorizationState.UNKNOWN -> IdentityAuthorizationState.Unknown(Exception())
        AuthorizationState.PROTECTED_DATA_UNAVAILABLE -> IdentityAuthorizationState.Unknown(Exception())
    }
}
