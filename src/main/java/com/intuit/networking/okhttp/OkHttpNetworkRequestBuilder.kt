package com.intuit.networking.okhttp

import com.intuit.networking.NetworkRequestBuilder
import okhttp3.Request

/**
 * [NetworkRequestBuilder] builds headers and attributes. When building an
 * [OkHttpNetworkRequest], [build] will include the attributes as an
 * [OkHttpTagAttributes] instance. [OkHttpNetworkRequest] resolves the
 * [OkHttpTagAttributes] tag into its [attributes] property.
 */
internal class OkHttpNetworkRequestBuilder(
  private val okHttpBuilder: Request.Builder,
  attributes: List<Any> = emptyList()
) : NetworkRequestBuilder {

  /**
   * Starts with the attributes of the source request, so build() keeps them in its tag along with
   * the ones added.
   */
  private val attributes = attributes.toMutableList()

  /**
   * Returns the concrete type so OkHttp-specific calls can be chained.
   */
  override fun appendHeader(name: String, value: String): OkHttpNetworkRequestBuilder {
    okHttpBuilder.addHeader(name, value)
    return this
  }

  override fun attribute(attribute: Any): NetworkRequestBuilder {
    attributes.add(attribute)
    return this
  }

  override fun build(): OkHttpNetworkRequest {
    val attributes = OkHttpTagAttributes(attributes)
    // Stored as a typed tag so OkHttpNetworkRequest can read the attributes back by class.
    okHttpBuilder.tag(OkHttpTagAttributes::class.java, attributes)
    val okHttpRequest = okHttpBuilder.build()
    return OkHttpNetworkRequest(okHttpRequest)
  }
}
