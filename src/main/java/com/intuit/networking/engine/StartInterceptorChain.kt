package com.intuit.networking.engine

import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkRequest
import com.intuit.networking.NetworkResponse

/**
 * Responsible for iterating the chain of interceptors for a single transaction. This
 * function appends [sendInterceptor] as the last interceptor so that it sends the
 * request to the client.
 *
 * @param interceptors A list of interceptors that will be added before the last
 * interceptor [sendInterceptor].
 *
 * @param sendInterceptor The network client interceptor to be used as the last link
 * of the chain.
 *
 * @param request The base request to fulfill for the entire chain of interceptors.
 */
suspend fun <I : NetworkRequest, O : NetworkResponse> startInterceptorChain(
  interceptors: List<NetworkInterceptor>,
  sendInterceptor: SendNetworkInterceptor<I, O>,
  request: I,
): O {
  // The send interceptor is always last, so the list is never empty and first() cannot throw.
  val allInterceptors = interceptors + sendInterceptor
  val firstInterceptor = allInterceptors.first()
  // Index 0 matches firstInterceptor; its proceed calls index 1.
  val chain = DefaultInterceptorChain(allInterceptors, 0, request)
  // The result is only O if some interceptor did not short-circuit with another NetworkResponse
  // type.
  @Suppress("UNCHECKED_CAST")
  return firstInterceptor.intercept(chain) as O
}
