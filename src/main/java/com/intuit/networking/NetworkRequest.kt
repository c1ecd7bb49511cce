package com.intuit.networking

/**
 * A network request that is represented as a [url] and [headers].
 *
 * [NetworkRequest] is not tied with any specific network client, such as
 * OkHttp.
 *
 * To change a request, the [buildUpon] function allows for
 * changing how a network request is made. [NetworkRequestBuilder]
 * returned from [buildUpon] takes all changes made and returns
 * a new instance of the [NetworkRequest].
 *
 * @see [com.intuit.networking.okhttp.OkHttpNetworkRequest]
 * for an okhttp implementation
 */
interface NetworkRequest {
  /**
   * The URL in string form, e.g. the result of OkHttp's url.toString().
   */
  val url: String

  val headers: NetworkHeaders

  /**
   * Extra objects carried with the request for interceptors to read. Empty when none were set.
   */
  val attributes: List<Any>

  /**
   * Builds a new instance [NetworkRequest] based on this
   * NetworkRequest by applying changes to this [NetworkRequest]
   * through the [NetworkRequestBuilder] argument.
   *
   * @return The new instance of [NetworkRequest]
   */
  fun buildUpon(): NetworkRequestBuilder
}
