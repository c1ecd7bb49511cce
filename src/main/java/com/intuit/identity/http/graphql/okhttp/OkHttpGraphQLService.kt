/*
 * Adapts an OkHttpService to GraphQLService. Each request posts the request's query inside a
 * GraphQLQuery envelope. The resulting OkHttpCall is wrapped in OkHttpGraphQLCall so it decodes
 * the matching response type.
 */
package com.intuit.identity.http.graphql.okhttp

import com.intuit.identity.http.graphql.GraphQLCall
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.okhttp.OkHttpService

import kotlinx.serialization.KSerializer

internal class OkHttpGraphQLService(private val okHttpService: OkHttpService) : GraphQLService {
    /**
     * Read once when this adapter is constructed, taken from the wrapped service.
     */
    override val serverUrl: String = okHttpService.serverUrl

    override suspend fun <T, R> request(
        request: GraphQLRequest<T, R>,
        requestSerializer: KSerializer<T>,
        responseSerializer: KSerializer<R>
    ): GraphQLCall<R> {
        return OkHttpGraphQLCall(
            okHttpService.post(
                request.query,
                GraphQLQuery.serializer(requestSerializer)
            ),
            responseSerializer
        )
    }
}
