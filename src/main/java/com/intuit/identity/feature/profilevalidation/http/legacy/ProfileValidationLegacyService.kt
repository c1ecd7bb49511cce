/*
 * Validates an email for the legacy API path by passing it to the authorization client's internal
 * HTTP client and returning that result unchanged.
 */
package com.intuit.identity.feature.profilevalidation.http.legacy

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.feature.profilevalidation.http.ProfileValidationService
import com.intuit.spc.authorization.handshake.internal.http.requests.validateEmail
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService

internal class ProfileValidationLegacyService(private val authorizationClient: AuthorizationClient) : ProfileValidationService {
    override suspend fun validateEmail(email: String?): AccountsService.ValidateEmailResult {
        // A null email throws here, before any request is sent.
        return authorizationClient.httpClientInternal.validateEmail(email!!)
    }
}
