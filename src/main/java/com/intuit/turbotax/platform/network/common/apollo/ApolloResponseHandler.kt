/*
 * Sends an Apollo response to exactly one callback during construction: its data wrapped in
 * NetworkCallSuccess when no GraphQL errors are reported, otherwise a NetworkCallFailure.
 */
package com.intuit.turbotax.platform.network.common.apollo

import com.apollographql.apollo.api.Response
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess

internal class ApolloResponseHandler<T> constructor(
    response: Response<T>,
    completion: (success: NetworkCallSuccess<T>) -> Unit,
    failure: (failure: NetworkCallFailure) -> Unit
) {
    var response: Response<T> = response

    init {
        this.response = response
        if (!response.hasErrors()) {
            completion(NetworkCallSuccess(response.data as T))
        } else {
            // Only the first error's message is used; if the error list or that message is null,
            // the fixed text is used instead.
            val message = response.errors?.get(0)?.message ?: "Network failure"
            failure(NetworkCallFailure(exception = Exception(message)))
        }
    }
}
