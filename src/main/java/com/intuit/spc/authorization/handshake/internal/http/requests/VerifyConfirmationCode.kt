package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

/**
 * Submits the confirmation received from the user to verify a transaction that has been challenged.
 *
 * @param oneTimePassword The confirmation code received from the user.
 * @param challengeType The type of challenge to be evaluated.
 */
internal suspend fun HttpClient.verifyConfirmationCode(
    oneTimePassword: String,
    challengeType: BaseMFATransaction.ChallengeType
) {
    // Sends the challenge type's enum name as the channel type. Nothing is returned, so success is
    // signalled only by await completing without an exception.
    accountsService.verifyConfirmationCode(
        request = AccountsService.VerifyConfirmationCodeRequest(
            channelType = challengeType.name,
            confirmationId = oneTimePassword
        )
    ).await()
}
