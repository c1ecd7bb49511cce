/*
 * Supplies a get handler in which all four methods, the two builders and the two parsers, throw
 * NotImplementedError with the same message. Any read of this entity type therefore fails at its
 * first call.
 */
package com.intuit.genericDataLayer.service.graphql.unimplementedrequests

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.intuit.genericDataLayer.FilterBy
import com.intuit.genericDataLayer.SortBy
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity
import com.intuit.genericDataLayer.service.graphql.interfaces.GetGraphQLRequest

class UnimplementedGraphQlGetRequest<Entity: IdentifiableEntity>: GetGraphQLRequest<Entity> {
    /**
     * This throws before any query object exists, so in a build-then-parse sequence the matching
     * parser is never reached.
     */
    override fun makeGetRequest(queryParameters: Map<String, Any>): Query<Operation.Data, Operation.Data, Operation.Variables> {
        throw NotImplementedError("Not implemented get request")
    }

    override fun makeGetListRequest(
        searchQuery: String?,
        sortBy: SortBy?,
        filterBy: List<FilterBy>
    ): Query<Operation.Data, Operation.Data, Operation.Variables> {
        throw NotImplementedError("Not implemented get request")
    }

    /**
     * Not even an empty list is returned, so callers must treat the error, not an empty result, as
     * the outcome.
     */
    override suspend fun parseGetListResponseToEntityList(
        apolloClient: ApolloClient,
        queryOperation: Query<Operation.Data, Operation.Data, Operation.Variables>
    ): List<Entity> {
        throw NotImplementedError("Not implemented get request")
    }

    override suspend fun parseGetResponseToEntity(
        apolloClient: ApolloClient,
        queryOperation: Query<Operation.Data, Operation.Data, Operation.Variables>
    ): Entity {
        throw NotImplementedError("Not implemented get request")
    }

}
