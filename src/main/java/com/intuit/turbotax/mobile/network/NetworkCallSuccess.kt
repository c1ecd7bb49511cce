/*
 * Wraps a successful call's data of type T with an optional source URL.
 */
package com.intuit.turbotax.mobile.network

data class NetworkCallSuccess<T>(
    val data: T,
    val url: String? = null,
)
