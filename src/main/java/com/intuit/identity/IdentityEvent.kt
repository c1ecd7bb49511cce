/*
 * Sign-out is a singleton event, and sign-in carries its SignInUpResult.
 */
package com.intuit.identity

interface IdentityEvent {
    object SignedOut : IdentityEvent

    data class SignIn(val signInResult: SignInUpResult): IdentityEvent
}
