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

/**
 * Checks to see if an email address exists in the system
 * @param email                  The requested email
 * @param onComplete             The completion handler
 */
internal fun HttpClient.checkAccountAvailabilityForEmailAddressAsync(
        email                   : String,
        onComplete              : CheckAccountAvailabilityCompletionHandler
): Job =
        HttpClient.launchNetworking {
            // A failure to obtain the client token is caught here too and reported through
            // onCheckAccountAvailabilityFailed.
            try {
                // Get the access token
                val clientAccessToken = authProvider.oAuthClient.getClientCredentialsAccessToken()
                // The client-credentials token authorizes this call, so no signed-in user is
                // needed.
                val clientAuthorization = HttpClient.getAuthorizationHeaderValue(clientAccessToken)

                // Check the availability for email address
                val service = accountsService.checkAccountAvailabilityForEmailAddress(
                        authorizationHeader = clientAuthorization,
                        email = email
                )

                // Returning normally means the server found an account for this address, so the
                // success path below reports it as unavailable.
                service.awaitWithPossibleCaptcha(CaptchaCallingContext.CHECK_ACCOUNT_AVAILABILITY)

                // Call the callback
                withContext(Dispatchers.Main) {
                    // The handler is always invoked on the main dispatcher, on every path, so
                    // implementations may touch UI directly.
                    onComplete.onCheckAccountAvailabilitySuccess(false)
                }
            } catch (e: Exception) {
                // A "user not found" error means the address is still available
                if (e is IUSServiceException && e.httpStatusCode == 499 && e.errorType == IdentityServerException.IdentityServerErrorType.USER_NOT_FOUND) {
                    // Only this exact combination of status 499 and USER_NOT_FOUND counts as
                    // available; any other service error, including other 499 errors, goes to the
                    // failure handler.
                    withContext(Dispatchers.Main) {
                        onComplete.onCheckAccountAvailabilitySuccess(true)
                    }
                } else {
                    // Call the callback
                    withContext(Dispatchers.Main) {
                        onComplete.onCheckAccountAvailabilityFailed(e)
                    }
                }

            }
        }
