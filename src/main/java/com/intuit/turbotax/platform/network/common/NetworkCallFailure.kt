/*
 * Describes a failed call; the exception, URL and status code are all optional.
 */
package com.intuit.turbotax.platform.network.common

data class NetworkCallFailure(val exception: Throwable? = null, val url: String? = null, val statusCode: Int? = null)
