/*
 * Fetches the current authentication session's security category with a GraphQL query and maps it
 * to an enum whose entries each carry a target AAL number. retrieveSecurityCategory builds the
 * request from the private request object and tags it with a risk-profiling context, user
 * authorization and a metric name. It then executes the request and reads the nested
 * securityCategory string from the decoded response.
 */
package com.intuit.identity.feature.stepup.http

import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

internal class AuthenticationSessionService(
    private val graphQLService: GraphQLService
) {
    /**
     * The query takes no variables, so Unit is both the variables type and its serializer. The
     * string is lowercased before matching, so "RED" and "Red" both map to Red.
     */
    suspend fun retrieveSecurityCategory(): SecurityCategory {
        return graphQLService.request(
            RetrieveSecurityCategoryRequest,
            Unit.serializer(),
            RetrieveSecurityCategoryRequest.RetrieveSecurityCategoryResponse.serializer(),
        )
            .riskProfile(RiskProfilerCallingContext.RETRIEVE_AUTHENTICATION_SESSION)
            .authorization(AuthorizationCredentialType.User)
            .broadcastMetric("RetrieveSecurityCategory")
            .execute()
            .dataAssertNoErrors
            .identityAuthenticationSession
            .securityCategory
            .lowercase()
            .let {
                // Any value other than these five names, including an empty string, throws
                // IntuitIdentityException rather than falling back to a default category.
                when (it) {
                    "orange" -> SecurityCategory.Orange
                    "red" -> SecurityCategory.Red
                    "blue" -> SecurityCategory.Blue
                    "grey" -> SecurityCategory.Grey
                    "green" -> SecurityCategory.Green
                    else -> throw IntuitIdentityException(message = "Unknown security category")
                }
            }
    }

    private object RetrieveSecurityCategoryRequest: GraphQLRequest<Unit, RetrieveSecurityCategoryRequest.RetrieveSecurityCategoryResponse> {

        /**
         * The selection set mirrors RetrieveSecurityCategoryResponse, so the decoded data holds
         * identityAuthenticationSession.securityCategory.
         */
        override val query: GraphQLQuery<Unit> =
            GraphQLQuery(
                """
                query {
                    identityAuthenticationSession {
                        securityCategory
                    }
                }
                """.trimIndent(),
                Unit
            )

        @Serializable
        data class RetrieveSecurityCategoryResponse(val identityAuthenticationSession: IdentityAuthenticationSession)

        @Serializable
        data class IdentityAuthenticationSession(val securityCategory: String)
    }

    enum class SecurityCategory {
        Blue, Green, Orange, Red, Grey;

        /**
         * The when is exhaustive over the enum, so a new entry won't compile until it is given a
         * value here. For example, a session returned as "orange" maps to Orange and yields 25.
         */
        val targetAAL: Int get() = when (this) {
            Blue -> 15
            Green -> 20
            Orange -> 25
            Red -> 27
            Grey -> 30
        }
    }

}
