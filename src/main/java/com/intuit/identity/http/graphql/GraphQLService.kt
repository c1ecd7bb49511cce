package com.intuit.identity.http.graphql

import kotlinx.serialization.KSerializer

/**
 * A service that fulfills GraphQL requests.
 */
interface GraphQLService {

    /**
     * The URL of the GraphQL service.
     */
    val serverUrl: String

    /**
     * Fulfill a GraphQL request by the returned call.
     *
     * @param request the request to fulfill.
     * @param requestSerializer the serializer for the request variables.
     * @param responseSerializer the serializer for the response data.
     * @return a call to fetch the response from the GraphQL service.
     */
    suspend fun <T, R> request(
        request: GraphQLRequest<T, R>,
        requestSerializer: KSerializer<T>,
        responseSerializer: KSerializer<R>
    ): GraphQLCall<R>
}
