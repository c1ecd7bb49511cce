/*
 * Payload-free login and logout signals, of the kind carried by the authEvent shared flow.
 */
package com.intuit.turbotax.platform.common.auth

sealed class AuthEvent {
    object LoggedIn : AuthEvent()
    object LoggedOut : AuthEvent()
}
