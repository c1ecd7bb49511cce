/*
 * Validates an email with a GraphQL request that carries client credentials, a risk-profiler
 * context, a required flow identifier and a metric name. It then maps the typed result union onto
 * AccountsService.ValidateEmailResult, the same result type that the ProfileValidationService
 * interface returns for both backends.
 */
package com.intuit.identity.feature.profilevalidation.http.graphql

import com.intuit.identity.feature.profilevalidation.http.ProfileValidationService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import com.intuit.spc.authorization.handshake.internal.http.responses.validate.EmailStatusType
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService

internal class GraphQLProfileValidationService(
    private val graphQLService: GraphQLService
) : ProfileValidationService {

    /**
     * A null email throws NullPointerException at the !! before any request is sent, even though
     * the parameter type admits null.
     */
    override suspend fun validateEmail(email: String?): AccountsService.ValidateEmailResult {
        val response =
            graphQLService.request(
                ValidateEmailRequest(email = email!!),
                ValidateEmailRequest.ValidateEmailVariables.serializer(),
                ValidateEmailRequest.ValidateEmailResponse.serializer()
            ).authorization(AuthorizationCredentialType.Client)
                .riskProfile(RiskProfilerCallingContext.PROFILE_VALIDATION_EMAIL)
                .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
                .broadcastMetric("ValidateEmail")
                .execute()

        // The response data is cast to the response type, and a mismatch throws
        // ClassCastException. Success maps to VALID with no suggestion. Error and warning keep the
        // server's suggestedEmail alongside ERROR or WARNING.
        return (response.dataAssertNoErrors as ValidateEmailRequest.ValidateEmailResponse).identityValidateEmail.let { result ->
            when (result) {
                is ValidateEmailRequest.ValidateEmailResult.ValidateEmailSuccess -> AccountsService.ValidateEmailResult(
                    EmailStatusType.VALID,
                    null
                )
                is ValidateEmailRequest.ValidateEmailResult.ValidateEmailError -> AccountsService.ValidateEmailResult(
                    EmailStatusType.ERROR,
                    result.suggestedEmail
                )
                is ValidateEmailRequest.ValidateEmailResult.ValidateEmailWarning -> AccountsService.ValidateEmailResult(
                    EmailStatusType.WARNING,
                    result.suggestedEmail
                )
            }
        }
    }
}
