/*
 * Five authorization states, each converted by toIdentityAuthorizationState into an
 * IdentityAuthorizationState.
 */
package com.intuit.identity

/**
 * Authorization state.
 */
@Suppress("unused")
enum class AuthorizationState {
    UNKNOWN,
    PROTECTED_DATA_UNAVAILABLE,
    APPLICATION_LOCKED,
    SIGNED_OUT,
    SIGNED_IN
}
