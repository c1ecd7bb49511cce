package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient

/**
 * Exchanges this app's refresh token for an authorization code addressed to the app with the
 * client id [destinationClientId] (app-to-app sign-in); returns the code.
 */
internal suspend fun HttpClient.requestSsoAuthCode(destinationClientId: String, refreshToken: String): String =
    authorizationService.requestSsoAuthCode(
        HttpClient.getClientBasicAuthorizationHeaderValue(authProvider.clientId!!, authProvider.clientSecret!!),
        destinationClientId,
        refreshToken
    ).apiName("RequestSsoAuthCode")
        .await()
        .authCode
