/*
 * Verifies a one-time password by using it to finish a password update. The new password, flow and
 * token-restriction flag are fixed at construction and parcelled with the verifier.
 * verifyOneTimePassword sends them to the HTTP client's updatePassword, with the code as the
 * challenge token.
 */
package com.intuit.spc.authorization.ui.challenge.updatepassword

import com.intuit.identity.IdentityClient
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.http.requests.updatePassword
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction
import com.intuit.spc.authorization.ui.challenge.onetimepassword.toMfaOption
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.OneTimePasswordVerifier
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifyOneTimePasswordResult
import kotlinx.parcelize.Parcelize

/**
 * One-time password verifier for the update password flow. The password is updated
 * with the one-time password sent as the challenge token.
 */
@Parcelize
internal class UpdatePasswordOneTimePasswordVerifier(
    private val password: String,
    private val updatePasswordFlow: UpdatePasswordFlow,
    private val isTokenRestricted: Boolean,
) : OneTimePasswordVerifier {

    override suspend fun verifyOneTimePassword(
        identityClient: IdentityClient,
        oneTimePassword: String,
        challengeType: BaseMFATransaction.ChallengeType,
    ): VerifyOneTimePasswordResult {
        identityClient.authorizationClient.httpClientInternal.updatePassword(
            password = password,
            flow = updatePasswordFlow,
            challengeToken = ChallengeToken(challengeType.toMfaOption(), oneTimePassword),
            redirectUri = identityClient.authorizationClient.configurationUtilInternal.redirectUrl,
            isAccessTokenRestricted = isTokenRestricted
        )
        // Passed is returned whenever updatePassword returns without throwing. Its return value is
        // not inspected, so a failure surfaces here only as an exception.
        return VerifyOneTimePasswordResult.Passed()
    }
}
