/*
 * Bridges network callbacks into a suspended coroutine by resuming its continuation with a Result.
 * Non-null response data is converted to J by the parser.
 */
package com.intuit.turbotax.platform.network.apollo.coroutinehandler

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.apollo.parser.ApolloResultParser
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ApolloCoroutineQueryHandler<T, J>(private val cancellableCoroutine: CancellableContinuation<Result<J>>,
                                        private var parser: ApolloResultParser<T, J>): CoroutineHandler<T> {
    override fun handleCompletion(response: NetworkCallSuccess<T>) {
        // Null data becomes a Failure and is never passed to the parser.
        response.data?.also {
            cancellableCoroutine.resume(Result.Success(parser.parse(it)))
        } ?: run {
            cancellableCoroutine.resume(Result.Failure(IllegalStateException("Response from graphql query was null")))
        }
    }

    override fun handleFailure(response: NetworkCallFailure) {
        // A failure without an exception still resumes the caller, using a generic
        // IllegalStateException.
        cancellableCoroutine.resume(Result.Failure(response.exception
                ?: IllegalStateException("Failure callback was invoked")))
    }
}
