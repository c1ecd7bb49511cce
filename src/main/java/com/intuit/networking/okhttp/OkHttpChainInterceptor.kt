/*
 * Ends the interceptor chain by passing the request, possibly rewritten by earlier interceptors,
 * to the real OkHttp chain and wrapping its reply.
 */
package com.intuit.networking.okhttp

import com.intuit.networking.InterceptorChain
import com.intuit.networking.engine.SendNetworkInterceptor
import com.intuit.networking.engine.engineRequest
import okhttp3.Interceptor

internal class OkHttpChainInterceptor(
  private val okHttpChain: Interceptor.Chain,
) : SendNetworkInterceptor<OkHttpNetworkRequest, OkHttpNetworkResponse> {

  override suspend fun intercept(chain: InterceptorChain): OkHttpNetworkResponse {
    // A request of another NetworkRequest type fails here with ClassCastException.
    val okHttpNetworkRequest = engineRequest(chain)
    return OkHttpNetworkResponse(
      okHttpChain.proceed(okHttpNetworkRequest.okHttpRequest),
      chain.request,
    )
  }
}
