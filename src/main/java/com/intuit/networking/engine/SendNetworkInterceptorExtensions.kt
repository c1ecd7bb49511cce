@file:JvmName("SendNetworkInterceptorKt")

package com.intuit.networking.engine

import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkRequest
import com.intuit.networking.NetworkResponse

/**
 * Provides a cast to provide access to the [InterceptorChain.request]. The engine generic type
 * is told how to cast the [request]. An exception will be thrown if a mismatch occurs.
 */
fun <I : NetworkRequest, O : NetworkResponse> SendNetworkInterceptor<I, O>.engineRequest(
  chain: InterceptorChain,
): I {
  // Erased cast. A mismatched request type fails here or at first use with ClassCastException.
  @Suppress("UNCHECKED_CAST")
  return chain.request as I
}
