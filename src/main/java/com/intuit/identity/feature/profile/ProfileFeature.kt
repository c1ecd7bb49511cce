/*
 * Sends profile updates and lookups to one of two ProfileService implementations, picked by the
 * client's identity service API version. Each service is built lazily, so only a version that is
 * actually selected causes its service to be created. The version is read again on every call, so
 * a changed setting applies to the next request. Updates with no fields are rejected here; every
 * other call passes straight through.
 */
package com.intuit.identity.feature.profile

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.feature.profile.http.ProfileService
import com.intuit.identity.feature.profile.http.graphql.GraphQLProfileService
import com.intuit.identity.feature.profile.http.graphql.MyAccountRequest
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest
import com.intuit.identity.feature.profile.http.legacy.LegacyProfileService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.spc.authorization.handshake.internal.http.HttpClient

internal class ProfileFeature(
    private val graphQLService: GraphQLService,
    private val legacyHttpClient: HttpClient,
    private val identityClient: IdentityClient
) {

    private val legacyProfileService: ProfileService by lazy {
        LegacyProfileService(legacyHttpClient)
    }

    private val graphQLProfileService: ProfileService by lazy {
        GraphQLProfileService(graphQLService = graphQLService)
    }

    /**
     * This is a getter, not a stored value: V1 and Default both map to the legacy service, and V2
     * maps to the GraphQL one.
     */
    private val profileService: ProfileService
        get() =
            when (identityClient.identityServiceAPIVersion) {
                IdentityConfiguration.IdentityServiceAPIVersion.V1, IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
                    legacyProfileService
                }
                IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                    graphQLProfileService
                }
            }

    /**
     * Updates the profile name and address of a user
     * @param firstName: new first name to update
     * @param lastName: new last name to update
     * @param iso3Country: new address country (as an iso3Country) to update
     */
    suspend fun updateUserProfile(
        firstName: String? = null,
        lastName: String? = null,
        iso3Country: String? = null
    ): UpdateProfileResult {
        // Must provide at least one argument
        if (firstName == null && lastName == null && iso3Country == null) {
            // When all three arguments are null, the service is never called and a Failure is
            // returned instead of an exception being thrown.
            return UpdateProfileResult.Failure(Exception("Invalid Input Error"))
        }

        // A null argument is forwarded unchanged alongside the non-null ones, for the selected
        // service to handle.
        return profileService.updateUserProfile(
            firstName = firstName,
            lastName = lastName,
            iso3Country = iso3Country
        )
    }

    suspend fun retrieveMyAccountInfo(): MyAccountRequest.MyAccountRequestPayload {
        return profileService.retrieveMyAccountInfo()
    }

    suspend fun retrieveDigitalIdentity(): RetrieveDigitalIdentityRequest.RetrieveDigitalIdentityResponse {
        return profileService.retrieveDigitalIdentity()
    }
}
