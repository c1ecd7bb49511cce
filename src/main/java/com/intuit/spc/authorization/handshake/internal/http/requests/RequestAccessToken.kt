/*
 * Gets an access token through the client-credentials grant, activating the client first when
 * required so that its id and secret exist.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService

internal suspend fun HttpClient.requestAccessTokenWithClientCredentials(): AuthorizationService.AccessTokenResponse {

    if (authProvider.isActivationRequired()) {
        activateClient()
    }

    // These non-null assertions throw if either credential is still unset.
    val clientId = authProvider.clientId!!
    val clientSecret = authProvider.clientSecret!!

    val clientBasicAuthorizationHeaderValue =
        HttpClient.getClientBasicAuthorizationHeaderValue(clientId, clientSecret)

    return authorizationService.requestAccessTokenWithClientCredentials(
        clientBasicAuthorizationHeaderValue
    ).await()
}
