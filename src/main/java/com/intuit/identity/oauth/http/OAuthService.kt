package com.intuit.identity.oauth.http

/**
 * Defines a service that enables various OAuth operations.
 */
interface OAuthService {
    /**
     * Exchanges an app token and client context for a client id and secret.
     */
    suspend fun activateClient(
        appToken: String,
        clientContext: String,
    ): ActivateClientResponse

    /**
     * Gets an access token using the client credentials grant.
     */
    suspend fun requestClientCredentialsAccessToken(
        clientId: String,
        clientSecret: String,
    ): RequestClientCredentialsAccessTokenResponse
}
