/*
 * Converts the identity client's internal sign-in and sign-up events into SignInUpResultInternal
 * values and hands each one to a callback. Collection starts as soon as the receiver is
 * constructed. It keeps running after each delivered result and stops only when onCancel cancels
 * the job or the scope itself ends.
 */
package com.intuit.identity.internal.signinup

import com.intuit.identity.IdentityClient
import com.intuit.identity.InternalEvent.SignIn
import com.intuit.identity.InternalEvent.SignUp
import com.intuit.identity.IntuitIdentityInternalException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SignInUpResultReceiver(
    identityClient: IdentityClient,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    private val onResult: suspend (SignInUpResultReceiver, SignInUpResultInternal) -> Unit
) {

    /**
     * Launched at construction, so events can reach onResult before any other call. Each callback
     * also receives this receiver, which lets the caller call onCancel from inside it. Bailout
     * becomes Failed with a newly built internal exception. Cancel and BackButton on either flow
     * both become Canceled.
     */
    private val job = coroutineScope.launch {
        identityClient.internalEvents.collect { event ->
            when (event) {
                is SignIn.Success -> onResult(this@SignInUpResultReceiver, SignInUpResultInternal.Success)
                is SignUp.Success -> onResult(this@SignInUpResultReceiver, SignInUpResultInternal.Success)
                is SignIn.Failure -> onResult(this@SignInUpResultReceiver, SignInUpResultInternal.Failed(event.exception))
                is SignUp.Bailout -> onResult(
                    this@SignInUpResultReceiver,
                    SignInUpResultInternal.Failed(
                        IntuitIdentityInternalException(
                            reason = "Bailout"
                        )
                    )
                )
                is SignIn.SignUpRequested -> onResult(this@SignInUpResultReceiver, SignInUpResultInternal.SignUpRequested)
                is SignUp.SignInRequested -> onResult(this@SignInUpResultReceiver, SignInUpResultInternal.SignInRequested)
                is SignIn.Cancel -> onResult(this@SignInUpResultReceiver, SignInUpResultInternal.Canceled)
                is SignIn.BackButton -> onResult(this@SignInUpResultReceiver, SignInUpResultInternal.Canceled)
                is SignUp.Cancel -> onResult(this@SignInUpResultReceiver, SignInUpResultInternal.Canceled)
                is SignUp.BackButton -> onResult(this@SignInUpResultReceiver, SignInUpResultInternal.Canceled)
                else -> {
                    // Other events are ignored
                }
            }
        }
    }

    /**
     * Cancels only this collection job, not the scope passed in, so other work in that scope keeps
     * running.
     */
    fun onCancel() {
        job.cancel()
    }
}
