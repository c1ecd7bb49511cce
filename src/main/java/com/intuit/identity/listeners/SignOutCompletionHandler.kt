package com.intuit.identity.listeners

/**
 * Completion handler for signOut util method on the [IdentityClient]
 */
interface SignOutCompletionHandler {

    /**
     * prompt completion for signOut
     */
    fun onSignOutCompleted(error: Throwable?)
}
