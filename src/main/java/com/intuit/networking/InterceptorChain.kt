package com.intuit.networking

/**
 * A chain of interceptors used to manipulate [NetworkRequest],
 * execute the request and get a [NetworkResponse].
 *
 * Specific request types, such as OkHttp, will resolve the
 * [NetworkRequest] into their own concrete data types.
 */
interface InterceptorChain {
  /**
   * Representation of the [NetworkRequest] the interceptor chain
   * is responsible for processing.
   */
  val request: NetworkRequest

  /**
   * Provides the current [request] to the next request in
   * the interceptor chain.
   *
   * [request] is provided as a parameter to allow for changing the
   * [NetworkRequest] being used.
   */
  suspend fun proceed(request: NetworkRequest): NetworkResponse
}
