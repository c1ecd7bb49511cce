/*
 * Supplies an update handler whose build and parse methods both throw NotImplementedError, so an
 * update through it stops at makeUpdateRequest.
 */
package com.intuit.genericDataLayer.service.graphql.unimplementedrequests

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.graphql.interfaces.UpdateGraphQLRequest

class UnimplementedGraphQlUpdateRequest<Entity: IdentifiableEntity>: UpdateGraphQLRequest<Entity> {
    override fun makeUpdateRequest(updatedEntity: Entity): Mutation<Operation.Data, Any, Operation.Variables> {
        // The thrown type is an Error subclass, so handlers that catch only Exception let it
        // propagate.
        throw NotImplementedError("Not implemented update request")
    }

    override suspend fun parseUpdateResponseToEntity(
        apolloClient: ApolloClient,
        mutationOperation: Mutation<Operation.Data, Any, Operation.Variables>
    ): Entity {
        throw NotImplementedError("Not implemented update request")
    }
}
