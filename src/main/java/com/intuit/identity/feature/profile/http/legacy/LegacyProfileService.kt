package com.intuit.identity.feature.profile.http.legacy

import com.intuit.identity.feature.profile.UpdateProfileResult
import com.intuit.identity.feature.profile.http.ProfileService
import com.intuit.identity.feature.profile.http.graphql.MyAccountRequest
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.requests.updateUser

/**
 * Profile service operations using the legacy API
 */
internal class LegacyProfileService(private val httpClient: HttpClient) : ProfileService {

    /**
     * Calls the identity service with an API call to
     * update the current user profile
     *
     * @param firstName a String instance of the first name to be set
     * @param lastName a String instance of the last name to be set
     * @param iso3Country a String instance of the 3 letter country code, ignored by the legacy API
     * @return an [UpdateProfileResult.Success] on success, [UpdateProfileResult.Failure] on error
     */
    override suspend fun updateUserProfile(
        firstName: String?,
        lastName: String?,
        iso3Country: String?
    ): UpdateProfileResult {
        // iso3Country is never passed on, so a country change through this service is dropped
        // while the call still reports success.
        try {
            httpClient.updateUser(firstName = firstName, lastName = lastName)
        } catch (e: Exception) {
            // Any exception from the request becomes a Failure value rather than propagating, so
            // callers only need to check the result type.
            return UpdateProfileResult.Failure(e)
        }

        // Success is reached only when updateUser returned without throwing.
        return UpdateProfileResult.Success
    }

    /**
     * Throws UnsupportedOperationException
     *
     * Legacy does not support this functionality.
     */
    override suspend fun retrieveMyAccountInfo(): MyAccountRequest.MyAccountRequestPayload {
        // Callers must route this query through a non-legacy service; reaching here always throws.
        throw UnsupportedOperationException("Method not supported in legacy")
    }

    /**
     * Throws UnsupportedOperationException
     *
     * Legacy does not support this functionality.
     */
    override suspend fun retrieveDigitalIdentity(): RetrieveDigitalIdentityRequest.RetrieveDigitalIdentityResponse {
        // Same as above: legacy has no digital identity lookup, so this always throws.
        throw UnsupportedOperationException("Method not supported in legacy")
    }
}
