/*
 * Builds an update mutation from an edited entity and reads that mutation's result back into an
 * entity of the same type.
 */
package com.intuit.genericDataLayer.service.graphql.interfaces

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity

interface UpdateGraphQLRequest<Entity: IdentifiableEntity> {
    /**
     * Receives the whole entity rather than a set of changed fields.
     */
    fun makeUpdateRequest(updatedEntity: Entity): Mutation<Operation.Data, Any, Operation.Variables>
    suspend fun parseUpdateResponseToEntity(
        apolloClient: ApolloClient,
        mutationOperation: Mutation<Operation.Data, Any, Operation.Variables>
        ): Entity
}
