/*
 * Has the same two-step shape for queries: makeRequest builds a query with no arguments, and the
 * suspend parseResponse turns it into a T using the client.
 */
package com.intuit.genericDataLayer.service.graphql.interfaces

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

interface CustomQueryGraphQLRequest<T> {
    fun makeRequest(): Query<Operation.Data, Operation.Data, Operation.Variables>
    suspend fun parseResponse(
        apolloClient: ApolloClient,
        queryOperation: Query<Operation.Data, Operation.Data, Operation.Variables>
        ): T
}
