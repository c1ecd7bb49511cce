/*
 * Wraps an exception in a NetworkCallFailure and hands it to the failure callback during
 * construction; the instance keeps no state.
 */
package com.intuit.turbotax.platform.network.common.apollo

import com.intuit.turbotax.platform.network.common.NetworkCallFailure

internal class ApolloFailureHandler constructor(
    failure: (networkCallFailure: NetworkCallFailure) -> Unit,
    exception: Exception
) {
    init {
        failure(NetworkCallFailure(exception = exception))
    }
}
