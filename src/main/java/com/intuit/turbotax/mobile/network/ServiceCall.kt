/*
 * Contract for a request that reports through completion or failure callbacks and carries a log
 * tag.
 */
package com.intuit.turbotax.mobile.network

interface ServiceCall<T> {
    val logTag: String

    fun execute(
        completion: (NetworkCallSuccess<T>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
    )

    companion object {
        const val COMPONENT = "NetworkModule"
    }
}
