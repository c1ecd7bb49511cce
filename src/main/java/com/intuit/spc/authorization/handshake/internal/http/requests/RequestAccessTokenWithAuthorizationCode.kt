/*
 * Exchanges an authorization code for access and refresh tokens. The suspend function runs client
 * activation first when required, then builds a basic authorization header from the provider's
 * client id and secret, and awaits the labelled service call. The async wrapper launches that call
 * through HttpClient.launchNetworking, stores the returned tokens on authProvider, and then
 * reports success or any exception to the optional completion handler on the main dispatcher.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.RequestAccessTokenCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal fun HttpClient.requestAccessTokenWithAuthorizationCodeAsync(
        authorizationCode: String,
        redirectUri: String = "https://oauth2.intuit.com/nativeredirect/v1",
        requestAccessTokenCompletionHandler: RequestAccessTokenCompletionHandler?): Job =
        HttpClient.launchNetworking {
            try {
                val response = requestAccessTokenWithAuthorizationCode(authorizationCode, redirectUri)

                // Tokens are stored before the handler runs, so by the time
                // requestAccessTokenCompleted is called the provider already holds them.
                authProvider.storeAccessAndRefreshTokens(response, appendScopes = false)

                withContext(Dispatchers.Main) {
                    requestAccessTokenCompletionHandler?.requestAccessTokenCompleted(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    requestAccessTokenCompletionHandler?.requestAccessTokenFailed(e)
                }
            }
        }

internal suspend fun HttpClient.requestAccessTokenWithAuthorizationCode(
        authorizationCode: String,
        redirectUri: String = "https://oauth2.intuit.com/nativeredirect/v1",
        realmId: String? = null,
        userContextRealmId: String? = null
): AuthorizationService.AccessAndRefreshTokenResponse {
    // Activation runs before the credentials are read; a null clientId or clientSecret makes the
    // force-unwraps below throw, which the async wrapper reports as a failure.
    if (authProvider.isActivationRequired()) {
        activateClient()
    }

    val clientId: String = authProvider.clientId!!
    val clientSecret: String = authProvider.clientSecret!!
    val createAccessTokenAuthorizationHeaderValue = HttpClient.getClientBasicAuthorizationHeaderValue(clientId, clientSecret)

    val call = authorizationService.requestAccessTokenWithAuthorizationCode(
            createAccessTokenAuthorizationHeaderValue,
            authorizationCode,
            redirectUri,
            realmId = realmId,
            contextRealmId = userContextRealmId).apiName("RequestAccessTokenWithAuthorizationCode")
    return call.await()
}
