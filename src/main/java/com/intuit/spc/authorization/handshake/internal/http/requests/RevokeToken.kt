/*
 * Revokes a token through the authorization service, using a basic authorization header built from
 * the provider's client credentials, and suspends until the call completes.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.HttpClient.Companion.getClientBasicAuthorizationHeaderValue

internal suspend fun HttpClient.revokeToken(token: String) {
    authorizationService
        .revokeToken(
            clientAuthorization = getClientBasicAuthorizationHeaderValue(
                clientId = authProvider.clientId!!,
                clientSecret = authProvider.clientSecret!!
            ),
            token = token
        )
        .apiName("RevokeToken")
        .await()
}
