/*
 * Describes a GraphQL call as the operation to run, the coroutine handler that receives its
 * outcome, and a log tag.
 */
package com.intuit.turbotax.platform.network.common

import com.intuit.turbotax.platform.network.apollo.ApolloOperation
import com.intuit.turbotax.platform.network.apollo.coroutinehandler.ApolloCoroutineQueryHandler

interface ServiceCallApollo<T, J> {
    val queryHandler: ApolloCoroutineQueryHandler<T, J>
    val apolloOperation: ApolloOperation<T>
    val logTag: String
}
