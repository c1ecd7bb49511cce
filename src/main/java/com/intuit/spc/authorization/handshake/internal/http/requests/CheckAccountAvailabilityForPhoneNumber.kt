/*
 * Checks whether a phone number is free for a new account: it gets a client-credentials token,
 * queries the accounts service and may pass through a captcha challenge. A normal response means
 * an account already exists, so the handler receives isAvailable = false. A 499 service error of
 * type USER_NOT_FOUND means the number is free. Every outcome is delivered to the handler on the
 * main dispatcher.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.CheckAccountAvailabilityCompletionHandler
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal fun HttpClient.checkAccountAvailabilityForPhoneNumberAsync(
    phoneNumber: String,
    onComplete: CheckAccountAvailabilityCompletionHandler
): Job = HttpClient.launchNetworking {
    try {

        // -------- get client credentials access token --------
        val clientCredentialsAccessToken = authProvider.oAuthClient.getClientCredentialsAccessToken()

        // -------- check if account is available --------
        @Suppress("WRONG_INVOCATION_KIND")
        accountsService
            .checkAccountAvailabilityForPhoneNumber(
                authorizationHeader = HttpClient.getAuthorizationHeaderValue(clientCredentialsAccessToken),
                phoneNumber = phoneNumber
            )
            .awaitWithPossibleCaptcha(CaptchaCallingContext.CHECK_ACCOUNT_AVAILABILITY)

        // Reaching this point means the lookup returned without error, so an account using this
        // number exists.
        withContext(Dispatchers.Main) {
            onComplete.onCheckAccountAvailabilitySuccess(isAvailable = false)
        }
    }
    catch (ex: Exception) {
        // Only this exact status and error-type combination counts as available; token failures,
        // other 499 errors and any other exception go to onCheckAccountAvailabilityFailed.
        if (ex is IUSServiceException &&
            ex.httpStatusCode == 499 &&
            ex.errorType == IdentityServerException.IdentityServerErrorType.USER_NOT_FOUND
        ) {
            withContext(Dispatchers.Main) {
                onComplete.onCheckAccountAvailabilitySuccess(isAvailable = true)
            }
        }
        else {
            withContext(Dispatchers.Main) {
                onComplete.onCheckAccountAvailabilityFailed(ex)
            }
        }
    }
}
