/*
 * Meets the sign-up contract through the authorization client's internal HTTP client rather than
 * GraphQL. On each call it reads the HTTP client, offering info and test-account flag from
 * AuthorizationClient. It sends the contact, password and location fields, then maps the user and
 * OAuth2 code parts of the reply to SignUpService.SignUpResponse.
 */
package com.intuit.identity.feature.signup.http.legacy

import com.intuit.identity.AssetAlias
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityTenant
import com.intuit.identity.IntuitAppGroup
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.SecurityCategory
import com.intuit.identity.feature.signup.http.SignUpService
import com.intuit.spc.authorization.handshake.internal.http.requests.signUp

/**
 * A class that implements [SignUpService] using the legacy HTTP service.
 */
internal class SignUpLegacyService(
    private val authorizationClient: AuthorizationClient
) : SignUpService {

    override suspend fun signUp(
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
    ): SignUpService.SignUpResponse {
        val client = authorizationClient.httpClientInternal
        val offeringInfo = authorizationClient.offeringInfo
        val createTestAccount =
            authorizationClient.testingConfiguration.createTestAccounts

        // The arguments are positional, with email first and postalCode ahead of countryCode, so
        // reordering them here changes which value lands in which field.
        val response = client.signUp(
            email,
            username,
            password,
            phoneNumber,
            postalCode,
            countryCode,
            offeringInfo,
            createTestAccount
        )

        // The username comes from the user part of the reply, but the pseudonym id and
        // authorization code come from the OAuth2 code part.
        val resolvedUsername = response.user.username
        val resolvedPseudonymId = response.oAuth2CodeResponse.userIdPseudonym

        // Either value being null fails the sign-up with an internal exception, but a null
        // authorization code is returned unchanged.
        if (resolvedUsername == null || resolvedPseudonymId == null) {
            throw IntuitIdentityInternalException(message = "Username or pseudonymId is null")
        }

        return SignUpService.SignUpResponse(
            resolvedUsername,
            resolvedPseudonymId,
            response.oAuth2CodeResponse.authorizationCode
        )
    }
}
