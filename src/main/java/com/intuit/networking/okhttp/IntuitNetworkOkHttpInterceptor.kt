package com.intuit.networking.okhttp

import com.intuit.networking.IntuitNetworkClient
import com.intuit.networking.engine.startInterceptorChain
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp [Interceptor] that runs an OkHttp request through the interceptors of an
 * [IntuitNetworkClient], so existing OkHttp call sites can use them without
 * substantial change.
 */
class IntuitNetworkOkHttpInterceptor(
  private val client: IntuitNetworkClient,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    try {
      // A call timeout would be enforced while runBlocking holds the thread; the check rejects it
      // up front. The failure is rethrown wrapped as an IOException.
      check(chain.call().timeout().timeoutNanos() == 0L) {
        "OkHttpClient.Builder.callTimeout must not be set when using IntuitNetwork"
      }
      // OkHttp interceptors are synchronous, so the suspend chain is bridged by blocking this
      // thread.
      return runBlocking {
        val interceptors = client.interceptors
        val sendInterceptor = OkHttpChainInterceptor(chain)
        val request = OkHttpNetworkRequest(chain.request())
        val response = startInterceptorChain(interceptors, sendInterceptor, request)
        response.okHttpResponse
      }
    } catch (exception: Exception) {
      // OkHttp expects IOException from interceptors. Anything else is wrapped so callers see it
      // through the usual failure path.
      throw if (exception is IOException) exception else IntuitNetworkOkHttpException(exception)
    }
  }
}
