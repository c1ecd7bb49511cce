/*
 * Describes a mutation that needs no input entity: makeRequest builds it, and
 * parseResponseToEntity, given a client, turns it into a result of any type T.
 */
package com.intuit.genericDataLayer.service.graphql.interfaces

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation

interface CustomMutationGraphQLRequest<T> {
    fun makeRequest(): Mutation<Operation.Data, Any, Operation.Variables>
    suspend fun parseResponseToEntity(
        apolloClient: ApolloClient,
        mutationOperation: Mutation<Operation.Data, Any, Operation.Variables>
        ): T
}
