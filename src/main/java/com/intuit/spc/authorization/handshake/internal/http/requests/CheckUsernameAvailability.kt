/*
 * Checks whether a username is free by querying the accounts service with a client-credentials
 * token, allowing a captcha challenge along the way. A successful response means the name exists,
 * so the result is false. Only a 499 error of type USER_NOT_FOUND yields true.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext

/**
 * @see AccountsService.checkUsernameAvailability
 */
internal suspend fun HttpClient.checkUsernameAvailability(username: String) =
    try {
        accountsService.checkUsernameAvailability(username)
            .overrideAuthorization(authProvider.oAuthClient.getClientCredentialsAccessToken())
            .awaitWithPossibleCaptcha(captchaCallingContext = CaptchaCallingContext.CHECK_USERNAME_AVAILABILITY)

        false
    } catch (e: Exception) {
        if (e is IUSServiceException && e.httpStatusCode == 499 && e.errorType == IdentityServerException.IdentityServerErrorType.USER_NOT_FOUND) {
            true
        } else {
            // Any other failure, including other 499 error types, propagates to the caller.
            throw e
        }
    }
