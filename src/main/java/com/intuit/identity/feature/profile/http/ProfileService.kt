/*
 * Declares suspending profile operations: one update that reports its outcome as a value, and two
 * account lookups that return response payloads.
 */
package com.intuit.identity.feature.profile.http

import com.intuit.identity.feature.profile.UpdateProfileResult
import com.intuit.identity.feature.profile.http.graphql.MyAccountRequest
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest

internal interface ProfileService {

    /**
     * Any argument may be null, and the shown implementation leaves null values out of the
     * request.
     */
    suspend fun updateUserProfile(
        firstName: String?,
        lastName: String?,
        iso3Country: String?,
    ): UpdateProfileResult

    suspend fun retrieveMyAccountInfo(): MyAccountRequest.MyAccountRequestPayload

    suspend fun retrieveDigitalIdentity(): RetrieveDigitalIdentityRequest.RetrieveDigitalIdentityResponse
}
