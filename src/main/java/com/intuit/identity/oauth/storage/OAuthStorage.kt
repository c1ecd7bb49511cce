/*
 * Persists the activated client id and secret plus a cached client-credentials access token. Reads
 * return nullable values, so callers must handle absence.
 */
package com.intuit.identity.oauth.storage

interface OAuthStorage {
    suspend fun readClientIdAndSecret(): ClientIdAndSecret?

    suspend fun writeClientIdAndSecret(clientIdAndSecret: ClientIdAndSecret)

    suspend fun readClientCredentialsAccessToken(): OAuthToken?

    suspend fun writeClientCredentialsAccessToken(token: OAuthToken)

    suspend fun deleteClientCredentialsAccessToken()
}
