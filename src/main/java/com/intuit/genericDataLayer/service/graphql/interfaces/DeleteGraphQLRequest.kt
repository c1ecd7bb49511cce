/*
 * Builds a delete mutation from an entity id alone and reports the outcome only as a Boolean.
 */
package com.intuit.genericDataLayer.service.graphql.interfaces

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity

interface DeleteGraphQLRequest<Entity: IdentifiableEntity> {
    /**
     * Takes just the id string, so a caller need not hold the full entity to delete it.
     */
    fun makeDeleteRequest(entityId : String): Mutation<Operation.Data, Any, Operation.Variables>
    suspend fun parseDeleteResponse(
        apolloClient: ApolloClient,
        mutationOperation: Mutation<Operation.Data, Any, Operation.Variables>
        ): Boolean
}
