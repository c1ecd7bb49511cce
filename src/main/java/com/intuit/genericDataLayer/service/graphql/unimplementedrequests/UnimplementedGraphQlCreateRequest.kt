/*
 * Supplies a create handler that fails when used. Both methods throw NotImplementedError, so the
 * class satisfies the type, but any create attempt through it ends in an error.
 */
package com.intuit.genericDataLayer.service.graphql.unimplementedrequests

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.graphql.interfaces.CreateGraphQLRequest

class UnimplementedGraphQlCreateRequest<Entity: IdentifiableEntity>: CreateGraphQLRequest<Entity> {
    override fun makeCreateRequest(createdEntity: Entity): Mutation<Operation.Data, Any, Operation.Variables> {
        // NotImplementedError is an Error, not an Exception, so catch blocks written only for
        // Exception will not stop it.
        throw NotImplementedError("Not implemented create request")
    }

    override suspend fun parseCreatedResponseToEntity(
        apolloClient: ApolloClient,
        mutationOperation: Mutation<Operation.Data, Any, Operation.Variables>
    ): Entity {
        throw NotImplementedError("Not implemented create request")
    }
}
