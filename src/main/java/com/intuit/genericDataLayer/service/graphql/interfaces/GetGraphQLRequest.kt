/*
 * Covers both kinds of read for one entity type. A list query is shaped by search text, sort and
 * filters, and a single-item query by a parameter map; each has its own suspend parser that uses
 * the client.
 */
package com.intuit.genericDataLayer.service.graphql.interfaces

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.intuit.genericDataLayer.FilterBy
import com.intuit.genericDataLayer.SortBy
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity

interface GetGraphQLRequest<Entity: IdentifiableEntity> {
    /**
     * searchQuery and sortBy may be null, while filterBy may be empty but never null.
     */
    fun makeGetListRequest(
        searchQuery: String?,
        sortBy: SortBy?,
        filterBy: List<FilterBy>
    ): Query<Operation.Data, Operation.Data, Operation.Variables>
    fun makeGetRequest(queryParameters: Map<String, Any>): Query<Operation.Data, Operation.Data, Operation.Variables>
    suspend fun parseGetListResponseToEntityList(
        apolloClient: ApolloClient,
        queryOperation: Query<Operation.Data, Operation.Data, Operation.Variables>
        ): List<Entity>
    suspend fun parseGetResponseToEntity(
        apolloClient: ApolloClient,
        queryOperation: Query<Operation.Data, Operation.Data, Operation.Variables>
        ): Entity
}
