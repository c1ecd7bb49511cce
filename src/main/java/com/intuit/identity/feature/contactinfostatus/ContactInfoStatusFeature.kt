/*
 * Routes contact info status checks and record calls to one of two service implementations, chosen
 * from the identity client's API version each time a call is made. V1 and Default go to a service
 * built on the legacy HTTP client, and V2 goes to one built on the OkHttp service. Each service is
 * created lazily on first selection and then reused. Both suspend functions forward their
 * arguments unchanged and return the chosen service's result.
 */
package com.intuit.identity.feature.contactinfostatus

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.feature.contactinfostatus.http.ContactInfoStatusService
import com.intuit.identity.feature.contactinfostatus.http.legacy.ContactInfoStatusServiceV1
import com.intuit.identity.feature.contactinfostatus.http.okhttp.ContactInfoStatusServiceV2
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.RecordContactInfoStatusAction

internal class ContactInfoStatusFeature(
    private val httpService: OkHttpService,
    private val legacyHttpClient: HttpClient,
    private val identityClient: IdentityClient,
) {

    private val contactInfoStatusServiceV1: ContactInfoStatusService by lazy { ContactInfoStatusServiceV1(legacyHttpClient) }
    private val contactInfoStatusServiceV2: ContactInfoStatusService by lazy { ContactInfoStatusServiceV2(httpService) }

    private fun getContactInfoStatusService(): ContactInfoStatusService {
        // This `when` is an expression with no `else` branch, so the compiler requires every
        // version to be covered, and a new version will not compile until it is mapped here.
        return when (identityClient.identityServiceAPIVersion) {
            IdentityConfiguration.IdentityServiceAPIVersion.V1, IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
                contactInfoStatusServiceV1
            }
            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                contactInfoStatusServiceV2
            }
        }
    }

    suspend fun checkContactInfoStatus(): ContactInfoStatusResult {
        return getContactInfoStatusService().checkContactInfoStatus()
    }

    suspend fun recordContactInfoStatus(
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
        // Arguments are passed by position, so their order must match the service method's
        // parameter order.
        return getContactInfoStatusService().recordContactInfoStatus(action, email, username, firstName, lastName, phoneNumber, password,
            emailUpdateRequired, usernameUpdateRequired, fullNameUpdateRequired, phoneUpdateRequired, phoneValidationRequired, passwordRequired)
    }
}
