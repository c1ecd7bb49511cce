package com.intuit.identity.http.graphql

import kotlinx.serialization.Serializable

/**
 * The response from a GraphQL service.
 *
 * @param T the expected type that represents the data in the GraphQL response.
 */
@Serializable
data class GraphQLResponse<T>(
    val data: T?,
    val errors: List<GraphQLError>? = null,
) {
    /**
     * The headers received with the GraphQL response.
     */
    var headers: Map<String, List<String>> = emptyMap()

    /**
     * The data, throwing a [GraphQLException] if [errors] is populated or an
     * [IllegalStateException] if no data was returned.
     */
    val dataAssertNoErrors: T by lazy {
        // Errors are checked before data, so a partial response carrying both data and errors
        // still throws rather than returning the data.
        if (!errors.isNullOrEmpty()) {
            throw GraphQLException(errors)
        }
        // Reached only when errors is null or empty.
        data ?: throw IllegalStateException("The server did not return any data")
    }
}
