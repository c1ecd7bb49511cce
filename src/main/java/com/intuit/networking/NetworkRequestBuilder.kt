package com.intuit.networking

/**
 * Builder interface for building [NetworkRequest]s based on a previous [NetworkRequest].
 *
 * [NetworkRequestBuilder] is responsible for applying changes to a network request and
 * eventually creating an immutable instance of the network request to be executed.
 *
 * @see [NetworkRequest]
 * for the representation of the network request.
 */
interface NetworkRequestBuilder {
  /**
   * Adds a header and keeps existing values of the same name.
   */
  fun appendHeader(name: String, value: String): NetworkRequestBuilder

  /**
   * Attributes accumulate in call order.
   */
  fun attribute(attribute: Any): NetworkRequestBuilder

  /**
   * Produces a new request and leaves the source request unchanged.
   */
  fun build(): NetworkRequest
}
