package com.intuit.networking

/**
 * A Network Client that uses [NetworkRequest] as requests
 * and returns [NetworkResponse] as responses.
 *
 * [IntuitNetworkClient] implementations apply a list of
 * [NetworkInterceptor] that can allow for mutating,
 * blocking, and replacing requests. Also enabling changing
 * responses.
 */
interface IntuitNetworkClient {
  /**
   * A list of [NetworkInterceptor] that are applied on
   * the request for any network call represented by
   * [NetworkRequest].
   */
  val interceptors: List<NetworkInterceptor>
}
