package com.intuit.networking.engine

import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkRequest
import com.intuit.networking.NetworkResponse

/**
 * The primary [InterceptorChain].
 *
 * Iterative interceptors will follow interceptors as defined in [interceptors].
 *
 * @param interceptors A list of [NetworkInterceptor] which operate on the
 * [request].
 *
 * @param request The initiating request for any number of iterative
 * [InterceptorChain]s.
 */
internal class DefaultInterceptorChain(
  private val interceptors: List<NetworkInterceptor>,
  private val index: Int,
  override val request: NetworkRequest,
) : InterceptorChain {

  /**
   * Each call builds a fresh chain one step further on, so the chain itself holds no mutable
   * state. Calling proceed on the last interceptor's chain throws IndexOutOfBoundsException, since
   * there is no next entry.
   */
  override suspend fun proceed(request: NetworkRequest): NetworkResponse {
    val next = interceptors[index + 1]
    val networking = DefaultInterceptorChain(interceptors, index + 1, request)
    return next.intercept(networking)
  }
}
