package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AccessService
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken

/**
 * Asks the server to send a sign-in confirmation code to the destination of [challengeToken];
 * returns the length of the code that was sent. With [useClientCredentials] the request is
 * authorized with the app's client-credentials token instead of the user's token.
 */
internal suspend fun HttpClient.requestSignInChallengeCode(
    challengeToken: ChallengeToken,
    useClientCredentials: Boolean
): Int =
    accessService.requestSignInChallengeCode(
        AccessService.RequestSignInChallengeCodeRequest(listOf(challengeToken), authProvider.smsAppHash),
        authProvider.authContextId
    ).overrideAuthorization(if (useClientCredentials) authProvider.oAuthClient.getClientCredentialsAccessToken() else null)
        .apiName("RequestSignInChallengeCode")
        .await()
        .codeLength
