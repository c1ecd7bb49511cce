package com.intuit.identity.listeners

/**
 * Completion handler for signUp utility method on the [IdentityClient]
 */
interface SignUpCompletionHandler {

    /**
     * prompt completion for the signUp procedure
     */
    fun signUpCompleted(username: String, userIdPseudonym: String, scopes: Collection<String>)

    /**
     * prompt failure for the signUp procedure
     */
    fun signUpFailed(exception: Exception)
}
