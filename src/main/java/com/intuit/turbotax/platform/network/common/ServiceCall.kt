/*
 * Callback-based request: execute reports the outcome to completion or failure; logTag labels it.
 */
package com.intuit.turbotax.platform.network.common

interface ServiceCall<T> {
    fun execute(completion: (callSuccess: NetworkCallSuccess<T>) -> Unit, failure: (callFailure: NetworkCallFailure) -> Unit)
    val logTag: String
}
