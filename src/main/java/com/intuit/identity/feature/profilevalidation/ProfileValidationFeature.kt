/*
 * Routes email validation to a legacy or a GraphQL backend, chosen from the API version the
 * identity client reports. validateEmail asks the selector property for a backend on each call.
 * Each backend is created lazily the first time it is selected, so only the versions actually used
 * cause construction.
 */
package com.intuit.identity.feature.profilevalidation

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.feature.profilevalidation.http.ProfileValidationService
import com.intuit.identity.feature.profilevalidation.http.graphql.GraphQLProfileValidationService
import com.intuit.identity.feature.profilevalidation.http.legacy.ProfileValidationLegacyService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService

/**
 * An object containing ProfileValidation specific operations
 */
internal class ProfileValidationFeature(
    private val graphQLService: GraphQLService,
    private val identityClient: IdentityClient,
) {

    /**
     * Lazy with Kotlin's default synchronized mode, so concurrent first calls still build a single
     * instance.
     */
    private val legacyProfileValidationService: ProfileValidationService by lazy {
        ProfileValidationLegacyService(
            identityClient.authorizationClient
        )
    }

    private val graphQLProfileValidationService: ProfileValidationService by lazy {
        GraphQLProfileValidationService(
            graphQLService
        )
    }

    /**
     * Evaluated on every access rather than stored, so each validateEmail call follows the version
     * the client reports at that moment.
     */
    private val profileValidationService: ProfileValidationService
        get() = when (identityClient.identityServiceAPIVersion) {
            IdentityConfiguration.IdentityServiceAPIVersion.V1 -> legacyProfileValidationService
            IdentityConfiguration.IdentityServiceAPIVersion.Default -> legacyProfileValidationService
            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> graphQLProfileValidationService
        }

    /**
     * Validate an email
     *
     * @param email a String instance of the email to validate
     */
    suspend fun validateEmail(email: String?): AccountsService.ValidateEmailResult {
        return profileValidationService.validateEmail(email)
    }
}
