package com.intuit.spc.authorization.handshake.internal.transactions.updateuser

/**
 * Single callback for every outcome of an update-user call; a null exception is the only signal of
 * success.
 */
interface UpdateUserCompletionHandler {
    /**
     * Called when the call to update user has completed, has timed out, or has failed for any
     * other reason.
     *
     * @param exception If set, it is an exception that occurred during the make update user call.
     */
    fun updateUserAsyncCompleted(exception: Exception?)
}
