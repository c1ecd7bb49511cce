package com.intuit.networking.okhttp

import com.intuit.networking.NetworkHeaders
import com.intuit.networking.NetworkRequest
import com.intuit.networking.NetworkRequestBuilder
import okhttp3.Request

/**
 * [NetworkRequest] implementation of OkHttp [Request] representation.
 */
class OkHttpNetworkRequest(val okHttpRequest: Request) : NetworkRequest {

  override val url: String = okHttpRequest.url.toString()

  override val headers: NetworkHeaders = OkHttpNetworkHeaders(okHttpRequest.headers)

  /**
   * Read from the typed tag set by the builder. A request without that tag gets an empty list.
   */
  override val attributes: List<Any> =
    okHttpRequest.tag(OkHttpTagAttributes::class.java)?.attributes ?: listOf()

  /**
   * Builds a new instance [NetworkRequest] based on this
   * NetworkRequest by applying changes to this [NetworkRequest]
   * through the [NetworkRequestBuilder] argument.
   *
   * @return The new instance of [NetworkRequest]
   */
  override fun buildUpon(): NetworkRequestBuilder {
    // Copies the headers and tags, so the attributes tag is carried over too.
    val okHttpBuilder = okHttpRequest.newBuilder()
    return OkHttpNetworkRequestBuilder(okHttpBuilder, attributes)
  }
}
