/*
 * Lists the user's accounts for the provider's authentication context, authorizing the request
 * with a client-credentials access token from the provider's OAuth client.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.HttpClient.Companion.getAuthorizationHeaderValue
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserExtInfo

internal suspend fun HttpClient.selectAccounts(): List<UserExtInfo> {
    // Throws if authContextId is null; a null userExtInfoList in the response becomes an empty
    // list, so callers never receive null.
    return accountsService
        .selectAccountsWithAuthenticationContext(
            authorizationHeader = HttpClient.getAuthorizationHeaderValue(
                authProvider
                    .oAuthClient
                    .getClientCredentialsAccessToken()
            ),
            authContextId = authProvider.authContextId!!
        )
        .await()
        .userExtInfoList
        ?: emptyList()
}
