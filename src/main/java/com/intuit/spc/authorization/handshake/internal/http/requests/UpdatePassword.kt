/*
 * Resets a user's password through the accounts service, exchanges the returned authorization code
 * for tokens, and stores those tokens on the auth provider, in that order. An IUSServiceException
 * from any of these steps is rethrown with a localized message for the two password-rule error
 * types.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeRequest
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken

internal suspend fun HttpClient.updatePassword(
    password: String,
    flow: UpdatePasswordFlow,
    challengeToken: ChallengeToken,
    redirectUri: String,
    isAccessTokenRestricted: Boolean
) {
    try {
        // The !! on clientId throws when the provider has none, and that exception is not caught
        // below because the handler only matches IUSServiceException.
        val response = accountsService.resetPassword(
            request = AccountsService.ResetPasswordRequest(
                password = password,
                oAuth2CodeRequest = OAuth2CodeRequest(authProvider.clientId!!, authProvider.scopes),
                flow = flow.value,
                challengeToken = challengeToken
            ),
            acceptAuthChallengeHeader = if (flow == UpdatePasswordFlow.SIGN_IN) "post_auth_challenges" else null
        ).await()

        // A missing authorization code becomes an empty string, so the token exchange is still
        // attempted rather than failing here.
        val authCode = response.oAuth2CodeResponse.authorizationCode ?: ""
        val tokenResponse = requestAccessTokenWithAuthorizationCode(authCode, redirectUri)
        authProvider.storeAccessAndRefreshTokens(tokenResponse, isAccessTokenRestricted)
    } catch (ex: IUSServiceException) {
        // Only INVALID_PASSWORD and USERNAME_IN_PASSWORD get app strings; every other error type
        // keeps the exception's own message.
        val errorMessage = when (ex.errorType) {
            IdentityServerException.IdentityServerErrorType.INVALID_PASSWORD -> context.getString(R.string.intuit_identity_update_password_invalid_password)
            IdentityServerException.IdentityServerErrorType.USERNAME_IN_PASSWORD -> context.getString(R.string.intuit_identity_update_password_username_in_password)
            else -> ex.message
        }
        throw ex.rethrowWithMessage(errorMessage)
    }
}
