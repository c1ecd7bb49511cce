package com.intuit.identity

/**
 * Suite service interface, providing information relating to a suite's credentials necessary for direct network access.
 */
public interface HydratedWebSessionProvider {
    /**
     * Logs the suite into the web using existing credentials, attempting to retrieve a web session.
     *
     * The provider should use the current session credentials, for the optional [realmId].
     *
     * @param targetUrl url to authenticate toward to create session in browser
     * @param realmId optional realm Id (company id) to sign on web
     */
    public suspend fun hydrateWebSession(
        targetUrl: String,
        realmId: String? = null,
    )
}
