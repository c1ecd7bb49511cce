/*
 * Serializable pair of unsigned line and column numbers locating a GraphQL error.
 */
package com.intuit.identity.http.graphql

import kotlinx.serialization.Serializable

@Serializable
data class GraphQLErrorLocation(
    val line: UInt,
    val column: UInt
)
