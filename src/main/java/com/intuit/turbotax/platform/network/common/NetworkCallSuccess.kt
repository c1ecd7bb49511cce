/*
 * Carries a successful call's data and, optionally, the requested URL.
 */
package com.intuit.turbotax.platform.network.common

data class NetworkCallSuccess<T>(val data: T, val url: String? = null)
