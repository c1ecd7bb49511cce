package com.intuit.networking.okhttp

import com.intuit.networking.NetworkHeaders
import com.intuit.networking.NetworkRequest
import com.intuit.networking.NetworkResponse
import okhttp3.Response

/**
 * [NetworkResponse] wrapping an OkHttp [Response].
 *
 * @property okHttpResponse The raw response from the OkHttp client.
 * @property request The originating [NetworkRequest].
 *
 * @see [NetworkResponse]
 */
class OkHttpNetworkResponse(
  val okHttpResponse: Response,
  override val request: NetworkRequest,
) : NetworkResponse {

  /**
   * Headers are wrapped once at construction.
   */
  override val headers: NetworkHeaders = OkHttpNetworkHeaders(okHttpResponse.headers)

  /**
   * The HTTP status code taken from the OkHttp response.
   */
  override val statusCode = okHttpResponse.code

  /**
   * Closing releases the response body. Callers that receive the raw okHttpResponse take over that
   * duty.
   */
  override fun close() {
    okHttpResponse.close()
  }
}
