/*
 * Enumerates authorization states, from unknown and locked through signed out to signed in.
 */
package com.intuit.appshellwidgetinterface.Enum

enum class AuthorizationState {
    UNKNOWN,
    PROTECTED_DATA_UNAVAILABLE,
    APPLICATION_LOCKED,
    SIGNED_OUT,
    SIGNED_IN
}
