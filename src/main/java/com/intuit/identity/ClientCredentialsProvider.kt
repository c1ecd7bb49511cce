package com.intuit.identity

import com.intuit.networking.NetworkInterceptor
import okhttp3.OkHttpClient

/**
 * The basic credentials required to communicate with the Identity Server Backend
 */
public interface ClientCredentialsProvider {
    /**
     * The network interceptor that injects the client credentials into the outgoing requests
     */
    public val authorizationInterceptor: NetworkInterceptor

    /**
     * Client that calls to the Identity Server can use alongside the authorization interceptor
     * above.
     */
    public val okHttpClient: OkHttpClient

    /**
     * Deprecated method, use getAuthorizationHeaders instead
     */
    @Deprecated(message = "Use getAuthorizationHeaders instead")
    public suspend fun getAuthorizationHeader(): String

    /**
     * Returns a map of authorization headers for network communication with the Intuit Identity server
     *
     * @return The map of authorization header values
     */
    public suspend fun getAuthorizationHeaders(): Map<String, String>
}
