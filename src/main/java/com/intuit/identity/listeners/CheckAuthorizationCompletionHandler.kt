package com.intuit.identity.listeners

import com.intuit.identity.IdentityAuthorizationState

/**
 * An interface for registering to receive a callback from the processes
 * `checkAuthorization` methods
 */
internal interface CheckAuthorizationCompletionHandler {
    /**
     * On the result of receiving an authorization check, the resulting auth state is communicated back to
     * the integration with this completion event
     * @param authorizationState the resulting [IdentityAuthorizationState] describing the state of the current request
     * @param webRequestAuthorizationHeaders the headers that should be supplied with a web request to the bootstrap endpoint
     * @param ex an exception that occurred while trying to fetch the auth state.
     */
    fun checkAuthorizationCompleted(authorizationState: IdentityAuthorizationState, webRequestAuthorizationHeaders: Map<String, String>?, ex: java.lang.Exception?)
}
