/*
 * Routes credential operations to one of two backing services, chosen by the client's configured
 * identity service API version. These operations cover username, email and phone availability
 * checks and the creation or replacement of credentials. V1 and Default go to the legacy HTTP
 * service, and V2 goes to the GraphQL service. Each public method forwards its arguments and
 * returns the service's result unchanged. The one extra step is in the availability checks, which
 * first turn tenants into namespace IDs.
 */
package com.intuit.identity.feature.credential

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion.Default
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion.V1
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion.V2
import com.intuit.identity.IdentityTenant
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.feature.credential.http.CredentialService
import com.intuit.identity.feature.credential.http.graphql.GraphQLCredentialService
import com.intuit.identity.feature.credential.http.legacy.LegacyCredentialService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken

internal class CredentialFeature(
    private val graphQLService: GraphQLService,
    private val legacyHttpClient: HttpClient,
    private val identityClient: IdentityClient
) {

    /**
     * Built only on first use, so a client that only ever runs on V2 never constructs this
     * service.
     */
    private val legacyCredentialService by lazy {
        LegacyCredentialService(
            httpClient = legacyHttpClient
        )
    }
    /**
     * Also lazy, so identityClient.context is read when this service is first needed, not when the
     * feature is constructed.
     */
    private val graphQLCredentialService by lazy {
        GraphQLCredentialService(
            graphQLService = graphQLService,
            context = identityClient.context
        )
    }

    /**
     * This is a getter rather than a stored value, so the API version is read again on every call
     * and a configuration change affects the next operation; both candidates are cached by lazy,
     * so switching back and forth does not rebuild them.
     */
    private val credentialService: CredentialService
        get() =
            when (identityClient.identityServiceAPIVersion) {
                // Default shares the legacy path with V1; since this when is used as an
                // expression, a new version value fails compilation until it is mapped here.
                V1, Default -> legacyCredentialService
                V2 -> graphQLCredentialService
            }

    @Throws(IntuitIdentityInternalException::class)
    suspend fun isUsernameAvailable(username: String, tenantIds: List<IdentityTenant>? = null): Boolean {
        // A null tenant list is passed on as null and an empty list as an empty list, so the two
        // cases stay distinct; for example, two tenants give two namespace IDs in the same order.
        val namespaceIds = tenantIds?.map { tenant -> tenant.namespaceId }
        return credentialService.isUsernameAvailable(username, namespaceIds)
    }

    @Throws(IntuitIdentityInternalException::class)
    suspend fun isEmailAvailable(email: String, tenantIds: List<IdentityTenant>? = null): Boolean {
        val namespaceIds = tenantIds?.map { tenant -> tenant.namespaceId }
        return credentialService.isEmailAvailable(email, namespaceIds)
    }

    @Throws(IntuitIdentityInternalException::class)
    suspend fun isPhoneAvailable(phone: String, tenantIds: List<IdentityTenant>? = null): Boolean {
        val namespaceIds = tenantIds?.map { tenant -> tenant.namespaceId }
        return credentialService.isPhoneNumberAvailable(phone, namespaceIds)
    }

    /**
     * Unlike the availability checks, the credential-changing methods return the service's
     * CreateOrReplaceCredentialResult untouched.
     */
    suspend fun replaceUsername(
        newUsername: String
    ): CreateOrReplaceCredentialResult = credentialService.replaceUsername(newUsername)

    suspend fun createOrReplacePasswordCredential(newPassword: String): CreateOrReplaceCredentialResult {
        return credentialService.createOrReplacePasswordCredential(newPassword)
    }

    suspend fun createOrReplacePhoneCredential(
        newPhoneNumber: String,
        currentPassword: String? = null
    ): CreateOrReplaceCredentialResult {
        return credentialService.createOrReplacePhoneCredential(newPhoneNumber, currentPassword)
    }

    suspend fun createOrReplaceEmailCredential(newEmailAddress: String): CreateOrReplaceCredentialResult {
        return credentialService.createOrReplaceEmailCredential(newEmailAddress)
    }

    suspend fun createOrReplaceEmailAndUsernameCredential(
        newEmailAddress: String,
        newUsername: String
    ): CreateOrReplaceCredentialResult {
        return credentialService.createOrReplaceEmailAndUsernameCredential(newEmailAddress, newUsername)
    }

    /**
     * Forwards to a different service method than the email-and-username variant, keeping the
     * username-first argument order.
     */
    suspend fun createOrReplaceUsernameAndEmailCredential(newUsername: String, newEmailAddress: String):
            CreateOrReplaceCredentialResult = credentialService.createOrReplaceUsernameAndEmailCredential(
        newUsername,
        newEmailAddress
    )

    /**
     * Every input is optional, and the null and false defaults are forwarded as given, so deciding
     * what to collect is left to the selected service.
     */
    suspend fun collectContactInfo(
        newUsername: String? = null,
        newEmailAddress: String? = null,
        collectEmailPriority: Boolean = false,
        newPhoneNumber: String? = null,
        currentPassword: String? = null
    ): CreateOrReplaceCredentialResult {
        return credentialService.collectContactInfo(
            newUsername,
            newEmailAddress,
            collectEmailPriority,
            newPhoneNumber,
            currentPassword
        )
    }

    /**
     * All five arguments reach the service untouched, including challengeToken and the
     * isAccessTokenRestricted flag.
     */
    suspend fun updatePassword(
        password: String,
        flow: UpdatePasswordFlow,
        challengeToken: ChallengeToken,
        redirectUri: String,
        isAccessTokenRestricted: Boolean
    ): CreateOrReplaceCredentialResult {
        return credentialService.updatePassword(
            password,
            flow,
            challengeToken,
            redirectUri,
            isAccessTokenRestricted
        )
    }

    /**
     * Nested, so it is referenced as CredentialFeature.CredentialMatchesExistingException; it only
     * forwards its message to IntuitIdentityInternalException.
     */
    class CredentialMatchesExistingException(message: String) :
        IntuitIdentityInternalException(
            message = message
        )
}
