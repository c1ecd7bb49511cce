package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.AuthorizationClientContext
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService

/**
 * Activates the proxy client: a second client id and secret of this app, used only for requests
 * that must not run under the user's client (sending auth metrics).
 */
internal suspend fun HttpClient.activateProxyClient() {
    val clientContext = AuthorizationClientContext.generateAndSaveIfNeeded(context)
    authorizationService.activateClient(authProvider.getAppToken(), clientContext.clientContextText)
        .apiName("ActivateProxyClient")
        .await()
        .let { response -> authProvider.saveProxyClientIdAndSecret(response.clientId, response.clientSecret) }
}

/**
 * A client-credentials access token of the proxy client; the proxy client is activated first when
 * needed.
 */
internal suspend fun HttpClient.requestProxyAccessTokenWithClientCredentials(): AuthorizationService.AccessTokenResponse {
    if (authProvider.isProxyActivationRequired()) {
        activateProxyClient()
    }
    val authorizationHeader = HttpClient.getClientBasicAuthorizationHeaderValue(
        authProvider.proxyClientId!!,
        authProvider.proxyClientSecret!!
    )
    return authorizationService.requestAccessTokenWithClientCredentials(authorizationHeader)
        .apiName("RequestProxyAccessTokenWithClientCredentials")
        .await()
}
