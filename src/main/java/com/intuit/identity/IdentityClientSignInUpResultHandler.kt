/*
 * Routes one internal sign-in/up result either into a new flow or into resuming a waiting
 * coroutine. Sign-in and sign-up requests start a new flow with a fresh configuration and leave
 * the continuation pending. Any other result is mapped to a public result, the receiver is
 * canceled, and the continuation is resumed.
 */
package com.intuit.identity

import com.intuit.identity.internal.signinup.SignInUpResultInternal
import com.intuit.identity.internal.signinup.SignInUpResultReceiver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun handleSignInUpResult(receiver: SignInUpResultReceiver, internalResult: SignInUpResultInternal, continuation: CancellableContinuation<SignInUpResult>, client: IdentityClient, userIdentifierSet: UserIdentifierSet?) {
    // If the caller is no longer waiting, only the receiver is canceled and nothing is resumed.
    if (!continuation.isActive) {
        // signin up async caller must have been canceled while starting signin up
        receiver.onCancel()
        return
    }

    when (internalResult) {
        is SignInUpResultInternal.SignInRequested -> {
            val signInConfiguration = client.getSignInConfiguration(userIdentifierSet)
            client.startSignInUp(signInConfiguration)
            return
        }
        is SignInUpResultInternal.SignUpRequested -> {
            val signUpConfiguration = client.getSignUpConfiguration()
            client.startSignInUp(signUpConfiguration)
            return
        }
        else -> { /* Handled below */ }
    }

    // A success with no current user becomes Failed, carrying a signed-out exception.
    val publicResult = when (internalResult) {
        is SignInUpResultInternal.Success ->
            client.getCurrentUser()?.let {
                SignInUpResult.Success(it)
            } ?: SignInUpResult.Failed(
                IntuitIdentityUserSignedOutException(client.authorizationClient.contextInternal)
            )
        is SignInUpResultInternal.Failed -> {
            SignInUpResult.Failed(internalResult.exception)
        }
        else -> {
            SignInUpResult.Canceled
        }
    }

    receiver.onCancel()
    continuation.resume(publicResult)
}
