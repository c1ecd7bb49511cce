/*
 * Pairs building a create mutation from a new entity with turning that same mutation's result back
 * into an entity.
 */
package com.intuit.genericDataLayer.service.graphql.interfaces

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity

interface CreateGraphQLRequest<Entity: IdentifiableEntity> {
    fun makeCreateRequest(createdEntity: Entity): Mutation<Operation.Data, Any, Operation.Variables>
    /**
     * Takes the client and the mutation made by makeCreateRequest; being suspend, it must be
     * called from a coroutine.
     */
    suspend fun parseCreatedResponseToEntity(
        apolloClient: ApolloClient,
        mutationOperation: Mutation<Operation.Data, Any, Operation.Variables>
        ): Entity
}
