/*
 * Checks a one-time password by sending it, with the challenge type, through the authorization
 * client's HTTP client to its confirmation-code request, then reports Passed.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.handshake.internal.http.requests.verifyConfirmationCode
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

import kotlinx.android.parcel.Parcelize

@Parcelize
class ConfirmationVerifier : OneTimePasswordVerifier {
    override suspend fun verifyOneTimePassword(
            authClient: AuthorizationClient,
            oneTimePassword: String,
            challengeType: BaseMFATransaction.ChallengeType
    ): VerifyOneTimePasswordResult {
        val httpClient = authClient.httpClient

        httpClient.verifyConfirmationCode(oneTimePassword, challengeType)

        // The request's return value is not inspected, so Passed is returned whenever the call
        // completes without throwing.
        return VerifyOneTimePasswordResult.Passed
    }
}
