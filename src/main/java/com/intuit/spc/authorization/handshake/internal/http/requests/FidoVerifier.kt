/*
 * Wraps the FIDO UAF authentication init and finish calls of the access service as HttpClient
 * extensions. Both calls build the same request from the pseudonym, client id, policy and message,
 * and authorize with a freshly fetched client-credentials access token.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeRequest
import com.intuit.spc.authorization.handshake.internal.http.services.AccessService
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext

/**
 * Suspends until the init response arrives. The OAuth2 code request carries only the client id,
 * with its second argument left null.
 */
internal suspend fun HttpClient.initializeAuthenticateFido(
    userIdPseudonym: String,
    clientId: String,
    policy: String,
    message: String
): AccessService.UafAuthInitResponse =
    accessService.uafAuthInit(
        AccessService.UafAuthRequest(
            userIdPseudonym,
            OAuth2CodeRequest(clientId, null),
            policy,
            message
        )
    ).overrideAuthorization(authProvider.oAuthClient.getClientCredentialsAccessToken()).await()

/**
 * Unlike the init call, this awaits through awaitWithPossibleCaptcha tagged with the FIDO_AUTH
 * context instead of a plain await.
 */
internal suspend fun HttpClient.finishAuthenticateFido(
    userIdPseudonym: String,
    clientId: String,
    policy: String,
    message: String
): AccessService.UafAuthFinishResponse =
    accessService.uafAuthFinish(
        AccessService.UafAuthRequest(
            userIdPseudonym,
            OAuth2CodeRequest(clientId, null),
            policy,
            message
        )
    ).overrideAuthorization(authProvider.oAuthClient.getClientCredentialsAccessToken()).awaitWithPossibleCaptcha(
        CaptchaCallingContext.FIDO_AUTH
    )
