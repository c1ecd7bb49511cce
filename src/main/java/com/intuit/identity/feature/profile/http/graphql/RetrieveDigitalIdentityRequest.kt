/*
 * Builds a fixed GraphQL query for a digital identity's username, pseudonym ID and credential
 * list, and declares the serializable shapes its response is decoded into. The query takes no
 * arguments, so its variables type is an empty object. Each credential node comes back as one of
 * three GraphQL types. The sealed credential hierarchy's serial names match those type names, so
 * each node can be mapped to its subtype.
 */
package com.intuit.identity.feature.profile.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class RetrieveDigitalIdentityRequest :
    GraphQLRequest<RetrieveDigitalIdentityRequest.RetrieveDigitalIdentityRequestVariables, RetrieveDigitalIdentityRequest.RetrieveDigitalIdentityResponse> {

    @Serializable
    object RetrieveDigitalIdentityRequestVariables

    @Serializable
    data class IdentityDigitalIdentity(
        val username: String?,
        val pseudonymId: String,
        val credentials: Credentials
    )

    @Serializable
    data class Credentials(val edges: List<Edge>)

    /**
     * node is nullable, so an edge may carry no credential at all.
     */
    @Serializable
    data class Edge(val node: IdentityCredential?)

    @Serializable
    sealed interface IdentityCredential {

        @Serializable
        @SerialName("Identity_EmailCredential")
        data class EmailCredential(val emailAddress: String?) : IdentityCredential

        @Serializable
        @SerialName("Identity_PhoneCredential")
        data class PhoneCredential(val phoneNumber: String?) : IdentityCredential

        /**
         * This is an object because the query's password fragment selects only __typename, leaving
         * no fields to decode.
         */
        @Serializable
        @SerialName("Identity_PasswordCredential")
        object PasswordCredential : IdentityCredential
    }

    @Serializable
    internal data class RetrieveDigitalIdentityResponse(
        val identityDigitalIdentity: IdentityDigitalIdentity
    )

    /**
     * trimIndent strips the shared leading indentation from the query text, and variables is the
     * empty object because the query declares no arguments.
     */
    override val query: GraphQLQuery<RetrieveDigitalIdentityRequestVariables> =
        GraphQLQuery(
            query = """
                query {
                    identityDigitalIdentity {
                        username
                        pseudonymId
                        credentials {
                            edges {
                                node {
                                    __typename
                                    ... on Identity_EmailCredential { 
                                           emailAddress
                                    }
                                    ... on Identity_PhoneCredential { 
                                           phoneNumber 
                                    }
                                    ... on Identity_PasswordCredential {
                                           __typename
                                    }
                                }
                            }
                        }
                    }
                }
            """.trimIndent(),
            variables = RetrieveDigitalIdentityRequestVariables
        )
}
