package com.intuit.identity.listeners

import com.intuit.identity.internal.signinup.signin.model.AuthenticationResult

/**
 * Completion handler for signIn util method on the [IdentityClient]
 */
interface SignInViaAccessCompletionHandler {

    /**
     * Integration should handle lifecycle when sign in is started. This can be used to update the loading state within the integration's state machine
     */
    fun signInStarted()

    /**
     * prompt on challengeRequired during the authorization state of a user
     */
    fun signInChallengeRequired(result: AuthenticationResult.ChallengesAvailable)

    /**
     * prompt completion for signIn. [AuthenticationResult.Completed] indicates the authentication has completed and
     * session state returned. [AuthenticationResult.Completed.Session.accessToken] will be populated
     */
    fun signInCompleted(result: AuthenticationResult.Completed)

    /**
     * prompt for any aborted processed for signIn. Check the [exception] for further details.
     */
    fun signInFailed(exception: Exception)
}
