/*
 * Pairs an Apollo ScalarType with a CustomTypeAdapter for T; lists of these are passed to the
 * client provider.
 */
package com.intuit.turbotax.platform.network.apollo

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.ScalarType

interface ApolloAdapter<T> {
    val type: ScalarType
    val adapter: CustomTypeAdapter<T>
}
