/*
 * Sends the two contact-info-status calls of the sign-in flow through the injected OkHttpService
 * and wraps each outcome in a ContactInfoStatusResult. Both methods follow one path: build a
 * serializable request body, post it to a fixed endpoint, attach user authorization, then execute
 * with the matching response serializer. Any Exception thrown while building, sending or decoding
 * is returned as a Failure rather than thrown. The methods share no state beyond the service, so
 * they can be called in any order.
 */
package com.intuit.identity.feature.contactinfostatus.http.okhttp

import com.intuit.identity.common.NoContent
import com.intuit.identity.feature.contactinfostatus.CheckContactInfoStatusResponse
import com.intuit.identity.feature.contactinfostatus.ContactInfoStatusResult
import com.intuit.identity.feature.contactinfostatus.http.ContactInfoStatusService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.data.RecordContactInfoStatusAction
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Email
import com.intuit.spc.authorization.handshake.internal.http.data.ius.FullName
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Phone
import com.intuit.spc.authorization.handshake.internal.http.data.ius.User

import kotlinx.serialization.Serializable

/**
 * Internal implementation of ContactInfoStatusService using OkHttp.
 */
internal class ContactInfoStatusServiceV2(
    private val httpService: OkHttpService
) : ContactInfoStatusService {

    /**
     * Posts a request that carries only the default flow value, and returns the decoded
     * CheckContactInfoStatusResponse body inside Success.
     */
    override suspend fun checkContactInfoStatus(): ContactInfoStatusResult {
        return try {
            val requestBody = CheckContactInfoStatusRequest()

            val response = httpService.post(
                endpoint = "v1/digital-identity/check_contact_info_status",
                body = requestBody,
                requestSerializer = CheckContactInfoStatusRequest.serializer()
            )
                .authorization(AuthorizationCredentialType.User)
                .execute(responseSerializer = CheckContactInfoStatusResponse.serializer())

            ContactInfoStatusResult.Success(response.body)
        } catch (e: Exception) {
            ContactInfoStatusResult.Failure(e)
        }
    }

    /**
     * The user object and the password are sent only for CONTINUE, while userFields is built from
     * the flags for every action.
     */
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
            // Build user object if updates are needed (only for the CONTINUE action)
            val user = if (action == RecordContactInfoStatusAction.CONTINUE) {
                // The first positional argument carries the username only when
                // usernameUpdateRequired is set, and the second is always null.
                User(
                    if (usernameUpdateRequired) username else null,
                    null,
                    fullName = if (fullNameUpdateRequired) {
                        // When fullNameUpdateRequired is set, a single FullName is sent even if
                        // both firstName and lastName are null.
                        listOf(
                            FullName(
                                firstName = firstName,
                                lastName = lastName
                            )
                        )
                    } else null,
                    email = if (emailUpdateRequired && email != null) {
                        // An email object needs both the flag and a non-null address, yet a set
                        // flag with a null email still lists "email" in userFields.
                        Email(address = email, isPrimary = true)
                    } else null,
                    phone = if ((phoneUpdateRequired || phoneValidationRequired) && phoneNumber != null) {
                        // Either phone flag sends the number as the one primary RECOVERY phone,
                        // but only if phoneNumber is not null.
                        listOf(
                            Phone(phoneNumber = phoneNumber, type = "RECOVERY", isPrimary = true)
                        )
                    } else null
                )
            } else null

            // Build userFields array to specify which fields should be updated
            val userFields = sequence {
                // Example: with emailUpdateRequired and phoneValidationRequired true and the rest
                // false, the list is ["email", "phone"], in the order of these checks. With no
                // flags set the list is empty, and username never appears in it.
                if (emailUpdateRequired) yield("email")
                if (phoneUpdateRequired || phoneValidationRequired) yield("phone")
                if (fullNameUpdateRequired) yield("fullName")
            }.toList()

            // Include password only if required and action is CONTINUE
            val currentPassword = if (passwordRequired && action == RecordContactInfoStatusAction.CONTINUE) {
                // password can itself be null, so currentPassword may be null even when
                // passwordRequired is true.
                password
            } else null

            val requestBody = RecordContactInfoStatusRequest(
                action = action.value,
                user = user,
                userFields = userFields,
                currentPassword = currentPassword
            )

            // The NoContent serializer is used because the reply body is not read, and only
            // success or an exception matters.
            httpService.post(
                endpoint = "v1/digital-identity/record_contact_info_status",
                body = requestBody,
                requestSerializer = RecordContactInfoStatusRequest.serializer()
            )
                .authorization(AuthorizationCredentialType.User)
                .execute(responseSerializer = NoContent.serializer())

            // Success holds null because there is no response body to return.
            ContactInfoStatusResult.Success(null)
        } catch (e: Exception) {
            ContactInfoStatusResult.Failure(e)
        }
    }

    @Serializable
    data class CheckContactInfoStatusRequest(
        val flow: String = "user-sign-in"
    )

    /**
     * action holds the enum's value string, and user and currentPassword are null for any action
     * other than CONTINUE.
     */
    @Serializable
    data class RecordContactInfoStatusRequest(
        val action: String,
        val user: User?,
        val userFields: List<String>,
        val currentPassword: String?,
        val flow: String = "user-sign-in"
    )
}
