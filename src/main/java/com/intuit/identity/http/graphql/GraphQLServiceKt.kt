@file:JvmName("GraphQLServiceKt")

package com.intuit.identity.http.graphql

import kotlinx.serialization.serializer

/**
 * Fulfill a GraphQL request, resolving the serializers from the reified types.
 */
suspend inline fun <reified T, reified R> GraphQLService.request(
    request: GraphQLRequest<T, R>,
) = request(request, serializer<T>(), serializer<R>())
