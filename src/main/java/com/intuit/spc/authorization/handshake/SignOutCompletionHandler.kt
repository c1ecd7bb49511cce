package com.intuit.spc.authorization.handshake

/**
 * A single callback covers both outcomes of sign out: a null error means it succeeded.
 */
interface SignOutCompletionHandler {

    /**
     * Called when the sign out workflow has completed, with the error if it failed
     */
    fun onSignOutCompleted(error: Throwable?)
}
