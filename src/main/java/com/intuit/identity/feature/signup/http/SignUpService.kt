package com.intuit.identity.feature.signup.http

import com.intuit.identity.AssetAlias
import com.intuit.identity.IdentityTenant
import com.intuit.identity.IntuitAppGroup
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.SecurityCategory

/**
 * An interface that handles sign up request.
 */
internal interface SignUpService {

    /**
     * Perform a sign up request.
     *
     * @param username A String containing username to be used for sign up.
     * @param email A String containing email to be used for sign up.
     * @param phoneNumber A String containing phone number to be used for sign up.
     * @param password A String containing password to be used for sign up.
     * @param countryCode A String containing country code to be used for sign up.
     * @param postalCode A String containing postal code to be used for sign up.
     * @param appGroup An IntuitAppGroup in which the sign up request is being performed from.
     * @param assetAlias An AssetAlias representing the sign up request's purpose.
     * @param clientId A String representing the client application.
     * @param securityCategory A SecurityCategory representing the security category.
     * @param identityTenant An IdentityTenant representing the identity tenant.
     * @param riskProfilingHeaders A Map representing the device profiling headers.
     */
    @Throws(IntuitIdentityInternalException::class)
    suspend fun signUp(
        username: String?,
        email: String?,
        phoneNumber: String?,
        password: String?,
        countryCode: String?,
        postalCode: String?,
        appGroup: IntuitAppGroup,
        assetAlias: AssetAlias,
        clientId: String,
        securityCategory: SecurityCategory?,
        identityTenant: IdentityTenant?,
        riskProfilingHeaders: Map<String, String>?
    ): SignUpResponse

    /**
     * A data class that represents a sign up response.
     *
     * @property username A String representing the resolved username.
     * @property userIdPseudonym A String representing the resolved user pseudonym id.
     * @property authorizationCode A String representing the authorization code for the sign up flow.
     */
    data class SignUpResponse(
        val username: String,
        val userIdPseudonym: String,
        val authorizationCode: String?
    )
}
