package com.intuit.identity.listeners

/**
 * Completion handler for checkUsernameAvailability util method on the [IdentityClient]
 */
interface CheckUsernameAvailabilityCompletionHandler {

    /**
     * prompt completion for on checkUsernameAvailable
     */
    fun onCheckUsernameAvailableSuccess(usernameAvailable: Boolean)

    /**
     * prompt for failed on checkUsernameAvailable. Monitor the exception you receive for details.
     */
    fun onCheckUsernameAvailableFailed(exception: Exception)
}
