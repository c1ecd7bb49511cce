/*
 * Callback contract for a call's outcome: handleCompletion gets successful data of type T, and
 * handleFailure gets the failure details.
 */
package com.intuit.turbotax.platform.network.apollo.coroutinehandler

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess

interface CoroutineHandler<T> {
    fun handleCompletion(response: NetworkCallSuccess<T>)
    fun handleFailure(response: NetworkCallFailure)
}
