/*
 * Refreshes an OAuth access token through three entry points: a blocking call, a launched job that
 * reports to a completion handler, and the suspending core that both of them wrap. The core
 * activates the client first when the auth provider requires it. It then builds a basic
 * authorization header from the client id and secret. While holding the client's mutex, it sends
 * the stored refresh token and saves the returned tokens back into the auth provider.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.RefreshAccessTokenCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * RefreshAccessToken API Binding
 */
internal fun HttpClient.refreshAccessTokenBlocking(
    scopes: Collection<String>?,
    realmId: String?,
    userContextRealmId: String?
): Collection<String>? {
    return runBlocking {
        // A null scope in the response yields null; "a b" yields ["a", "b"].
        refreshAccessToken(scopes, realmId, userContextRealmId).scope?.split(" ")
    }
}

/**
 * RefreshAccessToken API Binding
 */
internal fun HttpClient.refreshAccessTokenAsync(
    scopes: Collection<String>?,
    realmId: String?,
    userContextRealmId: String?,
    refreshAccessTokenCompletionHandler: RefreshAccessTokenCompletionHandler?
): Job {
    return HttpClient.launchNetworking {
        try {
            val response = refreshAccessToken(scopes, realmId, userContextRealmId)
            // Both callbacks run on the main dispatcher; an exception thrown inside
            // refreshAccessTokenCompleted is also caught and passed to refreshAccessTokenFailed.
            withContext(Dispatchers.Main) {
                refreshAccessTokenCompletionHandler?.refreshAccessTokenCompleted(response.scope?.split(" "))
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                refreshAccessTokenCompletionHandler?.refreshAccessTokenFailed(e)
            }
        }
    }
}

/**
 * RefreshAccessToken API Binding
 */
internal suspend fun HttpClient.refreshAccessToken(
    scopes: Collection<String>?,
    realmId: String?,
    userContextRealmId: String?
): AuthorizationService.AccessAndRefreshTokenResponse {
    if (authProvider.isActivationRequired()) {
        activateClient()
    }

    // Throws NullPointerException if the client id or secret is null.
    val authorizationHeader = HttpClient.getClientBasicAuthorizationHeaderValue(authProvider.clientId!!, authProvider.clientSecret!!)
    // The lock covers both the request and the store, so a concurrent caller reads the refresh
    // token only after the previous response has been saved.
    mutex.withLock {
        // Scopes are joined with "+", so ["a", "b"] becomes "a+b"; null scopes send null.
        val accessAndRefreshTokenResponse = authorizationService.refreshAccessToken(
            authorizationHeader,
            refreshToken = authProvider.refreshToken!!,
            realmId = realmId,
            contextRealmId = userContextRealmId,
            scope = scopes?.joinToString(separator = "+")
        ).apiName("RefreshAccessToken")
            .await()

        authProvider.storeAccessAndRefreshTokens(accessAndRefreshTokenResponse, false)

        return accessAndRefreshTokenResponse
    }
}
