/*
 * Turns the sign-up arguments into a GraphQL request, sends it with client credentials and a newly
 * generated flow identifier, and maps the reply to SignUpService.SignUpResponse. Enum-like inputs
 * are sent as their text or value, and the test-account flag comes from the injected testing
 * configuration. A reply without a username or pseudonym id becomes an
 * IntuitIdentityInternalException, while a missing authorization code is returned as null.
 */
package com.intuit.identity.feature.signup.http.graphql

import com.intuit.identity.AssetAlias
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IdentityTenant
import com.intuit.identity.IntuitAppGroup
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.SecurityCategory
import com.intuit.identity.feature.signup.http.SignUpService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType

/**
 * A class that implements [SignUpService] using the GraphQL service.
 */
internal class SignUpGraphQLService(
    private val graphQLService: GraphQLService,
    private val testingConfiguration: IdentityConfiguration.TestingConfiguration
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
        // A null riskProfilingHeaders map is sent as an empty map, and a null securityCategory is
        // sent as null text.
        val request = SignUpRequest(
            username,
            email,
            phoneNumber,
            password,
            countryCode,
            postalCode,
            appGroup.text,
            assetAlias.value,
            clientId,
            securityCategory?.text,
            identityTenant,
            riskProfilingHeaders.orEmpty(),
            testingConfiguration.createTestAccounts
        )

        // The variables serializer decides how the request is encoded, and the response serializer
        // decides how the reply is decoded.
        val response = graphQLService.request(
            request,
            SignUpRequest.SignUpVariables.serializer(),
            SignUpRequest.SignUpResponse.serializer()
        )
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.GenerateFlowIdentifier)
            .broadcastMetric("SignUp")
            .execute().dataAssertNoErrors

        // Because digitalIdentityInfo may be absent, both fields are read with safe calls and can
        // come out null.
        val resolvedUsername =
            response.personAccountAndDigitalIdentity.digitalIdentityInfo?.username
        val resolvedPseudonymId =
            response.personAccountAndDigitalIdentity.digitalIdentityInfo?.pseudonymId

        // The result needs both values, so either being null fails the whole sign-up, for example
        // when digitalIdentityInfo is missing.
        if (resolvedUsername == null || resolvedPseudonymId == null) {
            throw IntuitIdentityInternalException(message = "Username or pseudonymId is null")
        }

        return SignUpService.SignUpResponse(
            resolvedUsername,
            resolvedPseudonymId,
            response.personAccountAndDigitalIdentity.oAuthInfo?.authorizationCode
        )
    }
}
