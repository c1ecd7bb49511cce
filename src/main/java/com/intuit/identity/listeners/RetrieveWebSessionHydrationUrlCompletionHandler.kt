package com.intuit.identity.listeners

import java.net.URL

/**
 * Handler for retrieving the hydration url for all cookies to be set for the configured [IdentityConfiguration]
 */
interface RetrieveWebSessionHydrationUrlCompletionHandler {
    /**
     * prompt success. Do not open the [url] in this callback. this should be returned for you to
     * open. [url] is a one-time-use endpoint. Additional calls to [IdentityClient.hydrateWebSession]  will yield a failure.
     */
    fun retrieveCompleted(url: URL)

    /**
     * prompt failure for any scenario. Monitor the exception you receive for details.
     */
    fun retrieveFailed(ex: Exception)
}
