/*
 * Pairs GraphQL query text with typed variables, carried by each GraphQLRequest.
 */
package com.intuit.identity.http.graphql

import kotlinx.serialization.Serializable

/**
 * Encoding needs a serializer for T, which GraphQLService.request receives.
 */
@Serializable
data class GraphQLQuery <T>(
    val query: String,
    val variables: T,
)
