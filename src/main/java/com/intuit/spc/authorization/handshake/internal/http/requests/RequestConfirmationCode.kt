/*
 * Asks the accounts service to send a confirmation code for the given challenge type, passing the
 * enum name and the provider's SMS app hash. It returns the minimum length from the token format
 * in the response.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

internal suspend fun HttpClient.requestConfirmationCode(
        challengeType: BaseMFATransaction.ChallengeType
): Int {
    val call = accountsService.requestConfirmationCode(AccountsService.RequestConfirmationCodeRequest(challengeType.name, authProvider.smsAppHash))
    val response = call.await()

    return response.tokenFormat.minLength
}
