package com.intuit.identity.feature.profilevalidation.http

import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService

/**
 * Common contract for the legacy and GraphQL backends selected by ProfileValidationFeature.
 */
internal interface ProfileValidationService {
    /**
     * validate an email
     *
     * @param email a String representing the email to validate
     * @return a ValidateEmailResult
     */
    suspend fun validateEmail(email: String?): AccountsService.ValidateEmailResult
}
