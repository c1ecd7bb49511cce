/*
 * Sends a sign-in challenge code to the access service, then either exchanges the returned
 * authorization code for tokens or keeps the returned auth context ID for a further step. A header
 * callback during await sets a local flag, which is then passed to token storage and picks the
 * returned result. Service errors are rethrown with localized messages, and failures after the
 * call are wrapped in VerifySignInChallengeCodeException.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException.IdentityServerErrorType.*
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeRequest
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.services.AccessService
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifyOneTimePasswordResult

internal suspend fun HttpClient.verifySignInChallengeCode(
    challengeToken: ChallengeToken,
    useClientCredentials: Boolean
): VerifyOneTimePasswordResult {
    // Set only inside the await header callback, so it stays false when the header is missing or
    // is any value other than "true".
    var requiresEvaluation = false
    var task = try {
        accessService.verifySignInChallengeCode(
            AccessService.VerifySignInChallengeCodeRequest(
                listOf(challengeToken),
                OAuth2CodeRequest(
                    authProvider.clientId!!,
                    authProvider.scopes
                )
            ),
            authProvider.authContextId
        ).overrideAuthorization((if (useClientCredentials) authProvider.oAuthClient.getClientCredentialsAccessToken() else null))
            .await { headers ->
                // The server flags sign-ins that still need an evaluation step
                if (headers["intuit_requires_evaluation"].equals("true", ignoreCase = true)) {
                    requiresEvaluation = true
                }
            }
    } catch (e: IUSServiceException) {
        // Error types listed below share a localized message; any other type keeps the exception's
        // own message.
        e.rethrowWithMessage(
            when (e.errorType) {
                USER_NOT_FOUND,
                INVALID_CREDENTIALS,
                INVALID_PASSWORD -> context.getString(R.string.intuit_identity_welcome_back_error_password_message)

                INVALID_FULLNAME,
                INVALID_SSN,
                IDP_MAX_LIMIT_EXCEEDED,
                IDP_USER_NOT_FOUND,
                IDP_USER_DENIED -> context.getString(R.string.intuit_identity_mfa_sms_oow_carrier_data_mismatched)

                SERVICE_INTERNAL_ERROR -> context.getString(R.string.intuit_identity_mfa_sms_oow_device_identity_data_failure)

                else -> e.message
            }
        )
    }

    try {
        val oAuth2Code = task.oAuth2CodeResponse?.authorizationCode
        // The context ID is cleared before the token exchange, so it stays null even if that
        // exchange throws.
        if (oAuth2Code != null) {
            authProvider.authContextId = null
            requestAccessTokenWithAuthorizationCode(oAuth2Code).let {
                authProvider.storeAccessAndRefreshTokens(
                    it,
                    requiresEvaluation
                )
            }
        } else {
            // With no code, the server's context ID replaces the stored one.
            authProvider.authContextId = task.authContextId
        }
    } catch (e: Exception) {
        // Any failure from the token exchange or token storage is wrapped here, keeping the
        // original exception as the cause.
        throw VerifySignInChallengeCodeException(e.message, true, e)
    }

    return if (requiresEvaluation) VerifyOneTimePasswordResult.RequiresEvaluation() else VerifyOneTimePasswordResult.Passed()
}
