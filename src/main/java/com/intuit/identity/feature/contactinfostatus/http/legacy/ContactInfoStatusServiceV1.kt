/*
 * Implements the contact info status service on the legacy HTTP client. Each method makes one
 * request through an HttpClient extension function. A normal return becomes Success, and any
 * Exception becomes Failure, so callers match on the result instead of catching. The check call
 * copies the response fields into the feature's own CheckContactInfoStatusResponse. The record
 * call returns no data.
 */
package com.intuit.identity.feature.contactinfostatus.http.legacy

import com.intuit.identity.feature.contactinfostatus.CheckContactInfoStatusResponse
import com.intuit.identity.feature.contactinfostatus.ContactInfoStatusResult
import com.intuit.identity.feature.contactinfostatus.http.ContactInfoStatusService
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.RecordContactInfoStatusAction
import com.intuit.spc.authorization.handshake.internal.http.requests.checkContactInfoStatus as checkContactInfoStatusRequest
import com.intuit.spc.authorization.handshake.internal.http.requests.recordContactInfoStatus as recordContactInfoStatusRequest

internal class ContactInfoStatusServiceV1(private val httpClient: HttpClient) : ContactInfoStatusService {
    override suspend fun checkContactInfoStatus(): ContactInfoStatusResult {
        return try {
            // Imported under an alias so it reads apart from this class's own method of the same
            // name.
            val checkContactInfoStatusResponse = httpClient.checkContactInfoStatusRequest()
            // The field-by-field copy turns the HTTP data object into the feature-level response
            // type, so callers of this service never handle the transport class; a field added to
            // both types must also be copied here.
            ContactInfoStatusResult.Success(
                CheckContactInfoStatusResponse(
                    emailUpdateRequired = checkContactInfoStatusResponse.emailUpdateRequired,
                    emailConfirmationRequired = checkContactInfoStatusResponse.emailConfirmationRequired,
                    emailResponseRequired = checkContactInfoStatusResponse.emailResponseRequired,
                    phoneUpdateRequired = checkContactInfoStatusResponse.phoneUpdateRequired,
                    phoneConfirmationRequired = checkContactInfoStatusResponse.phoneConfirmationRequired,
                    fullNameUpdateRequired = checkContactInfoStatusResponse.fullNameUpdateRequired,
                    securityContentRequired = checkContactInfoStatusResponse.securityContentRequired,
                    user = checkContactInfoStatusResponse.user
                )
            )
        } catch (e: Exception) {
            // Any Exception thrown by the request or by the mapping above lands here, so callers
            // inspect Failure rather than wrapping the call in try/catch.
            ContactInfoStatusResult.Failure(e)
        }
    }

    override suspend fun recordContactInfoStatus(
        action: RecordContactInfoStatusAction,
        email: String?,
        username: String?,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        password: String?,
        emailUpdateRequired: Boolean,
        usernameUpdateRequired: Boolean,
        fullNameUpdateRequired: Boolean,
        phoneUpdateRequired: Boolean,
        phoneValidationRequired: Boolean,
        passwordRequired: Boolean
    ): ContactInfoStatusResult {
        return try {
            // Arguments are passed by position, so their order must match the request function's
            // parameter list; swapping two Strings or two Booleans would still compile.
            httpClient.recordContactInfoStatusRequest(
                action,
                email,
                username,
                firstName,
                lastName,
                phoneNumber,
                password,
                emailUpdateRequired,
                usernameUpdateRequired,
                fullNameUpdateRequired,
                phoneUpdateRequired,
                phoneValidationRequired,
                passwordRequired
            )
            // Recording yields no payload, so success carries a null response.
            ContactInfoStatusResult.Success(null)
        } catch (e: Exception) {
            ContactInfoStatusResult.Failure(e)
        }
    }
}
