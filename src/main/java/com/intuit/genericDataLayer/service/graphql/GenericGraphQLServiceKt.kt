/*
 * Turns a GraphQL response that has errors into a NetworkCommunicationException, and otherwise
 * returns the same response for chaining.
 */
@file:JvmName("GenericGraphQLServiceKt")

package com.intuit.genericDataLayer.service.graphql

import com.apollographql.apollo.api.Response
import com.intuit.genericDataLayer.exceptions.NetworkCommunicationException

@Throws(NetworkCommunicationException::class)
fun <T> Response<T>.checkGraphQlException(): Response<T> {
    if (hasErrors()) {
        // Only the first error's code attribute and message are used.
        val code = errors?.get(0)?.customAttributes?.get("code")?.toString() ?: ""
        val message = errors?.get(0)?.message ?: ""
        throw NetworkCommunicationException(message, code)
    }
    return this
}
