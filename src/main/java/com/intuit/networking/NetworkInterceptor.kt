package com.intuit.networking

/**
 * Interface representing a [NetworkInterceptor].
 * [NetworkInterceptor]s are invoked when [InterceptorChain.proceed]
 * is called passing in a [NetworkRequest].
 *
 * The last interceptor in the chain will typically be a
 * [engine.SendNetworkInterceptor], which provides the request to a
 * network client, and processes the response and provides a
 * [com.intuit.networking.NetworkResponse] back to the request for processing.
 */
interface NetworkInterceptor {
  /**
   * Intercepts and proceeds or short-circuits on [InterceptorChain].
   *
   * [InterceptorChain] provides a caller a context and representation of the
   * [NetworkRequest] for processing. To continue the processing its internal
   * [InterceptorChain.proceed] must be invoked.
   */
  suspend fun intercept(chain: InterceptorChain): NetworkResponse
}
