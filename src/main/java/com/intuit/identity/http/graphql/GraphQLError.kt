/*
 * Holds one GraphQL error decoded by kotlinx.serialization: a required message plus nullable
 * details.
 */
package com.intuit.identity.http.graphql

import kotlinx.serialization.Serializable

@Serializable
data class GraphQLError(
    val message: String,
    val path: List<String>?,
    val locations: List<GraphQLErrorLocation>?,
    val extensions: GraphQLExtensions?
)
