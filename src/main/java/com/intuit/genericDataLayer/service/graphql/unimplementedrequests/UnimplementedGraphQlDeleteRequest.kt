/*
 * Supplies a delete handler whose two methods always throw NotImplementedError, filling the
 * DeleteGraphQLRequest slot for an entity type that has no delete.
 */
package com.intuit.genericDataLayer.service.graphql.unimplementedrequests

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.graphql.interfaces.DeleteGraphQLRequest

class UnimplementedGraphQlDeleteRequest<Entity: IdentifiableEntity>: DeleteGraphQLRequest<Entity> {
    override fun makeDeleteRequest(entityId: String): Mutation<Operation.Data, Any, Operation.Variables> {
        throw NotImplementedError("Not implemented delete request")
    }

    override suspend fun parseDeleteResponse(
        apolloClient: ApolloClient,
        mutationOperation: Mutation<Operation.Data, Any, Operation.Variables>
    ): Boolean {
        // Because this throws, no Boolean is ever returned: callers never see false from this
        // handler, only the error.
        throw NotImplementedError("Not implemented delete request")
    }
}
