@file:JvmName("ValidateEmail")

package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService

/**
 * Sends the address to the accounts service under client credentials rather than the user's token.
 * Throws NoSuchElementException when the response carries an empty result list.
 */
internal suspend fun HttpClient.validateEmail(emailAddress: String): AccountsService.ValidateEmailResult {
    return accountsService.validateEmail(
        emailRequest = AccountsService.ValidateEmailRequest(emailAddress = emailAddress),
        authorizationHeader = HttpClient.getAuthorizationHeaderValue(
            // This request is signed with a client credentials access token rather than the
            // user's access token.
            authProvider.oAuthClient.getClientCredentialsAccessToken()
        )
    )
        // Only the first result of the response is used.
        .await()
        .validateEmailResultList
        .first()
}
