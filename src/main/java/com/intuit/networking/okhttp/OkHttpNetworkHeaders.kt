package com.intuit.networking.okhttp

import com.intuit.networking.NetworkHeaders
import okhttp3.Headers

/**
 * [NetworkHeaders] representation for retrieving header information from okhttp
 * [headers].
 */
class OkHttpNetworkHeaders(
  private val headers: Headers,
) : NetworkHeaders {

  /**
   * OkHttp returns the last value for a repeated name and matches names case-insensitively.
   */
  override fun get(name: String): String? {
    return headers[name]
  }

  override fun getAll(name: String): List<String> {
    // Returns an empty list when the header is absent.
    return headers.values(name)
  }
}
