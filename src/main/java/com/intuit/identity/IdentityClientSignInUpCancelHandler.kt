/*
 * Acts as a cancellation callback that ignores the cause and tells the result receiver to cancel.
 */
package com.intuit.identity

import com.intuit.identity.internal.signinup.SignInUpResultReceiver

internal class IdentityClientSignInUpCancelHandler(private val resultReceiver: SignInUpResultReceiver) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        resultReceiver.onCancel()
    }
}
