package com.intuit.networking.engine

import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkRequest
import com.intuit.networking.NetworkResponse

/**
 * Interceptor which will initiate requests using the backing networking engine client.
 *
 * @param I The input type of the [InterceptorChain.request]. A cast will be performed on the
 * [InterceptorChain.request]. An exception will be thrown if a mismatch occurs.
 *
 * @param O The output type of the interceptor. The network request will be fulfilled into
 * a [networking.NetworkResponse] of type.
 */
interface SendNetworkInterceptor<I : NetworkRequest, O : NetworkResponse> : NetworkInterceptor {
  /**
   * The [NetworkInterceptor.intercept] which is to be implemented by call-sites.
   * [SendNetworkInterceptor] will use its request type parameters when casting its [request]
   * field.
   */
  override suspend fun intercept(chain: InterceptorChain): O
}
