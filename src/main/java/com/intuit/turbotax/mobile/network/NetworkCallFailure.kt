/*
 * Holds the details of a failed call; every field is optional and defaults to null.
 */
package com.intuit.turbotax.mobile.network

data class NetworkCallFailure(
    val exception: Throwable? = null,
    val url: String? = null,
    val statusCode: Int? = null,
)
