/*
 * Pairs an Apollo operation yielding data T with a string identifier.
 */
package com.intuit.turbotax.platform.network.apollo

import com.apollographql.apollo.api.Operation

data class ApolloOperation<T>(val command: Operation<*, T, *>, val identifier: String)
