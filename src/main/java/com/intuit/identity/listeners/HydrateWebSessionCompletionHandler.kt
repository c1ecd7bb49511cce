package com.intuit.identity.listeners

/**
 * Handler for web flows to allow hydration of the SSO cookies for the desired environment
 */
interface HydrateWebSessionCompletionHandler {
    /**
     * prompt success, upon which the application can continue
     */
    fun hydrationCompleted()

    /**
     * prompt failure which happened during the hydration
     */
    fun hydrationFailed(ex: Exception)
}
