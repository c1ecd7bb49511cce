package com.intuit.turbotax.platform.pushnotifications.auth

import com.intuit.identity.IdentityAuthorizationState

/**
 * Interface for attaining authentication state.
 */
interface AuthClient {
    /**
     * Attains authorization state.
     *
     * @param callback Operation to execute given authorization state.
     */
    fun getAuthorizationState(callback: (state: IdentityAuthorizationState) -> Unit): Unit
}
