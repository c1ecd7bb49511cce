/*
 * Serializable record of five optional GraphQL error strings; each field may be null.
 */
package com.intuit.identity.http.graphql

import kotlinx.serialization.Serializable

@Serializable
data class GraphQLExtensions(
    val errorCode: String?,
    val errorDetail: String?,
    val debugInfo: String?,
    val errorType: String?,
    val debugUri: String?
)
