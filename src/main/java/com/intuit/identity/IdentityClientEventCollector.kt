/*
 * Turns internal sign-in, sign-up, FIDO and sign-out events into public identity events on the
 * client's event flow, and only logs other events at debug level.
 */
package com.intuit.identity

import kotlinx.coroutines.flow.FlowCollector

internal class IdentityClientEventCollector(
    private val client: IdentityClient
) : FlowCollector<InternalEvent> {
    override suspend fun emit(value: InternalEvent) {
        when (value) {
            is InternalEvent.Fido.Challenge.Passed,
            is InternalEvent.SignUp.Success,
            is InternalEvent.SignIn.Success -> {
                // Force-unwraps the current user, so a success event that arrives while there is
                // no current user throws here.
                client._identityEvents.emit(IdentityEvent.SignIn(SignInUpResult.Success(client.getCurrentUser()!!))) // Same result set for sign-in and sign-up.
            }
            is InternalEvent.Fido.Challenge.FailureSignOut,
            is InternalEvent.SignIn.Failure,
            is InternalEvent.SignUp.Bailout -> {
                // Failures and bailouts are reported as Canceled, just like explicit cancels and
                // back presses.
                client._identityEvents.emit(IdentityEvent.SignIn(SignInUpResult.Canceled))
            }
            is InternalEvent.SignIn.Cancel,
            is InternalEvent.SignIn.BackButton,
            is InternalEvent.SignUp.Cancel,
            is InternalEvent.SignUp.BackButton -> {
                client._identityEvents.emit(IdentityEvent.SignIn(SignInUpResult.Canceled))
            }
            is InternalEvent.SignOutCompleted -> {
                client._identityEvents.emit(IdentityEvent.SignedOut)
            }
            else -> Logger.getInstance().logDebug("Received Event $value")
        }
    }
}
