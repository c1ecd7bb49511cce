package com.intuit.identity.listeners

import com.intuit.identity.transactions.requestaccesstoken.RequestAccessTokenAsyncTask

/**
 * Completion handler for signIn util method on the [IdentityClient]
 */
interface SignInCompletionHandler {

    /**
     * Integration should handle lifecycle when sign in is started. This can be used to update the connecting state within the integration's state machine
     */
    fun signInStarted()

    /**
     * prompt completion for signIn. [Result] indicates the status of the [requestAccessTokenAsyncTask]
     */
    fun signInCompleted(result: RequestAccessTokenAsyncTask.Result?)

    /**
     * prompt on the sign in failure from the challenger. [Result] indicates RISK_CHALLENGE or AUTH_CHALLENGE and provides the challenger
     * for the integration to proceed with its challenge workflow
     */
    fun signInChallengeRequired(result: RequestAccessTokenAsyncTask.Result)
}
