/*
 * Runs one sign-in attempt with fixed credentials in a coroutine and reports its progress through
 * four one-shot events. A caller invokes signIn; observers first get signInStartedEvent, then the
 * challenge, completed or failed event. A failure is also broadcast as a SIGN_IN_FAILURE metric.
 */
package com.intuit.spc.authorization.ui.signin.viewmodel

import com.intuit.identity.IdentityClient
import com.intuit.identity.internal.signinup.signin.model.AuthenticationResult
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SignInViewModel(
    private val identityClient: IdentityClient,
    private val username: String,
    private val password: String,
    private val metricsContext: MetricsContext
) : CoroutineScopeViewModel() {
    val signInStartedEvent = LiveEvent<Unit>()
    val signInCompletedEvent = LiveEvent<AuthenticationResult.Completed>()
    val signInChallengeRequiredEvent = LiveEvent<AuthenticationResult.ChallengesAvailable>()
    val signInFailedEvent = LiveEvent<Exception>()

    /**
     * Returns the launched Job so a caller can wait for or cancel the attempt; each call starts a
     * new, independent attempt.
     */
    fun signIn(): Job = launch {
        try {
            signInStartedEvent.postValue(Unit)
            val result =
                identityClient.startAuthentication(
                    username = username,
                    password = password
                )

            // A result that is neither ChallengesAvailable nor Completed posts no event after the
            // started event, so observers get no ending signal.
            if(result is AuthenticationResult.ChallengesAvailable) {
                signInChallengeRequiredEvent.postValue(result)
            }else if(result is AuthenticationResult.Completed) {
                signInCompletedEvent.postValue(result)
            }

        } catch (exception: Exception) {
            // Any Exception from the call or from posting events in the try block ends up here.
            signInFailedEvent.postValue(exception)
            metricsContext.broadcastError(MetricsEventName.SIGN_IN_FAILURE, "Sign In", exception)
        }
    }
}
